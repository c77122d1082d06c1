// Stand-in for the app's API server, which cannot be had here. It serves the posts of posts.json
// page by page (GET v2/post/list?page=N), records feedback (POST v2/post/feedback) in a file it
// names on start, and serves the files beside it (the posts' images). It binds to localhost only.
// Start: java stubs/server/apiserver/ApiServer.java [port] [data folder] [feedback file]
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    public static final int PAGE_SIZE = 10;
    static final String[] SCORE_FIELDS = {"feedback_app_easy", "feedback_app_fast",
            "feedback_app_working", "feedback_content_new", "feedback_content_accurate",
            "feedback_content_relevant", "feedback_overall_useful", "feedback_overall_satisfied"};
    static final String SUGGESTION_FIELD = "feedback_overall_suggestion";
    private static final Pattern IMAGE = Pattern.compile("(\"post_image\"\\s*:\\s*\")([^\"]*)\"");

    private final HttpServer server;
    private final List<String> posts;
    private final Path dataDir;
    private final Path feedbackFile;

    private ApiServer(int port, Path dataDir, Path feedbackFile) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.feedbackFile = feedbackFile;
        this.posts = splitArray(new String(Files.readAllBytes(dataDir.resolve("posts.json")),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v2/post/list", this::list);
        server.createContext("/v2/post/feedback", this::feedback);
        server.createContext("/", this::file);
        server.start();
    }

    public static ApiServer start(int port, Path dataDir, Path feedbackFile) throws IOException {
        return new ApiServer(port, dataDir, feedbackFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/apiserver");
        Path feedbackFile = args.length > 2 ? Paths.get(args[2])
                : Paths.get(System.getProperty("java.io.tmpdir"), "obtabex-feedback.log");
        ApiServer apiServer = start(port, dataDir, feedbackFile);
        System.out.println("API stand-in on http://localhost:" + apiServer.port()
                + "/ ; feedback is recorded in " + feedbackFile);
    }

    /** The top-level objects of a JSON array, each as its own text. */
    static List<String> splitArray(String json) {
        List<String> objects = new ArrayList<>();
        int depth = 0;
        int start = -1;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                if (depth++ == 0) {
                    start = i;
                }
            } else if (c == '}' && --depth == 0) {
                objects.add(json.substring(start, i + 1));
            }
        }
        return objects;
    }

    private void list(HttpExchange exchange) throws IOException {
        int page;
        try {
            page = Integer.parseInt(query(exchange.getRequestURI().getRawQuery()).get("page"));
        } catch (NumberFormatException e) {
            send(exchange, 400, "application/json", "{\"message\":\"page must be a number\"}");
            return;
        }
        // Image names become addresses on this server, as the client reached it.
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        StringBuilder body = new StringBuilder("[");
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; page > 0 && i < Math.min(posts.size(), from + PAGE_SIZE); i++) {
            Matcher image = IMAGE.matcher(posts.get(i));
            body.append(i > from ? "," : "").append(image.replaceFirst("$1" + base + "$2\""));
        }
        send(exchange, 200, "application/json", body.append("]").toString());
    }

    private void feedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "application/json", "{\"message\":\"POST only\"}");
            return;
        }
        Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        String problem = null;
        for (String field : SCORE_FIELDS) {
            String value = form.get(field);
            if (value == null) {
                problem = "Missing " + field;
            } else if (!value.matches("[1-5]")) {
                problem = field + " must be from 1 to 5";
            }
            if (problem != null) {
                break;
            }
        }
        if (problem == null && form.get(SUGGESTION_FIELD) == null) {
            problem = "Missing " + SUGGESTION_FIELD;
        }
        if (problem != null) {
            send(exchange, 200, "application/json", "{\"message\":\"" + problem + "\"}");
            return;
        }
        StringBuilder line = new StringBuilder();
        for (String field : SCORE_FIELDS) {
            line.append(field).append('=').append(form.get(field)).append(' ');
        }
        line.append(SUGGESTION_FIELD).append('=').append(form.get(SUGGESTION_FIELD)).append('\n');
        synchronized (this) {
            Files.write(feedbackFile, line.toString().getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        send(exchange, 200, "application/json", "{\"message\":\"Recorded\"}");
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = dataDir.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        String type = file.toString().endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static Map<String, String> query(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                values.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, String body)
            throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
