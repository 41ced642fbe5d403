// Stand-in for the youtubejextractor library's OpenPopupAction model (read by the project's ActionsItem).
package com.github.mivovia.youtubejextractor.models.newModels;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OpenPopupAction implements Serializable {
  @SerializedName("popupType")
  private String popupType;

  public String getPopupType() {
    return popupType;
  }

  @Override
  public String toString() {
    return "OpenPopupAction{popupType = '" + popupType + "'}";
  }
}
