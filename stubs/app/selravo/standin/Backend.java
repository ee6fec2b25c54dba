// Stand-in for the app's own backend servers (the https://<name>.example hosts: handshake, go-config, go-users,
// api, analytics, ...). One small HTTP server on 127.0.0.1 (ephemeral port, JDK com.sun.net.httpserver), with
// in-memory state that requests change. The app's HTTP client (obfuscated.NetworkClientHolder) rewrites
// https://<host>.example/<path> to <stand-in>/<host>.example/<path> when the system property
// "selravo.backend" holds the stand-in's address; start() sets it.
//
// Routes: every class in package app.selravo.standin.routes that implements Backend.Routes (public, no-arg
// constructor) is found on the class path and registered at start, so each part adds its endpoints in its own file.
package app.selravo.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class Backend {
    /** System property read by the app's HTTP client: the stand-in's base address, e.g. http://127.0.0.1:40123 */
    public static final String PROPERTY = "selravo.backend";
    public static final String ROUTES_PACKAGE = "app.selravo.standin.routes";

    /** A set of endpoints; register them in {@link #register(Backend)}. */
    public interface Routes {
        void register(Backend backend);
    }

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method, host, path;
        public final Map<String, String> query, form, headers;
        public final byte[] body;

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> form,
                Map<String, String> headers, byte[] body) {
            this.method = method; this.host = host; this.path = path; this.query = query; this.form = form;
            this.headers = headers; this.body = body;
        }

        public String text() { return new String(body, StandardCharsets.UTF_8); }

        /** A form field, else a query parameter, else a multipart part of that name. */
        public String param(String name) {
            if (form.containsKey(name)) return form.get(name);
            if (query.containsKey(name)) return query.get(name);
            return multipartPart(name);
        }

        private String multipartPart(String name) {
            String type = headers.getOrDefault("content-type", "");
            int b = type.indexOf("boundary=");
            if (b < 0) return null;
            String boundary = "--" + type.substring(b + 9).replace("\"", "");
            for (String part : text().split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"" + name + "\"")) continue;
                String value = part.substring(head + 4);
                return value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            }
            return null;
        }

        public <T> T json(Class<T> type) { return GSON.fromJson(text(), type); }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;
        /** Response headers beyond Content-Type (e.g. the session token a login answers with). */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Response(int status, String contentType, byte[] body) {
            this.status = status; this.contentType = contentType; this.body = body;
        }

        /** Adds a response header; returns this response. */
        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public static Response json(Object value) { return json(200, value); }

        public static Response json(int status, Object value) {
            String s = value instanceof String ? (String) value : GSON.toJson(value);
            return new Response(status, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One served request, kept so tests can see what the app sent. */
    public static final class Call {
        public final String method, host, path;
        public final Request request;
        Call(Request r) { method = r.method; host = r.host; path = r.path; request = r; }
    }

    public static final Gson GSON = new Gson();
    private static Backend running;

    private final HttpServer server;
    private final List<Object[]> routes = new CopyOnWriteArrayList<>();
    /** In-memory state shared by the routes (users, sessions, counters, ...). */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    public final List<Call> calls = new CopyOnWriteArrayList<>();

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
    }

    /** Starts the stand-in once per process (or returns the running one) and points the app at it. */
    public static synchronized Backend start() {
        if (running == null) {
            try {
                Backend b = new Backend();
                for (Routes r : discoverRoutes()) r.register(b);
                b.server.start();
                running = b;
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty(PROPERTY, running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Adds an endpoint. host: the server name the app calls (e.g. "go-config.example"), or "*" for any host;
     * path: exact path, or a prefix when it ends with "*". Later registrations win over earlier ones.
     */
    public Backend route(String method, String host, String path, Handler handler) {
        routes.add(0, new Object[]{method.toUpperCase(), host, path, handler});
        return this;
    }

    public List<Call> callsTo(String path) {
        List<Call> out = new ArrayList<>();
        for (Call c : calls) if (c.path.equals(path)) out.add(c);
        return out;
    }

    public Handler find(String method, String host, String path) {
        for (Object[] r : routes) {
            String p = (String) r[2];
            boolean pathOk = p.endsWith("*") ? path.startsWith(p.substring(0, p.length() - 1)) : path.equals(p);
            if ((r[0].equals(method) || r[0].equals("*")) && (r[1].equals("*") || r[1].equals(host)) && pathOk) {
                return (Handler) r[3];
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        Response resp;
        try {
            // The first path segment is the server name the app asked for: /go-config.example/api/v1/handshake/
            String raw = ex.getRequestURI().getRawPath();
            String rest = raw.startsWith("/") ? raw.substring(1) : raw;
            int slash = rest.indexOf('/');
            String host = slash < 0 ? rest : rest.substring(0, slash);
            String path = slash < 0 ? "/" : URLDecoder.decode(rest.substring(slash), "UTF-8");
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
            }
            InputStream in = ex.getRequestBody();
            if ("gzip".equalsIgnoreCase(headers.get("content-encoding"))) in = new GZIPInputStream(in);
            byte[] body = readAll(in);
            Map<String, String> form = headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")
                    ? parseQuery(new String(body, StandardCharsets.UTF_8)) : Collections.emptyMap();
            Request req = new Request(ex.getRequestMethod().toUpperCase(), host, path,
                    parseQuery(ex.getRequestURI().getRawQuery()), form, headers, body);
            calls.add(new Call(req));
            Handler h = find(req.method, host, path);
            resp = h == null ? Response.text(404, "no stand-in route for " + req.method + " " + host + path) : h.handle(req);
        } catch (Exception e) {
            resp = Response.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        if (resp.body.length > 0) ex.getResponseBody().write(resp.body);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            try {
                m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    /** Finds the Routes classes of ROUTES_PACKAGE in the class path's directories and jars. */
    private static List<Routes> discoverRoutes() throws IOException {
        List<Routes> out = new ArrayList<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        ClassLoader cl = Backend.class.getClassLoader();
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = cl.getResources(dir);
        while (urls.hasMoreElements()) {
            URL u = urls.nextElement();
            if ("file".equals(u.getProtocol())) {
                String[] files = new File(URLDecoder.decode(u.getPath(), "UTF-8")).list();
                if (files != null) for (String f : files) names.add(f);
            } else if ("jar".equals(u.getProtocol())) {
                String jar = URLDecoder.decode(u.getPath().substring(5, u.getPath().indexOf('!')), "UTF-8");
                try (java.util.jar.JarFile jf = new java.util.jar.JarFile(jar)) {
                    for (Enumeration<java.util.jar.JarEntry> e = jf.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0) names.add(n.substring(dir.length() + 1));
                    }
                }
            }
        }
        Collections.sort(names);
        for (String f : names) {
            if (!f.endsWith(".class") || f.contains("$")) continue;
            try {
                Class<?> c = Class.forName(ROUTES_PACKAGE + "." + f.substring(0, f.length() - 6), true, cl);
                if (Routes.class.isAssignableFrom(c) && !c.isInterface()) {
                    out.add((Routes) c.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("stand-in routes " + f, e);
            }
        }
        return out;
    }
}
