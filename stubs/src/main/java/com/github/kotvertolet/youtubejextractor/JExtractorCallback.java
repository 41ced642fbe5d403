// Stand-in for the youtubejextractor library's extraction callback.
package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;

public interface JExtractorCallback {
  void onSuccess(VideoPlayerConfig videoData);

  void onError(Exception exception);

  void onNetworkException(YoutubeRequestException e);
}
