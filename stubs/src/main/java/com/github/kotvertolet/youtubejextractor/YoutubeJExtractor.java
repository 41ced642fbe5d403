// Stand-in for the youtubejextractor library: extract() POSTs the video's id to the player endpoint
// under the system property youtube.base.url and maps the JSON to VideoPlayerConfig. Blocking; the
// caller runs it off the main thread.
package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class YoutubeJExtractor {
  private static final String DEFAULT_BASE_URL = "https://www.youtube.com/youtubei/v1/";

  private final OkHttpClient client = new OkHttpClient();
  private final Gson gson = new Gson();

  /** Calls exactly one of the callback's methods. */
  public void extract(String videoId, JExtractorCallback callback) {
    JsonObject clientInfo = new JsonObject();
    clientInfo.addProperty("hl", "en");
    clientInfo.addProperty("clientName", "WEB");
    clientInfo.addProperty("clientVersion", "2.20210721.00.00");
    JsonObject context = new JsonObject();
    context.add("client", clientInfo);
    JsonObject body = new JsonObject();
    body.add("context", context);
    body.addProperty("videoId", videoId);

    String json;
    try {
      HttpUrl url = HttpUrl.get(System.getProperty("youtube.base.url", DEFAULT_BASE_URL)).resolve("player");
      Request request = new Request.Builder()
          .url(url)
          .post(RequestBody.create(body.toString(), MediaType.get("application/json; charset=utf-8")))
          .build();
      try (Response response = client.newCall(request).execute()) {
        if (!response.isSuccessful()) {
          callback.onNetworkException(new YoutubeRequestException(
              "Player request for " + videoId + " failed: HTTP " + response.code() + " " + response.message()));
          return;
        }
        json = response.body().string();
      }
    } catch (IOException | IllegalArgumentException e) {
      callback.onNetworkException(new YoutubeRequestException("Player request for " + videoId + " failed: " + e, e));
      return;
    }

    VideoPlayerConfig config;
    try {
      config = gson.fromJson(json, VideoPlayerConfig.class);
    } catch (JsonParseException e) {
      callback.onError(e);
      return;
    }
    callback.onSuccess(config);
  }
}
