// Stand-in for the youtubejextractor library's playability status model.
package com.github.kotvertolet.youtubejextractor.models.newModels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PlayabilityStatus implements Serializable {
  @SerializedName("status")
  private String status;

  public String getStatus() {
    return status;
  }
}
