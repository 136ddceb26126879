/*
 * Stand-in for the theme park's server (the backend stand-in): one HTTP port on 127.0.0.1 that
 * answers every path the app calls, the Retrofit paths relative to "/", the wallet API's relative
 * to "/api/" and the older version's "api/services/Assistant/..." URLs. Paths are matched without
 * regard to case or host. Answers are computed from the Store, loaded from the seed files beside
 * this class, and from what the app sends, wrapped in the envelope each caller's type expects.
 * Payments never complete here: "payments" answers not completed, and only test code may set it
 * to something else. A signed request ("ftly-securitycode", which the app's ParamsInterceptor adds)
 * whose signature does not match its parameters is answered VERIFICATION_ERROR.
 */
package backend;

import com.cyrotec.ftthemepark.utils.Base64Codec;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ParkServer {
    /** Decides whether a payment of an order completes; the stand-in's own answer is "no". */
    public interface Payments {
        boolean complete(JsonObject order, String payMode);
    }

    /** Replaced only by code among the tests. */
    public static Payments payments = (order, payMode) -> false;

    /** The result code the app's subscribers take for a missing or unknown token. */
    static final int TOKEN_ERROR = -2;
    /**
     * The result code of a request that failed verification, which the app's VerificationInterceptor
     * reports as data tampering (AppConstants.ERROR_CODE_MINUS_1007).
     */
    static final int VERIFICATION_ERROR = -1007;
    /** The envelopes: ResultBean, ResultPageBean, the wallet's and the older version's. */
    static final int MAIN = 0, PAGE = 1, WALLET = 2, LEGACY = 3;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Routes routes;

    private ParkServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(new File("stubs/backend"), url());
        routes = new Routes(this);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "park-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static ParkServer start(int port) {
        try {
            return new ParkServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last issued to a phone number, as a user would read it from the message. */
    public String smsCode(String phone) {
        JsonObject sms = store.first("sms", "phone", phone);
        return sms == null ? null : Store.str(sms, "code");
    }

    /** java backend.ParkServer [port]: runs the stand-in until the process is ended. */
    public static void main(String[] args) {
        ParkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Park server stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "").trim();
            if (path.startsWith("files/")) {
                sendFile(exchange, path);
                return;
            }
            Routes.Route route = routes.find(path);
            if (route == null) {
                send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(exchange);
            JsonElement answer;
            synchronized (store) {
                answer = answer(route, request);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(Routes.Route route, Request request) {
        int result = 0;
        String message = "";
        JsonElement data = JsonNull.INSTANCE;
        try {
            if (!request.verified) {
                throw new Fail(VERIFICATION_ERROR, "数据校验失败，请从官方渠道下载应用");
            }
            boolean anonymous = request.token.isEmpty() || "0".equals(request.token);
            if (route.user == Routes.REQUIRED && request.user() == null
                    || route.user == Routes.OPTIONAL && !anonymous && request.user() == null) {
                throw new Fail(TOKEN_ERROR, "登录已失效,请重新登录");
            }
            data = Store.json(route.handler.handle(request));
        } catch (Fail f) {
            result = f.code;
            message = f.getMessage();
        } catch (RuntimeException e) {
            // what the app sent does not fit the path: a business error, as the park's server gives
            result = 1;
            message = "请求参数错误";
        }
        JsonObject page = null;
        if (data.isJsonArray() && (route.kind == PAGE || request.has("pageIndex"))) {
            JsonArray all = data.getAsJsonArray();
            int size = request.integer("pageSize", route.kind == PAGE ? Math.max(all.size(), 1) : all.size());
            int index = Math.max(request.integer("pageIndex", 1), 1);
            size = size > 0 ? size : Math.max(all.size(), 1);
            JsonArray part = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
                part.add(all.get(i));
            }
            data = part;
            page = new JsonObject();
            page.addProperty("pageIndex", index);
            page.addProperty("pageSize", size);
            page.addProperty("totalCount", all.size());
            page.addProperty("totalPage", (all.size() + size - 1) / size);
        }
        JsonObject out = new JsonObject();
        if (route.kind == WALLET) {
            out.addProperty("code", result);
            out.addProperty("message", message);
            out.add("data", data);
            return out;
        }
        if (route.kind == LEGACY) {
            JsonObject inner = data.isJsonObject() ? data.getAsJsonObject().deepCopy() : new JsonObject();
            if (data.isJsonArray()) {
                inner.add("list", data);
            }
            inner.addProperty("result", result);
            inner.addProperty("message", message);
            out.addProperty("success", true);
            out.add("result", inner);
            return out;
        }
        out.addProperty("result", result);
        out.addProperty("message", message);
        out.addProperty("msgShowType", 0);
        out.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        out.addProperty("parkId", request.text("parkId"));
        out.add("data", data);
        if (route.kind == PAGE) {
            if (page == null) {
                page = new JsonObject();
                page.addProperty("pageIndex", 1);
                page.addProperty("pageSize", 1);
                page.addProperty("totalCount", 1);
                page.addProperty("totalPage", 1);
            }
            out.add("page", page);
        }
        return out;
    }

    /** Uploads and stored files, with Range support for the resumable downloads. */
    private void sendFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.files.get(path.substring("files/".length()));
        }
        if (bytes == null && (path.startsWith("files/photo/") || store.pictures.contains(path.substring("files/".length())))) {
            // the park photos of the seed (pictures, thumbnails, frames, covers) and the other pictures it
            // names (adverts, parks, banners, icons, push pictures) all show one placeholder picture
            bytes = Files.readAllBytes(new File("stubs/backend/photo.jpg").toPath());
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring(6).split("-")[0].trim();
            from = start.isEmpty() ? 0 : Math.min(Integer.parseInt(start), bytes.length);
        }
        byte[] part = java.util.Arrays.copyOfRange(bytes, from, bytes.length);
        if (from > 0) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        send(exchange, from > 0 ? 206 : 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", part);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** A business error: the envelope carries its code and message and no data. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    static class Upload {
        String name;
        String fileName;
        byte[] bytes;
    }

    /**
     * What the app sent: query, form, JSON-body and multipart text values in one map whose keys
     * ignore case, the uploaded files, the token, the request signature and whether it matches
     * what was sent (verified).
     */
    class Request {
        final Map<String, JsonElement> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<Upload> uploads = new ArrayList<>();
        final String token;
        final String securityCode;
        final boolean verified;
        JsonElement body = JsonNull.INSTANCE;
        private JsonObject user;
        /** The app's client information (ftly-appclientinfo): Base64 of its device, version and location. */
        private final String clientInfo;

        Request(HttpExchange exchange) throws IOException {
            String query = exchange.getRequestURI().getRawQuery();
            putForm(query);
            clientInfo = exchange.getRequestHeaders().getFirst("ftly-appclientinfo");
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] raw = readAll(exchange.getRequestBody());
            if (raw.length > 0) {
                if (type.startsWith("multipart/")) {
                    readMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
                } else if (type.contains("x-www-form-urlencoded")) {
                    putForm(new String(raw, StandardCharsets.UTF_8));
                } else {
                    try {
                        body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    } catch (RuntimeException e) {
                        body = new JsonPrimitive(new String(raw, StandardCharsets.UTF_8));
                    }
                    if (body.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                            params.put(e.getKey(), e.getValue());
                        }
                    }
                }
            }
            String authorization = exchange.getRequestHeaders().getFirst("authorization");
            String header = exchange.getRequestHeaders().getFirst("token");
            if ((header == null || header.isEmpty()) && authorization != null) {
                header = authorization.replaceFirst("^Token\\s*", "");
            }
            if ((header == null || header.isEmpty()) && params.containsKey("token")) {
                header = text("token");
            }
            token = header == null ? "" : header.trim();
            securityCode = exchange.getRequestHeaders().getFirst("ftly-securitycode");
            store.lastSecurityCode = securityCode;
            verified = securityCode == null || securityCode.equals(signature(exchange, type, raw));
            if (!verified) {
                System.err.println("park-server: signature check failed: " + exchange.getRequestURI());
            }
        }

        /** The member the token names, or null. */
        JsonObject user() {
            if (user == null && !token.isEmpty() && !"0".equals(token)) {
                user = store.first("members", "token", token);
            }
            return user;
        }

        /** The logged-in member's id, as the records store it. */
        String userId() {
            return user() == null ? "" : Store.str(user(), "id");
        }

        /** Where the app says it is, {latitude, longitude}, from its client information ("LngLat": "lng|lat"). */
        double[] location() {
            String info = clientInfo == null ? "" : new String(Base64Codec.decode(clientInfo), StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"LngLat\"\\s*:\\s*\"([-\\d.]+)\\|([-\\d.]+)\"").matcher(info);
            return m.find() ? new double[] {Double.parseDouble(m.group(2)), Double.parseDouble(m.group(1))} : new double[] {0, 0};
        }

        /** Characters 56 to 71 of the token: the key the app encrypts fields with. */
        String cipherKey() {
            return token.length() >= 72 ? token.substring(56, 72) : "";
        }

        boolean has(String name) {
            return !text(name).isEmpty();
        }

        String text(String name) {
            JsonElement e = params.get(name);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int integer(String name, int otherwise) {
            try {
                return has(name) ? (int) Double.parseDouble(text(name)) : otherwise;
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        double number(String name) {
            try {
                return has(name) ? Double.parseDouble(text(name)) : 0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        private void putForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.put(key, new JsonPrimitive(value));
            }
        }

        private void readMultipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    Upload upload = new Upload();
                    upload.name = name;
                    upload.fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    upload.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    uploads.add(upload);
                } else {
                    String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    params.put(name, new JsonPrimitive(value));
                }
            }
        }
    }

    /**
     * The "ftly-securitycode" the app's ParamsInterceptor makes for this request from the park id,
     * device id and time the sent one names: Base64 of "parkId|deviceId|time|sign", sign being the
     * MD5 of parkId, deviceId and time, then each parameter's key and value sorted by key ignoring
     * case (GET: the decoded query; form: the encoded fields; multipart: the plain fields' text;
     * other bodies: a JSON object's values as org.json's optString gives them, URL-encoded), all
     * URL-decoded once, then six characters of the token ("fangte" without one). Null when the
     * sent code cannot be read.
     */
    private static String signature(HttpExchange exchange, String type, byte[] raw) {
        try {
            String sent = new String(java.util.Base64.getDecoder().decode(
                    exchange.getRequestHeaders().getFirst("ftly-securitycode")), StandardCharsets.UTF_8);
            String head = sent.substring(0, sent.lastIndexOf('|'));
            TreeMap<String, String> params = new TreeMap<>((a, b) -> a.toLowerCase().compareTo(b.toLowerCase()));
            boolean encoded = false;
            String method = exchange.getRequestMethod();
            String body = new String(raw, StandardCharsets.UTF_8);
            if ("GET".equals(method) && exchange.getRequestURI().getRawQuery() != null) {
                for (String pair : exchange.getRequestURI().getRawQuery().split("&", -1)) {
                    int eq = pair.indexOf('=');
                    params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? null : decode(pair.substring(eq + 1)));
                }
            } else if ("POST".equals(method) && type.contains("x-www-form-urlencoded")) {
                for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
                    int eq = pair.indexOf('=');
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            } else if ("POST".equals(method) && type.startsWith("multipart/")) {
                encoded = true;
                String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    String[] name = split < 0 ? new String[0] : part.substring(0, split).split("name=\"");
                    if (name.length == 2) {
                        String content = part.substring(split + 4);
                        params.put(name[1].split("\"")[0], content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content);
                    }
                }
            } else if ("POST".equals(method)) {
                encoded = true;
                JsonElement json;
                try {
                    json = JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    json = JsonNull.INSTANCE;
                }
                // a body that is no JSON object signs no parameters
                for (Map.Entry<String, JsonElement> e : json.isJsonObject() ? json.getAsJsonObject().entrySet()
                        : new JsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() && !e.getValue().getAsJsonPrimitive().isNumber()
                            ? e.getValue().getAsString() : orgJson(e.getValue(), false));
                }
            }
            StringBuilder text = new StringBuilder(head.replace("|", ""));
            for (Map.Entry<String, String> e : params.entrySet()) {
                text.append(encoded ? java.net.URLEncoder.encode(e.getKey(), "UTF-8") : e.getKey())
                        .append(encoded ? java.net.URLEncoder.encode(e.getValue(), "UTF-8") : e.getValue());
            }
            String token = String.valueOf(exchange.getRequestHeaders().getFirst("token"));
            String input = (URLDecoder.decode(text.toString().trim(), "UTF-8")
                    + (token.isEmpty() || "0".equals(token) || "null".equals(token) ? "fangte" : token.substring(56, 62))).trim();
            StringBuilder sign = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02x", b));
            }
            return java.util.Base64.getEncoder().encodeToString((head + "|" + sign).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A JSON value as Android's org.json gives it back: numbers as it parses them (an integral
     * literal as a long, others as a double; inside an object or array a whole double without its
     * ".0"), strings with '/' escaped, no spaces.
     */
    private static String orgJson(JsonElement e, boolean nested) {
        if (e.isJsonNull()) {
            return "null";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            String literal = e.getAsString();
            if (literal.indexOf('.') < 0) {
                try {
                    return String.valueOf(Long.parseLong(literal));
                } catch (NumberFormatException ignored) {
                    // beyond a long: a double, as org.json reads it
                }
            }
            double d = Double.parseDouble(literal);
            return nested && d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : e.getAsString().toCharArray()) {
                switch (c) {
                    case '"': case '\\': case '/': out.append('\\').append(c); break;
                    case '\t': out.append("\\t"); break;
                    case '\b': out.append("\\b"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\f': out.append("\\f"); break;
                    default: out.append(c <= 0x1F ? String.format("\\u%04x", (int) c) : String.valueOf(c));
                }
            }
            return out.append('"').toString();
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        StringBuilder out = new StringBuilder(e.isJsonArray() ? "[" : "{");
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.append(out.length() > 1 ? "," : "").append(orgJson(item, true));
            }
        } else {
            for (Map.Entry<String, JsonElement> item : e.getAsJsonObject().entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(orgJson(new JsonPrimitive(item.getKey()), true))
                        .append(':').append(orgJson(item.getValue(), true));
            }
        }
        return out.append(e.isJsonArray() ? "]" : "}").toString();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
