// Stands in for the app's backend: a local HTTP server (on the loopback address) answering the /Api/Index calls the screens make
// (GET query or POST form / multipart, dispatched on `method`), with uploaded files served back under /files/.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path files;
    final Store store;

    private Backend(int port) throws IOException {
        files = Files.createTempDirectory("backend-files");
        store = new Store(files);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Api/Index", this::api);
        server.createContext("/files/", this::file);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on the port (0 = any free one). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** host:port, the form BackendClient.client(...) and the system property backend.address take. */
    public String address() {
        InetAddress a = server.getAddress().getAddress();
        return (a instanceof java.net.Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress()) + ":" + port();
    }

    /** stops the server and removes the uploaded files */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<Path> l = Files.list(files)) {
            for (Path p : (Iterable<Path>) l::iterator) Files.deleteIfExists(p);
            Files.deleteIfExists(files);
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.address());
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Req r = read(ex);
            String method = r.o("method");
            Api.H h = Api.HANDLERS.get(method);
            if (h == null) throw new Fail(method.isEmpty() ? "缺少参数method" : "未知的方法" + method);
            Object res;
            synchronized (store) {
                res = h.run(store, r);
            }
            out.put("iserror", false);
            if (res instanceof Api.Out) {
                out.put("message", ((Api.Out) res).message);
                out.put("data", ((Api.Out) res).data);
            } else {
                out.put("message", "成功");
                out.put("data", res);
            }
        } catch (Fail f) {
            out.put("iserror", true);
            out.put("message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out.put("iserror", true);
            out.put("message", "参数有误");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path p = files.resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || !p.startsWith(files) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- request parsing: query string, urlencoded body, multipart body ----

    private Req read(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        Req r = new Req("http://" + (host == null ? address() : host) + "/files/");
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0) return r;
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(r, body, boundary(type));
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            r.add(k, v);
        }
    }

    private static String boundary(String type) {
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) return part.substring(9).replace("\"", "");
        }
        throw new Fail("multipart缺少boundary");
    }

    private void multipart(Req r, byte[] body, String boundary) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4, to = next - 2; // content ends before the CRLF preceding the delimiter
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null) {
                if (filename == null) {
                    r.add(name, new String(body, from, to - from, StandardCharsets.UTF_8));
                } else if (to > from) {
                    String ext = filename.lastIndexOf('.') >= 0 ? filename.substring(filename.lastIndexOf('.')) : "";
                    String stored = UUID.randomUUID().toString().replace("-", "") + ext.replaceAll("[^A-Za-z0-9.]", "");
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bytes.write(body, from, to - from);
                    Files.write(files.resolve(stored), bytes.toByteArray());
                    r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(r.fileBase + stored);
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replaceAll("^\"|\"$", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A call's parameters (query and body together) and uploaded files (as URLs on this server). */
    static final class Req {
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, List<String>> files = new LinkedHashMap<>();
        final String fileBase;

        Req(String fileBase) {
            this.fileBase = fileBase;
        }

        void add(String k, String v) {
            params.computeIfAbsent(k.trim(), x -> new ArrayList<>()).add(v);
        }

        /** Optional parameter, "" when absent. */
        String o(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? "" : v.get(v.size() - 1).trim();
        }

        /** Required parameter: absent or empty answers iserror with a message. */
        String s(String k) {
            String v = o(k);
            if (v.isEmpty()) throw new Fail("缺少参数" + k);
            return v;
        }

        int page() {
            String p = o("Page");
            try {
                return p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
            } catch (NumberFormatException e) {
                throw new Fail("Page有误");
            }
        }

        List<String> files(String k) {
            return files.getOrDefault(k, List.of());
        }

        String file(String k) {
            List<String> f = files(k);
            return f.isEmpty() ? "" : f.get(0);
        }
    }

    /** A refusal: answered as iserror true with this message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }
}
