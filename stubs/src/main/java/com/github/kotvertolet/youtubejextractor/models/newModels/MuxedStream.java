// Stand-in for the youtubejextractor library's muxed (audio+video) stream model.
package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class MuxedStream implements Serializable {
  @SerializedName("url")
  private String url;

  @SerializedName("mimeType")
  private String mimeType;

  @SerializedName("bitrate")
  private int bitrate;

  @SerializedName("width")
  private int width;

  @SerializedName("height")
  private int height;

  @SerializedName("quality")
  private String quality;

  @SerializedName("qualityLabel")
  private String qualityLabel;

  public String getUrl() {
    return url;
  }

  public String getMimeType() {
    return mimeType;
  }

  public int getBitrate() {
    return bitrate;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public String getQuality() {
    return quality;
  }

  public String getQualityLabel() {
    return qualityLabel;
  }
}
