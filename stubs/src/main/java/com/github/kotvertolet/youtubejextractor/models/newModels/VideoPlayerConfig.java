// Stand-in for the youtubejextractor library's player response model (the parts the app reads).
package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
  @SerializedName("playabilityStatus")
  private PlayabilityStatus playabilityStatus;

  @SerializedName("streamingData")
  private StreamingData streamingData;

  public PlayabilityStatus getPlayabilityStatus() {
    return playabilityStatus;
  }

  public StreamingData getStreamingData() {
    return streamingData;
  }
}
