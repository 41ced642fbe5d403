// Stand-in for the app's outside servers (its backend, the member backend, the YouTube player
// endpoint, caption XML, media and thumbnail URLs): one plain-http server on 127.0.0.1 and a free
// port, built on the JDK's HttpServer, computing every answer from standin/catalogue.json and the
// files beside it. Run main() to print its URLs; tests call start(), which also sets the system
// properties api.base.url, member.base.url and youtube.base.url to it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {

  private static final Gson GSON = new Gson();
  private static StandInServer running;

  private final JsonObject catalogue;
  private final HttpServer server;
  private final String base;
  /** Member users by email. */
  private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
  /** Purchase tokens the member backend accepts, with the email of the account each was bought for: none until a test adds one. */
  private final Map<String, String> validTokens = new ConcurrentHashMap<>();
  /** Emails of the users whose purchase the member backend has accepted. */
  private final Set<String> subscribers = ConcurrentHashMap.newKeySet();

  private StandInServer() throws IOException {
    try (InputStream in = resource("catalogue.json")) {
      catalogue = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the server once per JVM and (again on every call) points the app's base URL settings at it. */
  public static synchronized StandInServer start() throws IOException {
    if (running == null) running = new StandInServer();
    System.setProperty("api.base.url", running.base + "api/");
    System.setProperty("member.base.url", running.base + "member/");
    System.setProperty("youtube.base.url", running.base + "youtubei/v1/");
    return running;
  }

  public static void main(String[] args) throws IOException {
    StandInServer s = start();
    System.out.println("Stand-in server at " + s.base);
    System.out.println("-Dapi.base.url=" + s.base + "api/ -Dmember.base.url=" + s.base
        + "member/ -Dyoutube.base.url=" + s.base + "youtubei/v1/");
  }

  public String url() {
    return base;
  }

  /** Lets the member backend accept this purchase token, bought for the account with this email, from now on. */
  public void addValidPurchaseToken(String token, String email) {
    validTokens.put(token, email);
  }

  /** Makes the start answer say whether a new version is out (`is_new`), as the backend does after a release. */
  public void setNewVersion(boolean isNew) {
    catalogue.getAsJsonObject("app").addProperty("is_new", isNew);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      String[] parts = path.substring(1).split("/");
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      if (path.startsWith("/api/")) {
        api(exchange, parts);
      } else if (path.startsWith("/member/")) {
        member(exchange, parts[parts.length - 1], body);
      } else if (path.equals("/youtubei/v1/player")) {
        player(exchange, GSON.fromJson(body, JsonObject.class).get("videoId").getAsString());
      } else if (path.startsWith("/caption/") && parts.length == 3) {
        caption(exchange, parts[1], parts[2]);
      } else if ((path.startsWith("/media/") || path.startsWith("/thumb/")) && parts.length == 2) {
        file(exchange, parts[0] + "/" + parts[1]);
      } else {
        send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      exchange.close();
    }
  }

  // --- the app's backend -------------------------------------------------------------------

  private void api(HttpExchange exchange, String[] parts) throws IOException {
    String what = parts.length > 1 ? parts[1] : "";
    Map<String, String> query = query(exchange);
    JsonObject item = new JsonObject();
    switch (what) {
      case "start":
        item.add("app", catalogue.get("app"));
        break;
      case "home": {
        int size = catalogue.get("home_size").getAsInt();
        List<JsonObject> all = allVideos();
        JsonArray banner = new JsonArray();
        for (JsonElement channel : catalogue.getAsJsonArray("channels")) {
          JsonObject c = channel.getAsJsonObject();
          banner.add(item(c.getAsJsonArray("videos").get(0).getAsJsonObject(), c));
        }
        all.sort(Comparator.comparingLong((JsonObject v) -> v.get("views").getAsLong()).reversed());
        item.add("banner", banner);
        item.add("most", items(all.subList(0, Math.min(size, all.size()))));
        all.sort(Comparator.comparing((JsonObject v) -> v.get("published").getAsString()).reversed());
        item.add("latest", items(all.subList(0, Math.min(size, all.size()))));
        break;
      }
      case "channel":
        if (parts.length == 2) {
          JsonArray channels = new JsonArray();
          for (JsonElement channel : catalogue.getAsJsonArray("channels")) {
            JsonObject c = channel.getAsJsonObject().deepCopy();
            c.remove("videos");
            c.addProperty("thumb", base + "thumb/" + c.get("thumb").getAsString());
            channels.add(c);
          }
          item.add("channels", channels);
        } else {
          JsonObject c = channel(parts[2]);
          if (c == null) {
            fail(exchange, "Channel not found: " + parts[2]);
            return;
          }
          JsonArray videos = c.getAsJsonArray("videos");
          int pageSize = catalogue.get("page_size").getAsInt();
          int page = Integer.parseInt(query.getOrDefault("page", "1"));
          JsonArray data = new JsonArray();
          for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(page * pageSize, videos.size()); i++) {
            data.add(item(videos.get(i).getAsJsonObject(), c));
          }
          item.addProperty("current_page", page);
          item.addProperty("total", videos.size());
          item.add("data", data);
        }
        break;
      case "search": {
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : allVideos()) {
          if (v.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)) found.add(v);
        }
        if (found.isEmpty()) {
          fail(exchange, "No video found for: " + q);
          return;
        }
        item.add("result", items(found));
        break;
      }
      case "suggest": {
        JsonObject c = parts.length > 2 ? channel(parts[2]) : null;
        if (c == null) {
          fail(exchange, "Channel not found");
          return;
        }
        JsonArray suggest = new JsonArray();
        for (JsonElement v : c.getAsJsonArray("videos")) suggest.add(item(v.getAsJsonObject(), c));
        item.add("suggest", suggest);
        break;
      }
      default:
        send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        return;
    }
    JsonObject reply = new JsonObject();
    reply.addProperty("success", true);
    reply.addProperty("message", "OK");
    JsonArray data = new JsonArray();
    data.add(item);
    reply.add("data", data);
    json(exchange, 200, reply);
  }

  /** A reply the app reads as the server's refusal: success false, the reason, no data. */
  private void fail(HttpExchange exchange, String message) throws IOException {
    JsonObject reply = new JsonObject();
    reply.addProperty("success", false);
    reply.addProperty("message", message);
    reply.add("data", new JsonArray());
    json(exchange, 200, reply);
  }

  private JsonObject channel(String ids) {
    for (JsonElement channel : catalogue.getAsJsonArray("channels")) {
      if (channel.getAsJsonObject().get("ids").getAsString().equals(ids)) return channel.getAsJsonObject();
    }
    return null;
  }

  /** Every video, each with its channel's ids under "channel_id". */
  private List<JsonObject> allVideos() {
    List<JsonObject> all = new ArrayList<>();
    for (JsonElement channel : catalogue.getAsJsonArray("channels")) {
      JsonObject c = channel.getAsJsonObject();
      for (JsonElement v : c.getAsJsonArray("videos")) {
        JsonObject copy = v.getAsJsonObject().deepCopy();
        copy.addProperty("channel_id", c.get("ids").getAsString());
        all.add(copy);
      }
    }
    return all;
  }

  private JsonArray items(List<JsonObject> videos) {
    JsonArray array = new JsonArray();
    for (JsonObject v : videos) array.add(item(v, null));
    return array;
  }

  private JsonObject item(JsonObject video, JsonObject channel) {
    JsonObject item = new JsonObject();
    item.add("id", video.get("id"));
    item.add("ids", video.get("ids"));
    item.add("title", video.get("title"));
    item.addProperty("thumb", base + "thumb/" + video.get("thumb").getAsString());
    item.add("channel_id", channel != null ? channel.get("ids") : video.get("channel_id"));
    return item;
  }

  private JsonObject video(String ids) {
    for (JsonObject v : allVideos()) {
      if (v.get("ids").getAsString().equals(ids)) return v;
    }
    return null;
  }

  // --- the member backend ------------------------------------------------------------------

  private void member(HttpExchange exchange, String what, String body) throws IOException {
    JsonObject request = GSON.fromJson(body, JsonObject.class);
    JsonObject reply = new JsonObject();
    if (what.equals("user")) {
      String email = request.get("email").getAsString();
      JsonObject user = users.computeIfAbsent(email, e -> {
        JsonObject u = new JsonObject();
        u.addProperty("id", users.size() + 1);
        return u;
      });
      user.addProperty("is_subscription", subscribers.contains(email));
      user.add("name", request.get("name"));
      user.add("email", request.get("email"));
      user.add("photo", request.get("photo"));
      reply.addProperty("status", "OK");
      reply.add("data", user);
    } else if (what.equals("purchase")) {
      String buyer = validTokens.get(request.get("token").getAsString());
      // An accepted purchase makes the account it was bought for a subscriber.
      if (buyer != null) subscribers.add(buyer);
      reply.addProperty("status", buyer != null ? "OK" : "INVALID");
    } else {
      send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    json(exchange, 200, reply);
  }

  // --- the player endpoint, captions and files -----------------------------------------------

  private void player(HttpExchange exchange, String videoId) throws IOException {
    JsonObject video = video(videoId);
    // An unknown id gets HTTP 404 here, while YouTube's player endpoint answers 200 with a
    // playabilityStatus of ERROR; the stub extractor turns this 404 into onNetworkException rather
    // than a parsed config.
    if (video == null) {
      send(exchange, 404, "text/plain", ("Video not found: " + videoId).getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonObject status = new JsonObject();
    // Every known video is playable here; YouTube can also answer other statuses, such as
    // LOGIN_REQUIRED or UNPLAYABLE.
    status.addProperty("status", "OK");
    JsonArray mixed = new JsonArray();
    JsonArray adaptive = new JsonArray();
    for (JsonElement f : catalogue.getAsJsonArray("formats")) {
      JsonObject format = f.getAsJsonObject().deepCopy();
      format.addProperty("url", base + "media/" + format.remove("file").getAsString());
      format.addProperty("projectionType", "RECTANGULAR");
      // Every format claims 20 seconds here, whatever its file holds; YouTube gives each format
      // the duration of its own media.
      format.addProperty("approxDurationMs", "20000");
      (format.remove("kind").getAsString().equals("mixed") ? mixed : adaptive).add(format);
    }
    JsonObject streaming = new JsonObject();
    streaming.add("expiresInSeconds", catalogue.get("expires_in_seconds"));
    streaming.add("formats", mixed);
    streaming.add("adaptiveFormats", adaptive);
    JsonArray tracks = new JsonArray();
    for (JsonElement c : video.getAsJsonArray("captions")) {
      JsonObject caption = c.getAsJsonObject();
      JsonObject track = new JsonObject();
      track.addProperty("baseUrl", base + "caption/" + videoId + "/" + caption.get("lang").getAsString());
      JsonObject name = new JsonObject();
      name.add("simpleText", caption.get("name"));
      track.add("name", name);
      track.add("languageCode", caption.get("lang"));
      track.add("kind", caption.get("kind"));
      tracks.add(track);
    }
    JsonObject renderer = new JsonObject();
    renderer.add("captionTracks", tracks);
    JsonObject captions = new JsonObject();
    captions.add("playerCaptionsTracklistRenderer", renderer);
    JsonObject reply = new JsonObject();
    reply.add("playabilityStatus", status);
    reply.add("streamingData", streaming);
    reply.add("captions", captions);
    json(exchange, 200, reply);
  }

  private void caption(HttpExchange exchange, String videoId, String lang) throws IOException {
    JsonObject video = video(videoId);
    if (video != null) {
      for (JsonElement c : video.getAsJsonArray("captions")) {
        JsonObject caption = c.getAsJsonObject();
        if (!caption.get("lang").getAsString().equals(lang)) continue;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\" ?><transcript>");
        for (JsonElement l : caption.getAsJsonArray("lines")) {
          JsonArray line = l.getAsJsonArray();
          xml.append("<text start=\"").append(line.get(0).getAsString())
              .append("\" dur=\"").append(line.get(1).getAsString()).append("\">")
              .append(line.get(2).getAsString().replace("&", "&amp;").replace("<", "&lt;"))
              .append("</text>");
        }
        xml.append("</transcript>");
        send(exchange, 200, "text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
        return;
      }
    }
    send(exchange, 404, "text/plain", "Caption not found".getBytes(StandardCharsets.UTF_8));
  }

  private void file(HttpExchange exchange, String name) throws IOException {
    try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
      if (in == null) {
        send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        return;
      }
      String type = name.endsWith(".png") ? "image/png"
          : name.endsWith(".webm") ? (name.contains("audio") ? "audio/webm" : "video/webm")
          : name.endsWith(".m4a") ? "audio/mp4" : "video/mp4";
      send(exchange, 200, type, in.readAllBytes());
    }
  }

  // --- plumbing ------------------------------------------------------------------------------

  private static InputStream resource(String name) throws IOException {
    InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name);
    if (in == null) throw new IOException("Missing resource standin/" + name);
    return in;
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> map = new ConcurrentHashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    if (raw == null) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return map;
  }

  private static void json(HttpExchange exchange, int code, JsonObject body) throws IOException {
    send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
