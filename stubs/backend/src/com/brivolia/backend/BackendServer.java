// Stand-in for the app's REST backend: an HTTP server on 127.0.0.1 serving the app's endpoints under /api2/.
package com.brivolia.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Serves the endpoints from an in-memory copy of backend-data.json (classpath resource "/backend-data.json",
 * or the file named by the system property brivolia.backend.data). Logged-in calls carry
 * "Authorization: Token token=&lt;authentication_token from POST sessions&gt;".
 */
public final class BackendServer {
    private static final String BASE = "/api2/";
    /** Image URLs in the data file point here; they are served by this server as a plain placeholder image. */
    private static final String MEDIA = "https://media.service.example/";

    /** One request as received: method, decoded query, decoded form body and headers (names lower-cased). */
    public static final class Recorded {
        private final String method;
        private final Map<String, String> query, form, headers;

        Recorded(String method, Map<String, String> query, Map<String, String> form, Map<String, String> headers) {
            this.method = method;
            this.query = Collections.unmodifiableMap(query);
            this.form = Collections.unmodifiableMap(form);
            this.headers = Collections.unmodifiableMap(headers);
        }

        public String method() { return method; }
        /** A query value; "" for a bare name such as "company_id", null when absent. */
        public String query(String name) { return query.get(name); }
        /** A value of a form-encoded body, null when absent. */
        public String form(String name) { return form.get(name); }
        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }
    }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService pool;
    private final Map<String, Recorded> last = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .serializeNulls().disableHtmlEscaping().create();

    private BackendServer(int port, Reader data) throws IOException {
        store = new Store(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on port (0 = a free port) with freshly loaded data. */
    public static BackendServer start(int port) throws IOException {
        try (Reader data = openData()) {
            return new BackendServer(port, data);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + BASE; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last request to a path below /api2/ (e.g. "event_admin/events_registrations"), or null. */
    public Recorded lastRequest(String path) {
        return last.get(path.replaceAll("^/+|/+$", ""));
    }

    /** The DEV-TOKEN header the user sent at their last login (null if none was sent). */
    public String deviceToken(String email) {
        synchronized (store) {
            Data.User u = store.userByEmail(email);
            return u == null ? null : u.deviceToken;
        }
    }

    /** Anonymous interest recorded for an event: maps with email, phone, comment. */
    public List<Map<String, String>> candidates(int eventId) {
        synchronized (store) { return store.candidates(eventId); }
    }

    /** Interest recorded for a post: maps with email, phone, comment. */
    public List<Map<String, String>> postInterests(int postId) {
        synchronized (store) { return store.postInterests(postId); }
    }

    private static Reader openData() throws IOException {
        String file = System.getProperty("brivolia.backend.data");
        InputStream in = file != null ? new FileInputStream(file) : BackendServer.class.getResourceAsStream("/backend-data.json");
        if (in == null && new File("stubs/backend/data/backend-data.json").isFile())
            in = new FileInputStream("stubs/backend/data/backend-data.json");
        if (in == null) throw new IOException("backend-data.json is neither on the class path nor named by -Dbrivolia.backend.data");
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String sent = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String full = ex.getRequestURI().getPath();
            if (full.startsWith("/media/")) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, 0x3071db);
                ImageIO.write(image, "png", png);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.size());
                try (OutputStream out = ex.getResponseBody()) { png.writeTo(out); }
                return;
            }
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            int status = 200;
            Object body;
            if (!full.startsWith(BASE)) {
                status = 404;
                body = Store.map("error", "Požadovaná adresa neexistuje.");
            } else {
                String path = full.substring(BASE.length()).replaceAll("/+$", "");
                boolean form = String.valueOf(headers.get("content-type")).startsWith("application/x-www-form-urlencoded");
                Recorded r = new Recorded(ex.getRequestMethod(), query(ex.getRequestURI().getRawQuery()), query(form ? sent : null), headers);
                last.put(path, r);
                try {
                    body = store.handle(r.method(), path, r, token(r.header("Authorization")));
                } catch (Store.ApiError e) {
                    status = e.status;
                    body = Store.map("error", e.getMessage());
                } catch (RuntimeException e) {
                    status = 500;
                    body = Store.map("error", "Chyba serveru: " + e);
                }
            }
            byte[] bytes = gson.toJson(body).replace(MEDIA, "http://127.0.0.1:" + port() + "/media/").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** "Token token=abc" → abc. */
    private static String token(String authorization) {
        if (authorization == null) return null;
        int i = authorization.indexOf("token=");
        return i < 0 ? null : authorization.substring(i + 6).trim();
    }
}
