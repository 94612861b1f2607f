package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the app's API server, which lies outside this code: a plain JDK HTTP server on
 * 127.0.0.1 that answers the form POSTs of myexchanges, Followingdetails, Followuser and
 * Unfollowuser with JSON computed from a small data file (stubs/data.json by default):
 * "users" rows [user_id, user_name, full_name, status], "follows" user_id to the ids followed,
 * "exchanges" rows [id, user_id, exchanger_id, type, my item, their item, time].
 * Follows change in memory only. Image URLs point at this server, which serves no images.
 */
public class ApiServer {
    public static final String DEFAULT_DATA = "stubs/data.json";

    private final Map<String, JSONArray> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final JSONArray exchanges;
    private final HttpServer server;

    /** Starts on 127.0.0.1 at the port given, or a free one for 0. */
    public ApiServer(int port, String dataFile) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        JSONArray userRows = data.getJSONArray("users");
        for (int i = 0; i < userRows.length(); i++) {
            users.put(userRows.getJSONArray(i).getString(0), userRows.getJSONArray(i));
            follows.put(userRows.getJSONArray(i).getString(0), new LinkedHashSet<String>());
        }
        JSONObject followRows = data.getJSONObject("follows");
        for (Iterator<String> keys = followRows.keys(); keys.hasNext(); ) {
            String userId = keys.next();
            JSONArray ids = followRows.getJSONArray(userId);
            for (int i = 0; i < ids.length(); i++)
                follows.get(userId).add(ids.getString(i));
        }
        exchanges = data.getJSONArray("exchanges");

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** The base of the request URLs, for SmartSellApplication.apiBase. */
    public String apiBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public synchronized List<String> followings(String userId) {
        return new ArrayList<>(follows.get(userId));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        // Volley may end the body with a stray '&': empty pairs are skipped.
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0)
                params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        String answer;
        try {
            answer = answer(endpoint, params).toString();
        } catch (JSONException | RuntimeException e) {
            answer = "{\"status\":\"error\",\"message\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(String endpoint, Map<String, String> params) throws JSONException {
        String userId = params.get("user_id");
        if (!users.containsKey(userId))
            return error("Unknown user");
        JSONArray result = new JSONArray();
        switch (endpoint) {
            case "myexchanges":
                for (int i = 0; i < exchanges.length(); i++) {
                    JSONArray row = exchanges.getJSONArray(i);
                    if (row.getString(1).equals(userId) && row.getString(3).equals(params.get("type")))
                        result.put(exchange(row));
                }
                break;
            case "Followingdetails":
                List<String> ids = followings(userId);
                int offset = params.containsKey("offset") ? Integer.parseInt(params.get("offset")) : 0;
                int end = params.containsKey("limit") ? Math.min(ids.size(), offset + Integer.parseInt(params.get("limit"))) : ids.size();
                for (int i = offset; i < end; i++)
                    result.put(user(ids.get(i)));
                break;
            case "Followuser":
            case "Unfollowuser":
                String followId = params.get("follow_id");
                if (!users.containsKey(followId) || followId.equals(userId))
                    return error("Unknown user to follow");
                if (endpoint.equals("Followuser"))
                    follows.get(userId).add(followId);
                else
                    follows.get(userId).remove(followId);
                result.put(user(followId));
                break;
            default:
                return error("Unknown request " + endpoint);
        }
        return new JSONObject().put("status", "true").put("result", result);
    }

    private JSONObject user(String userId) throws JSONException {
        JSONArray row = users.get(userId);
        return new JSONObject().put("user_id", userId).put("user_name", row.getString(1)).put("full_name", row.getString(2))
                .put("status", row.getString(3)).put("user_image", image("users/" + userId));
    }

    private JSONObject exchange(JSONArray row) throws JSONException {
        JSONObject exchanger = user(row.getString(2));
        return new JSONObject().put("type", row.getString(3))
                .put("mitem_name", row.getString(4)).put("mitem_image", image("items/" + row.getString(0) + "-mine"))
                .put("eitem_name", row.getString(5)).put("eitem_image", image("items/" + row.getString(0) + "-theirs"))
                .put("exchanger_name", exchanger.getString("full_name")).put("exchanger_image", exchanger.getString("user_image"))
                .put("exchange_time", row.getString(6));
    }

    private String image(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/images/" + name + ".png";
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("status", "error").put("message", message);
    }
}
