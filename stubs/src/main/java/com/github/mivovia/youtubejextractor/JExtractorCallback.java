// Stand-in for the youtubejextractor library's extraction callback.
package com.github.mivovia.youtubejextractor;

import com.github.mivovia.youtubejextractor.exception.YoutubeRequestException;
import com.github.mivovia.youtubejextractor.models.newModels.VideoPlayerConfig;

public interface JExtractorCallback {
  void onSuccess(VideoPlayerConfig videoData);

  void onError(Exception exception);

  void onNetworkException(YoutubeRequestException e);
}
