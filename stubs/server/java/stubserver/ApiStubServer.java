package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (which can't be had): an HTTP server on 127.0.0.1 that answers each
 * request from JSON data that a run or a test supplies, and records every request it gets.
 * <p>
 * Data: a JSON object whose keys are request paths without the leading "/" ("pmanage2/login",
 * "apis/app/pmanage/loginApp") and whose values are the answer bodies, i.e. the envelope that the
 * app's parser reads: {"statusCode": 0, "message": "", "data": ...}. A JSON array as value gives
 * successive answers, the last one repeating. A path without data gets HTTP 404. The server holds no
 * answers of its own.
 * <p>
 * Records: path, query and form parameters (url-encoded or multipart), the raw body text and the
 * uploaded files (field, file name, size) of each request, in order; {@link #requests()} in-process,
 * and as JSON lines in a file when one is given.
 * <p>
 * Command line (stubs/server/README.md): {@code java stubserver.ApiStubServer PORT DATA.json [RECORD.jsonl]}.
 */
public class ApiStubServer {

    /**
     * One request as the server got it.
     */
    public static class Recorded {
        public String method;
        public String path;
        public Map<String, String> params = new LinkedHashMap<>();
        public String body;
        public List<Map<String, Object>> files = new ArrayList<>();

        public String param(String name) {
            return params.get(name);
        }

        /**
         * The request's "data" field (the JSON of the app's parameters) as an object.
         */
        public JSONObject data() {
            String data = params.get("data");
            return data == null ? new JSONObject() : JSON.parseObject(data);
        }
    }

    private final HttpServer server;
    private final Map<String, List<Object>> answers = new HashMap<>();
    private final Map<String, Integer> served = new HashMap<>();
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private File recordFile;

    private ApiStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts on 127.0.0.1; port 0 takes a free port.
     */
    public static ApiStubServer start(int port) throws IOException {
        return new ApiStubServer(port);
    }

    private static ApiStubServer shared;

    /**
     * One server for all tests of a JVM class loader, emptied on each call. It listens on the port of
     * the app's base URL setting (system property "tenement.baseUrl", read when api.signing.AppConfig
     * loads) when that names 127.0.0.1 and the port is free; otherwise on a free port. The first call
     * points the app at it.
     */
    public static synchronized ApiStubServer shared() throws IOException {
        if (shared == null) {
            String url = System.getProperty("tenement.baseUrl", "");
            String local = "http://127.0.0.1:";
            int port = url.startsWith(local) ? Integer.parseInt(url.substring(local.length())) : 0;
            try {
                shared = start(port);
            } catch (java.net.BindException taken) {
                // another Robolectric sandbox of this JVM serves that port: this one takes a free port
                shared = start(0);
            }
            System.setProperty("tenement.baseUrl", shared.baseUrl());
        }
        shared.reset();
        return shared;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The app's base URL setting (system property "tenement.baseUrl") for this server.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Adds the answers of a JSON text (see the class comment); later data replaces earlier data of
     * the same path.
     */
    public synchronized ApiStubServer load(String json) {
        JSONObject all = JSON.parseObject(json);
        for (String path : all.keySet()) {
            Object value = all.get(path);
            List<Object> list = value instanceof JSONArray ? new ArrayList<>((JSONArray) value) : Collections.singletonList(value);
            answers.put(path, list);
            served.remove(path);
        }
        return this;
    }

    public ApiStubServer load(File file) throws IOException {
        return load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Forgets all data and records.
     */
    public synchronized void reset() {
        answers.clear();
        served.clear();
        requests.clear();
    }

    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The recorded requests to one path, in order.
     */
    public List<Recorded> requests(String path) {
        List<Recorded> result = new ArrayList<>();
        for (Recorded r : requests()) {
            if (r.path.equals(path)) {
                result.add(r);
            }
        }
        return result;
    }

    public void recordTo(File file) {
        this.recordFile = file;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Recorded r = new Recorded();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        parseQuery(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] raw = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        r.body = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            r.body = null;
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(r.body, r.params);
        }
        requests.add(r);
        if (recordFile != null) {
            try (Writer w = Files.newBufferedWriter(recordFile.toPath(), StandardCharsets.UTF_8,
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND)) {
                w.write(JSON.toJSONString(r) + "\n");
            }
        }
        Object answer = next(r.path);
        byte[] out;
        if (answer == null) {
            out = ("no data for " + r.path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(404, out.length);
        } else {
            out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
        }
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Object next(String path) {
        List<Object> list = answers.get(path);
        if (list == null || list.isEmpty()) {
            return null;
        }
        int i = served.getOrDefault(path, 0);
        served.put(path, i + 1);
        return list.get(Math.min(i, list.size() - 1));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * multipart/form-data: text parts go to params, parts with a file name to files.
     */
    private static void parseMultipart(byte[] raw, String boundary, Recorded r) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName == null) {
                r.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("field", name);
                file.put("fileName", fileName);
                file.put("size", content.length());
                r.files.add(file);
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ApiStubServer PORT DATA.json [RECORD.jsonl]");
            System.exit(2);
        }
        ApiStubServer s = start(Integer.parseInt(args[0]));
        s.load(new File(args[1]));
        if (args.length > 2) {
            s.recordTo(new File(args[2]));
        }
        System.out.println("stub server at " + s.baseUrl() + " (-Dtenement.baseUrl=" + s.baseUrl() + ")");
    }
}
