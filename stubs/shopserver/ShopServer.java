// Stand-in for the shop's server, for running and testing the app here: a small HTTP server for the
// shop API (POST /module/vtj_api/<area> with {"action","data"}), computing every answer from its
// data file (shopserver/shop-data.json on the class path) and its in-memory state.
//
// Start: ShopServer.start(0) in a test (a free port on 127.0.0.1), or main() on -Dshop.port (8080).
// -Dshop.tokenSeconds sets the access-token lifetime (default 3600); expireTokens() expires them now.
// Known customers: camille.martin@example.com / Camille2024! (2 addresses, 2 orders, 1 credit slip,
// voucher CAMILLE5) and louis.bernard@example.com / Louis2024!. Codes: BIENVENUE10 (-10 % from 20 EUR),
// LIVRAISON (free shipping from 30 EUR), CAMILLE5 (5 EUR from 25 EUR, Camille only), NOEL2023 (expired).
package shopserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    /** An answer other than 200: the app reads {"errors":{"_request":message}} and the status. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** Raw bytes answered as they are (invoices and credit slips). */
    record Raw(String type, byte[] bytes) { }

    interface Handler { Object handle(Req r); }

    /** One API call: its data object (never null) and the caller's session. */
    static final class Req {
        final JsonObject d; final Store.Session session;
        Req(JsonObject d, Store.Session session) { this.d = d; this.session = session; }
        boolean has(String k) { return d.has(k) && !d.get(k).isJsonNull(); }
        String str(String k) { return has(k) ? (d.get(k).isJsonPrimitive() ? d.get(k).getAsString() : d.get(k).toString()) : null; }
        String need(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) throw new Fail(400, "The field " + k + " is required.");
            return v.trim();
        }
        long num(String k, long def) {
            if (!has(k)) return def;
            try { return d.get(k).getAsJsonPrimitive().isBoolean() ? (d.get(k).getAsBoolean() ? 1 : 0) : new java.math.BigDecimal(d.get(k).getAsString().trim()).longValue(); }
            catch (RuntimeException e) { throw new Fail(400, "The field " + k + " must be a number."); }
        }
        int integer(String k, int def) { return (int) num(k, def); }
        boolean bool(String k, boolean def) {
            if (!has(k)) return def;
            JsonPrimitive p = d.get(k).getAsJsonPrimitive();
            return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : Set.of("1", "true").contains(p.getAsString());
        }
        List<Long> ids(String k) {
            List<Long> out = new ArrayList<>();
            if (has(k) && d.get(k).isJsonArray()) for (JsonElement e : d.getAsJsonArray(k)) out.add(e.getAsLong());
            return out;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final Store store = Store.load();
    final String cookieName = "PrestaShop-" + Store.hex(16);
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Views views;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        views = new Views(this);
        new CatalogApi(this).register(routes);
        new AccountApi(this).register(routes);
        new CartApi(this).register(routes);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "shop-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ShopServer start(int port) {
        try { return new ShopServer(port); } catch (IOException e) { throw new IllegalStateException("Cannot start the shop server on port " + port, e); }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** Test hook: while set, every API call answers 503. */
    public volatile boolean unavailable;

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Makes every access token issued so far expired (the next call with one answers 452). */
    public void expireTokens() { synchronized (store) { store.tokens.values().forEach(t -> t.expires = 0); } }

    /** The push token stored for a device uuid, or null. */
    public String deviceToken(String uuid) { synchronized (store) { Store.Device d = store.devices.get(uuid); return d == null ? null : d.token; } }

    /** Test hook: adds count plain products ("Article 1"...), in stock, to a category, for lists longer than a page. */
    public void addProducts(long category, int count) {
        synchronized (store) {
            long next = store.products.stream().mapToLong(p -> p.id).max().orElse(0);
            for (int i = 1; i <= count; i++) {
                Store.Prod p = new Store.Prod();
                p.id = next + i; p.category = category; p.manufacturer = 1; p.stock = 10; p.position = 100 + i;
                p.name = "Article " + i; p.reference = "ART-" + i; p.price = 1 + i / 100.0;
                store.products.add(p);
            }
        }
    }

    /** Test hook (no payment exists here): turns a customer's cart into an order awaiting payment; returns its id. */
    public long placeOrder(String email) { synchronized (store) { return CartApi.placeOrder(store, email); } }

    public static void main(String[] args) throws InterruptedException {
        ShopServer s = start(Integer.getInteger("shop.port", 8080));
        System.out.println("Stand-in shop server on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP ----
    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/module/vtj_api/")) { api(ex, path.substring("/module/vtj_api/".length()).replaceAll("/+$", "")); return; }
            if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", bytes("Method not allowed")); return; }
            if (path.startsWith("/img/")) send(ex, 200, "image/png", Media.png(path));
            else if (path.startsWith("/content/")) page(ex, path);
            else if (path.equals("/")) send(ex, 200, "text/plain; charset=utf-8", bytes("Stand-in shop server: POST /module/vtj_api/<area>"));
            else send(ex, 404, "text/plain", bytes("Not found"));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String area) throws IOException {
        Store.Session session;
        boolean fresh;
        synchronized (store) {
            session = sessionOf(ex.getRequestHeaders().getFirst("Cookie"));
            if (fresh = session == null) session = newSession();
        }
        String action = null; int status = 200; Object out;
        try {
            if (unavailable) throw new Fail(503, "Service unavailable.");
            if (!"POST".equals(ex.getRequestMethod())) throw new Fail(405, "Use POST.");
            JsonObject body;
            try {
                body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                action = body.get("action").getAsString();
            } catch (RuntimeException e) { throw new Fail(400, "The body must be a JSON object {\"action\":...,\"data\":...}."); }
            Handler h = routes.get(area + "/" + action);
            if (h == null) throw new Fail(400, "Unknown action " + action + " in " + area + ".");
            Req r = new Req(body.get("data") instanceof JsonObject d ? d : new JsonObject(), session);
            synchronized (store) { out = h.handle(r); }
            fresh |= action.equals("cookie");
        } catch (Fail f) {
            status = f.status; out = Views.o("errors", Views.o("_request", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500; out = Views.o("errors", Views.o("_request", "Server error: " + e));
        }
        if (fresh) ex.getResponseHeaders().add("Set-Cookie", cookieName + "=" + session.id + "; path=/");
        if (out instanceof Raw raw) send(ex, status, raw.type(), raw.bytes());
        else send(ex, status, "application/json; charset=utf-8", bytes(GSON.toJson(status == 200 ? Views.o("action", action, "data", out) : Views.el(out))));
    }

    private Store.Session sessionOf(String cookieHeader) {
        if (cookieHeader == null) return null;
        for (String part : cookieHeader.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(cookieName)) return store.sessions.get(kv[1]);
        }
        return null;
    }

    private Store.Session newSession() {
        Store.Session s = new Store.Session();
        s.id = Store.hex(20); s.guest = store.nextGuest++;
        store.sessions.put(s.id, s);
        return s;
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String id = path.substring("/content/".length()).replaceAll("\\D.*$", "");
        Store.Cms c;
        synchronized (store) { c = store.cms.stream().filter(p -> String.valueOf(p.id).equals(id) && p.active).findFirst().orElse(null); }
        if (c == null) { send(ex, 404, "text/plain", bytes("No such page")); return; }
        send(ex, 200, "text/html; charset=utf-8", bytes("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + c.title + "</title></head><body>" + c.content + "</body></html>"));
    }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) ex.getResponseBody().write(body);
    }

    // ---- helpers shared by the API classes ----
    /** The logged-in customer of a call: its token must be known (401) and not expired (452). */
    Store.Customer auth(Req r) {
        String tok = r.str("token");
        if (tok == null || tok.isBlank()) throw new Fail(401, "You must be logged in.");
        Store.Token t = store.tokens.get(tok);
        if (t == null) throw new Fail(401, "Invalid token.");
        if (t.expires <= System.currentTimeMillis()) throw new Fail(452, "Token expired.");
        Store.Customer c = store.customer(t.customer);
        if (c == null) throw new Fail(401, "Invalid token.");
        r.session.customer = c.id;
        return c;
    }

    /** The customer of a call whose token is optional: null for no or unknown token, 452 if expired. */
    Store.Customer optionalAuth(Req r) {
        String tok = r.str("token");
        Store.Token t = tok == null ? null : store.tokens.get(tok);
        return t == null ? null : auth(r);
    }
}
