// Stand-in for the youtubejextractor library's failed-request exception.
package com.github.kotvertolet.youtubejextractor.exception;

public class YoutubeRequestException extends Exception {
  public YoutubeRequestException(String message) {
    super(message);
  }

  public YoutubeRequestException(String message, Throwable cause) {
    super(message, cause);
  }
}
