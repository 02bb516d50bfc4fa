// Small working replacement for the app's API server (the real one can't be had), written for this project
// from the app's Retrofit interfaces (RetroClient, ExtraClient) and model classes. It binds 127.0.0.1 and
// computes each answer from a JSON data file, read again on every request, and the request:
//   GET /?o=config   -> {"success":true,"data":{the version fields of "version"}}; success false without "version"
//   GET /?o=servers  -> {"success":true,"data":[the "servers" groups, each server without config/username/password]}
//   GET /?o=getvpn&token=..&server=ID -> {"success":true,"data":{"conf","username","password"}} of that server
//                       in "servers" (the token is not checked); {"success":false} for an unknown id
//   GET /instagram/public/api/servers/lists -> the "extra" groups, each server with "key":"extra" and its
//                       config in "data"; success false without "extra"
// Data file: {"version":{...}, "servers":[groups], "extra":[groups]}, a group {"name","image","servers":[...]},
// a server {"id","title","fast","config", optional "username","password"}. Another "o" answers {"success":false};
// another path 404; a data file that can't be read, parsed or walked in this form answers HTTP 500.
// Run: java server.ApiServer PORT DATA_FILE (runs until killed).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {

    private static final String[] VERSION_FIELDS = {
            "latest_version", "latest_working_version", "admob_id", "admob_close", "admob_connenct",
            "disconnectStatus", "disconnectTime"
    };
    private static final String[] PRIVATE_FIELDS = {"config", "username", "password"};

    private final HttpServer server;
    private final Path dataFile;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer(HttpServer server, Path dataFile) {
        this.server = server;
        this.dataFile = dataFile;
    }

    public static ApiServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer api = new ApiServer(http, dataFile);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    /** The bound port (the chosen one when started with port 0). */
    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java server.ApiServer PORT DATA_FILE");
            System.exit(2);
        }
        ApiServer api = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("ApiServer on http://127.0.0.1:" + api.port() + "/ serving " + args[1]);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            int status = 200;
            JsonObject body;
            try {
                JsonObject data = gson.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8), JsonObject.class);
                if (data == null) throw new IllegalStateException("empty data file");
                String path = exchange.getRequestURI().getPath();
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                if (!"GET".equals(exchange.getRequestMethod())) {
                    status = 405;
                    body = failure();
                } else if (path.equals("/")) {
                    switch (query.getOrDefault("o", "")) {
                        case "config":
                            body = config(data);
                            break;
                        case "servers":
                            body = servers(data);
                            break;
                        case "getvpn":
                            body = getVpn(data, query.get("server"));
                            break;
                        default:
                            body = failure();
                    }
                } else if (path.equals("/instagram/public/api/servers/lists")) {
                    body = extra(data);
                } else {
                    status = 404;
                    body = failure();
                }
            } catch (IOException | RuntimeException e) {
                // The data file can't be read or isn't in the expected form.
                status = 500;
                body = failure();
            }
            send(exchange, status, body);
        } finally {
            exchange.close();
        }
    }

    private static JsonObject config(JsonObject data) {
        if (!data.has("version") || !data.get("version").isJsonObject()) return failure();
        JsonObject version = data.getAsJsonObject("version");
        JsonObject out = new JsonObject();
        for (String field : VERSION_FIELDS) {
            if (version.has(field)) out.add(field, version.get(field));
        }
        return success(out);
    }

    private static JsonObject servers(JsonObject data) {
        if (!data.has("servers") || !data.get("servers").isJsonArray()) return failure();
        return success(groups(data.getAsJsonArray("servers"), false));
    }

    private static JsonObject extra(JsonObject data) {
        if (!data.has("extra") || !data.get("extra").isJsonArray()) return failure();
        return success(groups(data.getAsJsonArray("extra"), true));
    }

    /** Copies the groups with each server's private fields left out; extra servers get key and data. */
    private static JsonArray groups(JsonArray source, boolean extra) {
        JsonArray out = new JsonArray();
        for (JsonElement groupElement : source) {
            JsonObject group = groupElement.getAsJsonObject().deepCopy();
            if (group.has("servers") && group.get("servers").isJsonArray()) {
                JsonArray servers = new JsonArray();
                for (JsonElement serverElement : group.getAsJsonArray("servers")) {
                    JsonObject server = serverElement.getAsJsonObject();
                    JsonObject copy = server.deepCopy();
                    for (String field : PRIVATE_FIELDS) copy.remove(field);
                    if (extra) {
                        copy.addProperty("key", "extra");
                        if (server.has("config")) copy.add("data", server.get("config"));
                    }
                    servers.add(copy);
                }
                group.add("servers", servers);
            }
            out.add(group);
        }
        return out;
    }

    private static JsonObject getVpn(JsonObject data, String serverId) {
        if (serverId == null || !data.has("servers") || !data.get("servers").isJsonArray()) return failure();
        for (JsonElement groupElement : data.getAsJsonArray("servers")) {
            JsonObject group = groupElement.getAsJsonObject();
            if (!group.has("servers") || !group.get("servers").isJsonArray()) continue;
            for (JsonElement serverElement : group.getAsJsonArray("servers")) {
                JsonObject server = serverElement.getAsJsonObject();
                if (server.has("id") && !server.get("id").isJsonNull()
                        && serverId.equals(server.get("id").getAsString())) {
                    JsonObject out = new JsonObject();
                    out.addProperty("conf", text(server, "config"));
                    out.addProperty("username", text(server, "username"));
                    out.addProperty("password", text(server, "password"));
                    return success(out);
                }
            }
        }
        return failure();
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject success(JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        return out;
    }

    private static JsonObject failure() {
        JsonObject out = new JsonObject();
        out.addProperty("success", false);
        return out;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
