// Stand-in for the youtubejextractor library's streaming data model: "formats" are the muxed streams.
package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StreamingData implements Serializable {
  @SerializedName("expiresInSeconds")
  private String expiresInSeconds;

  @SerializedName("formats")
  private List<MuxedStream> muxedStreams = new ArrayList<>();

  public String getExpiresInSeconds() {
    return expiresInSeconds;
  }

  public List<MuxedStream> getMuxedStreams() {
    return muxedStreams;
  }
}
