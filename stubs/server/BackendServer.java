// Stand-in for the app's backend: a loopback HTTP server (JDK HttpServer + Gson) serving the app's
// API at the root, the OSS object PUT/GET (path style) and placeholder files, with back-office hooks.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class BackendServer {
    private static BackendServer shared;
    private final HttpServer http;
    private final Store store;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool()); // a held call doesn't hold the others up
        http.start();
    }

    /** Starts the stand-in once per JVM (port from system property stub.port, else a free one). */
    public static synchronized BackendServer shared() {
        if (shared == null) {
            try {
                shared = new BackendServer(Integer.getInteger("stub.port", 0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] a) throws IOException {
        BackendServer s = new BackendServer(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println("Backend stand-in at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- back office and test hooks

    /** The last SMS code sent to this phone for this type (2 login, 3 forgotten password). */
    public String smsCode(String phone, int type) {
        synchronized (store) { return store.smsCode(phone, type); }
    }

    /** What WeChat pay's notification would do: marks an unpaid order paid. */
    public void markPaid(String orderId) {
        synchronized (store) {
            JsonObject o = store.orderById(orderId);
            if (o.get("status").getAsInt() != 0) throw new IllegalStateException("order " + orderId + " is not unpaid");
            store.pay(o, "4200" + System.currentTimeMillis() + orderId);
        }
    }

    /** Ships a paid order (or adds a trace to a shipped one). */
    public void ship(String orderId, String company, String expressPhone, String number) {
        synchronized (store) { store.ship(store.orderById(orderId), company, expressPhone, number); }
    }

    public void setAndroidVersion(String version, boolean forced) {
        synchronized (store) {
            JsonObject v = store.config.getAsJsonObject("androidVersions");
            v.addProperty("version", version);
            v.addProperty("forced", forced);
        }
    }

    /** Back to the seed state: no users, tokens, magazines, orders, addresses, messages, feedback or uploads. */
    public void reset() {
        synchronized (store) { store.reset(); }
    }

    /**
     * Holds the next call to this API path back, as a slow network would: the latch counts down to 1 when
     * the call has come in, and the call is answered once the caller counts it down to 0.
     */
    public CountDownLatch holdNext(String path) {
        CountDownLatch gate = new CountDownLatch(2);
        holds.put("/" + path, gate);
        return gate;
    }

    public List<JsonObject> feedbacks() {
        synchronized (store) { return new ArrayList<>(store.feedbacks); }
    }

    /** The stored user with this phone (password included, as the app sent it), or null. */
    public JsonObject user(String phone) {
        synchronized (store) {
            JsonObject u = store.users.get(phone);
            return u == null ? null : u.deepCopy();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), verb = ex.getRequestMethod();
            byte[] in = ex.getRequestBody().readAllBytes();
            CountDownLatch gate = holds.remove(path);
            if (gate != null) {
                gate.countDown();
                gate.await();
            }
            if (path.startsWith("/files/")) {
                send(ex, 200, file(path.substring(7)), path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png");
                return;
            }
            synchronized (store) {
                if (path.startsWith("/" + store.bucket + "/")) {
                    String key = path.substring(store.bucket.length() + 2);
                    if (verb.equals("PUT")) {
                        store.objects.put(key, in);
                        String type = ex.getRequestHeaders().getFirst("Content-Type");
                        store.objectTypes.put(key, type == null ? "application/octet-stream" : type);
                        ex.getResponseHeaders().add("ETag", "\"" + Store.md5(in).toUpperCase() + "\"");
                        ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                        send(ex, 200, new byte[0], null);
                    } else if (verb.equals("GET") && store.objects.containsKey(key)) {
                        send(ex, 200, store.objects.get(key), store.objectTypes.get(key));
                    } else {
                        send(ex, 404, new byte[0], null);
                    }
                    return;
                }
                Object[] r = store.call(verb, path.substring(1), ex.getRequestHeaders().getFirst("authorization"), in);
                send(ex, (Integer) r[0], ((String) r[1]).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
            }
        } catch (RuntimeException | InterruptedException e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Placeholder files: a solid-colour PNG for any name, some bytes for the update APK. */
    private synchronized byte[] file(String name) {
        return files.computeIfAbsent(name, n -> {
            if (n.endsWith(".apk")) return ("backend stand-in update package " + n).getBytes(StandardCharsets.UTF_8);
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(160, 200, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
