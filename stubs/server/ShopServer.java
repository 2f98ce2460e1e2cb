/*
 * Stand-in for the two HTTP APIs the app talks to and that cannot be reached here: the shop
 * platform's REST API (Haravan, app/api/HaravanService, served under /haravan/) and the shop's own
 * API (app/api/ShopApiService, envelope {Code, Status, Data}, served under /api/ by OwnApi).
 * Plain Java 8 (com.sun.net.httpserver) and Gson. The data comes from seed.json in this folder and
 * lives in memory, one copy per server instance; every answer is computed from the request and
 * that data. The shop's terms of use page is served beside the own API, at /pages/terms.
 * start() listens on a free loopback port; point the system properties
 * shop.haravan.url and shop.api.url at haravanUrl() and apiUrl(); stop() ends it.
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.*;

public class ShopServer {

    /** An answer other than 200: Haravan paths send it as the HTTP status, the own API as Code. */
    static class Fail extends RuntimeException {
        final int code;
        final JsonElement errors;

        Fail(int code, String message, JsonElement errors) {
            super(message);
            this.code = code;
            this.errors = errors;
        }
    }

    /** A path neither API has: HTTP 404 on both. */
    static class NoRoute extends Fail {
        NoRoute() {
            super(404, "Not Found", null);
        }
    }

    static final long DAY = 86400000L;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final Map<Long, JsonObject> variants = new HashMap<>();
    final Map<Long, JsonObject> collections = new LinkedHashMap<>();
    final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, JsonObject> provinces = new LinkedHashMap<>();
    final Map<Long, JsonObject> districts = new LinkedHashMap<>();
    JsonObject seed;
    JsonObject shipping;
    long nextId = 7000001;
    long nextNumber = 1001;
    String host;
    private HttpServer http;
    private OwnApi own;

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer().start();
        System.out.println("shop.haravan.url=" + server.haravanUrl());
        System.out.println("shop.api.url=" + server.apiUrl());
    }

    public synchronized ShopServer start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String address = loopback.getHostAddress();
        host = "http://" + (address.contains(":") ? "[" + address + "]" : address) + ":" + http.getAddress().getPort();
        load();
        own = new OwnApi(this);
        seedOrders();
        http.createContext("/haravan/", ex -> serve(ex, true));
        http.createContext("/api/", ex -> serve(ex, false));
        // Every path under /img/ gets the same fixed PNG, whatever file name it ends in, unlike a
        // real image host, which serves each product's and collection's own picture.
        http.createContext("/img/", ex -> send(ex, 200, "image/png", PNG));
        http.createContext("/pages/terms", ex -> send(ex, 200, "text/html; charset=utf-8", termsPage()));
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public String haravanUrl() {
        return host + "/haravan/";
    }

    public String apiUrl() {
        return host + "/api/";
    }

    /** The devices registered for push: device id -> {deviceId, token, userAgent} as the app sent them. */
    public synchronized Map<String, JsonObject> devices() {
        return new LinkedHashMap<>(own.devices);
    }

    /** Points the app's two base-URL settings at this server. */
    public void setSystemProperties() {
        System.setProperty("shop.haravan.url", haravanUrl());
        System.setProperty("shop.api.url", apiUrl());
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange ex, boolean haravan) throws IOException {
        // No request header is read, so no access token is checked, unlike the Haravan API, which
        // refuses calls that lack a valid token.
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring(haravan ? 9 : 5);
        int status = 200;
        JsonElement out;
        try {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            JsonElement body = readBody(ex.getRequestBody());
            synchronized (this) {
                out = haravan ? haravan(method, path, query, body) : own.call(method, path, body);
            }
        } catch (Fail f) {
            status = haravan || f instanceof NoRoute ? f.code : 200;
            out = haravan ? obj("errors", f.errors != null ? f.errors : new JsonPrimitive(f.getMessage()))
                    : OwnApi.envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = obj("errors", String.valueOf(e));
        }
        System.out.println("[shop-server] " + method + " " + ex.getRequestURI() + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** The terms of use: a plain HTML page under the shop's name. */
    private byte[] termsPage() {
        String shop = str(seed.getAsJsonObject("shop"), "name");
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Điều khoản sử dụng</title></head><body>"
                + "<h1>Điều khoản sử dụng</h1>"
                + "<p>Khi đăng nhập và mua hàng tại " + shop + ", bạn đồng ý với các điều khoản dưới đây.</p>"
                + "<ol><li>Thông tin tài khoản (họ tên, e-mail, số điện thoại, địa chỉ) chỉ dùng để giao hàng và chăm sóc khách hàng.</li>"
                + "<li>Giá và tồn kho có thể thay đổi; đơn hàng được xác nhận khi " + shop + " liên hệ với bạn.</li>"
                + "<li>Bạn có thể hủy đơn hàng khi đơn chưa được giao cho đơn vị vận chuyển.</li>"
                + "<li>Xu tích lũy và mã giảm giá chỉ dùng theo điều kiện ghi kèm, không quy đổi thành tiền mặt.</li></ol>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Fail(400, "Body is not JSON", null);
        }
    }

    // ---- seed data

    /** seed.json: -Dshop.server.seed, the class path (server/seed.json), or stubs/server/ from here or above. */
    static Reader openSeed() throws IOException {
        String set = System.getProperty("shop.server.seed");
        if (set != null) {
            return Files.newBufferedReader(new File(set).toPath(), StandardCharsets.UTF_8);
        }
        InputStream in = ShopServer.class.getResourceAsStream("seed.json");
        if (in != null) {
            return new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            for (String rel : new String[]{"stubs/server/seed.json", "main/stubs/server/seed.json"}) {
                if (new File(dir, rel).isFile()) {
                    return Files.newBufferedReader(new File(dir, rel).toPath(), StandardCharsets.UTF_8);
                }
            }
        }
        throw new IOException("seed.json not found (set -Dshop.server.seed)");
    }

    private void load() throws IOException {
        try (Reader reader = openSeed()) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        shipping = seed.getAsJsonObject("shipping");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("collections")) {
            collections.put(lng(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = buildProduct(e.getAsJsonObject(), now);
            products.put(lng(p, "id"), p);
        }
        for (JsonElement e : seed.getAsJsonArray("provinces")) {
            JsonObject s = e.getAsJsonObject();
            long id = lng(s, "id");
            provinces.put(id, obj("id", id, "code", str(s, "code"), "name", str(s, "name"), "zone", str(s, "zone")));
            for (JsonElement d : s.getAsJsonArray("d")) {
                JsonArray a = d.getAsJsonArray();
                districts.put(a.get(0).getAsLong(), obj("id", a.get(0).getAsLong(), "code", a.get(1).getAsString(),
                        "name", a.get(2).getAsString(), "province_id", id, "outer", a.size() > 3));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            put(c, "addresses", new JsonArray(), "created_at", iso(now - 200 * DAY), "updated_at", iso(now - 30 * DAY));
            customers.put(lng(c, "id"), c);
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("addresses")) {
                addAddress(c, a.getAsJsonObject()).add("id", a.getAsJsonObject().get("id"));
            }
        }
    }

    /** The seed's past orders go through the same order code, then get their later state. */
    private void seedOrders() {
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject c = customers.get(lng(s, "customer"));
            JsonArray lines = new JsonArray();
            for (JsonElement l : s.getAsJsonArray("lines")) {
                lines.add(obj("variant_id", l.getAsJsonArray().get(0), "quantity", l.getAsJsonArray().get(1)));
            }
            JsonObject in = obj("email", str(c, "email"), "line_items", lines, "customer", obj("id", c.get("id")),
                    "shipping_address", defaultAddress(c).deepCopy(), "shipping_lines", arr(obj("code", "standard")));
            if (s.has("discount")) {
                in.add("discount_codes", arr(obj("code", s.getAsJsonArray("discount").get(0))));
            }
            long at = now - lng(s, "days") * DAY;
            JsonObject o = createOrder(in, at, false);
            if ("cancelled".equals(str(s, "state"))) {
                cancelOrder(o, false, at + DAY);
            } else if ("delivered".equals(str(s, "state"))) {
                put(o, "financial_status", "paid", "fulfillment_status", "fulfilled", "confirmed_status", "confirmed",
                        "confirmed_at", iso(at + DAY), "closed_status", "closed", "closed_at", iso(at + 3 * DAY));
                o.getAsJsonArray("fulfillments").add(obj("id", nextId++, "order_id", o.get("id"), "status", "success",
                        "carrier_status_code", "delivered", "carrier_status_name", "Đã giao hàng", "tracking_company", "Giao Hàng Nhanh",
                        "tracking_number", "GHN" + lng(o, "number"), "created_at", iso(at + DAY), "delivered_date", iso(at + 3 * DAY),
                        "line_items", o.get("line_items").deepCopy()));
            }
        }
    }

    private JsonObject buildProduct(JsonObject s, long now) {
        long id = lng(s, "id");
        String handle = str(s, "handle");
        String created = iso(now - lng(s, "days") * DAY - id * 60000L);
        JsonObject p = obj("id", id, "title", str(s, "title"), "handle", handle, "body_html", "<p>" + str(s, "d") + "</p>",
                "body_plain", str(s, "d"), "created_at", created, "updated_at", created, "published_at", s.has("hidden") ? null : created,
                "published_scope", "global", "tags", str(s, "tags"), "only_hide_from_list", false,
                "vendor", str(seed.getAsJsonObject("shop"), "vendor"), "product_type", str(s, "type"),
                "not_allow_promotion", false, "collection_ids", s.get("in"));
        JsonArray opts = s.getAsJsonArray("opts");
        int n = opts.size();
        List<List<String>> values = new ArrayList<>();
        JsonArray options = new JsonArray();
        for (int i = 0; i < n; i++) {
            values.add(new ArrayList<>());
            options.add(obj("name", opts.get(i), "position", i + 1, "product_id", id, "values", new JsonArray()));
        }
        JsonArray variants = new JsonArray();
        JsonArray v = s.getAsJsonArray("v");
        for (int j = 0; j < v.size(); j++) {
            JsonArray a = v.get(j).getAsJsonArray();
            long vid = id * 10 + j + 1;
            List<String> title = new ArrayList<>();
            JsonObject variant = obj("id", vid, "product_id", id);
            for (int i = 0; i < 3; i++) {
                String value = i < n ? a.get(i).getAsString() : null;
                variant.addProperty("option" + (i + 1), value);
                if (value != null && title.add(value) && !values.get(i).contains(value)) {
                    values.get(i).add(value);
                    options.get(i).getAsJsonObject().getAsJsonArray("values").add(value);
                }
            }
            put(variant, "title", String.join(" / ", title), "sku", "GM" + id + "-" + (j + 1), "barcode", "893" + vid,
                    "price", a.get(n), "compare_at_price", a.get(n + 1), "position", j + 1, "inventory_management", "haravan",
                    "inventory_policy", "deny", "inventory_quantity", a.get(n + 2), "old_inventory_quantity", a.get(n + 2),
                    "grams", 300, "requires_shipping", true, "taxable", false, "fulfillment_service", "manual",
                    "created_at", created, "updated_at", created);
            variants.add(variant);
            this.variants.put(vid, variant);
        }
        int count = s.get("img").getAsInt();
        JsonArray images = new JsonArray();
        for (int k = 1; k <= count; k++) {
            String file = handle + "-" + k + ".png";
            JsonArray ids = new JsonArray();
            for (JsonElement e : variants) {
                // With several images, each value of the first option shows its own picture.
                if (count > 1 && values.get(0).indexOf(str(e.getAsJsonObject(), "option1")) % count == k - 1) {
                    ids.add(e.getAsJsonObject().get("id"));
                    e.getAsJsonObject().addProperty("image_id", id * 100 + k);
                }
            }
            images.add(obj("id", id * 100 + k, "product_id", id, "position", k, "src", host + "/img/" + file, "filename", file,
                    "created_at", created, "updated_at", created, "variant_ids", ids));
        }
        return put(p, "images", images, "options", options, "variants", variants);
    }

    // ---- Haravan REST

    private JsonElement haravan(String method, String path, Map<String, String> q, JsonElement body) {
        String[] s = path.replaceAll("\\.json$", "").split("/");
        StringBuilder key = new StringBuilder(method);
        for (int i = 0; i < s.length; i++) {
            key.append(i == 0 ? " " : "/").append(i % 2 == 1 ? "*" : s[i]);
        }
        switch (key.toString()) {
            case "GET products":
                return obj("products", page(filterProducts(q), q));
            case "GET products/*":
                return obj("product", findProduct(s[1]));
            case "GET custom_collections":
            case "GET smart_collections":
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : collections.values()) {
                    if (s[0].startsWith(str(c, "kind")) && (!q.containsKey("handle") || str(c, "handle").equals(q.get("handle")))) {
                        list.add(collectionView(c));
                    }
                }
                return obj(s[0], page(list, q));
            case "GET custom_collections/*":
            case "GET smart_collections/*":
                JsonObject c = collections.get(num(s[1], -1));
                if (c == null || !s[0].startsWith(str(c, "kind"))) {
                    throw notFound();
                }
                return obj(s[0].substring(0, s[0].length() - 1), collectionView(c));
            case "GET customers/*":
                if ("search".equals(s[1])) {
                    return obj("customers", page(searchCustomers(q.get("query")), q));
                }
                return obj("customer", customerView(findCustomer(s[1])));
            case "PUT customers/*":
                return obj("customer", customerView(updateCustomer(findCustomer(s[1]), part(body, "customer"))));
            case "POST customers/*/addresses":
                return obj("address", addAddress(findCustomer(s[1]), part(body, "address")));
            case "PUT customers/*/addresses/*":
                return obj("address", updateAddress(findCustomer(s[1]), s[3], part(body, "address")));
            case "DELETE customers/*/addresses/*":
                deleteAddress(findCustomer(s[1]), s[3]);
                return new JsonArray();
            case "PUT customers/*/addresses/*/default":
                return obj("address", makeDefault(findCustomer(s[1]), s[3]));
            case "GET countries/*/provinces":
                return obj("provinces", regions(provinces.values(), null));
            case "GET countries/*/districts":
                return obj("districts", regions(districts.values(), q.get("province_id")));
            case "GET orders":
                return obj("orders", page(filterOrders(q.get("query")), q));
            case "GET orders/*":
                return obj("order", findOrder(s[1]));
            case "POST orders":
                return obj("order", createOrder(part(body, "order"), System.currentTimeMillis(), true));
            case "POST orders/*/cancel":
                JsonObject o = cancelOrder(findOrder(s[1]), true, System.currentTimeMillis());
                JsonElement reason = body.isJsonObject() ? body.getAsJsonObject().get("order") : null;
                if (reason != null && reason.isJsonObject() && !str(reason.getAsJsonObject(), "cancel_reason").isEmpty()) {
                    o.add("cancel_reason", reason.getAsJsonObject().get("cancel_reason"));
                }
                return obj("order", o);
            case "GET shipping_rates":
                return obj("shipping_rates", shippingRates(region(provinces.values(), q.get("province_id")),
                        region(districts.values(), q.get("district_id")), num(q.get("total_price"), 0)));
            default:
                throw new NoRoute();
        }
    }

    static Fail notFound() {
        return new Fail(404, "Not Found", null);
    }

    static Fail invalid(String field, String problem) {
        return new Fail(422, field + " " + problem, obj(field, arr(problem)));
    }

    private static JsonObject part(JsonElement body, String name) {
        JsonElement part = body.isJsonObject() ? body.getAsJsonObject().get(name) : null;
        if (part == null || !part.isJsonObject()) {
            throw invalid(name, "is required");
        }
        return part.getAsJsonObject();
    }

    /** page (from 1) of limit items (default 50, at most 250). */
    static JsonArray page(List<? extends JsonElement> all, Map<String, String> q) {
        int limit = (int) Math.max(1, Math.min(250, num(q.get("limit"), 50)));
        int page = (int) Math.max(1, num(q.get("page"), 1));
        return list(all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
    }

    // ---- catalogue

    /** Filters by handle, ids, collection_id and the words of query, all that are given. */
    List<JsonObject> filterProducts(Map<String, String> q) {
        JsonObject c = q.containsKey("collection_id") ? collections.get(num(q.get("collection_id"), -1)) : null;
        Set<String> ids = new LinkedHashSet<>(Arrays.asList(q.getOrDefault("ids", "").replace(" ", "").split(",")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if ((!q.containsKey("handle") || str(p, "handle").equalsIgnoreCase(q.get("handle").trim()))
                    && (!q.containsKey("ids") || ids.contains(str(p, "id")))
                    && (!q.containsKey("collection_id") || c != null && inCollection(p, c))
                    && (!q.containsKey("query") || matches(q.get("query"), str(p, "title"), str(p, "tags"),
                    str(p, "product_type"), str(p, "vendor"), str(p, "handle").replace('-', ' ')))) {
                out.add(p);
            }
        }
        return out;
    }

    /** Custom collections list their products; smart ones hold the products with their tag, or on sale. */
    boolean inCollection(JsonObject product, JsonObject c) {
        if ("custom".equals(str(c, "kind"))) {
            return product.getAsJsonArray("collection_ids").contains(c.get("id"));
        }
        if (c.has("tag")) {
            return Arrays.asList(str(product, "tags").split(",")).contains(str(c, "tag"));
        }
        for (JsonElement v : product.getAsJsonArray("variants")) {
            if (lng(v.getAsJsonObject(), "compare_at_price") > lng(v.getAsJsonObject(), "price")) {
                return true;
            }
        }
        return false;
    }

    JsonObject findProduct(String idOrHandle) {
        for (JsonObject p : products.values()) {
            if (str(p, "id").equals(idOrHandle) || str(p, "handle").equals(idOrHandle)) {
                return p;
            }
        }
        throw notFound();
    }

    JsonObject collectionView(JsonObject c) {
        int count = 0;
        for (JsonObject p : products.values()) {
            count += inCollection(p, c) ? 1 : 0;
        }
        JsonObject v = obj("id", c.get("id"), "title", str(c, "title"), "handle", str(c, "handle"), "body_html", "",
                "published", true, "published_scope", "global", "sort_order", "manual", "products_count", count,
                "image", obj("src", host + "/img/collection-" + str(c, "handle") + ".png"));
        if ("smart".equals(str(c, "kind"))) {
            v.add("rules", arr(c.has("tag") ? obj("column", "tag", "relation", "equals", "condition", str(c, "tag"))
                    : obj("column", "variant_compare_at_price", "relation", "greater_than", "condition", "0")));
        }
        return v;
    }

    /** Every word of the query must occur in the fields; case and Vietnamese accents are ignored. */
    static boolean matches(String query, String... fields) {
        String text = fold(String.join(" ", fields));
        for (String word : fold(query).split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    static String fold(String s) {
        String plain = Normalizer.normalize(s == null ? "" : s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.replace('đ', 'd').replace('Đ', 'D').toLowerCase(Locale.ROOT);
    }

    // ---- customers and addresses

    private List<JsonObject> searchCustomers(String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : customers.values()) {
            if (query == null || c == customerBy(query)
                    || matches(query, str(c, "email"), str(c, "phone"), str(c, "last_name") + " " + str(c, "first_name"))) {
                out.add(customerView(c));
            }
        }
        return out;
    }

    /** The strings that name a customer: id, e-mail, phone, social sign-in ids and sign-in tokens. */
    static Set<String> keysOf(JsonObject c) {
        Set<String> keys = new LinkedHashSet<>(Arrays.asList(str(c, "id"), str(c, "email").toLowerCase(Locale.ROOT), str(c, "phone")));
        for (JsonElement e : c.has("social") ? c.getAsJsonArray("social") : new JsonArray()) {
            keys.add(e.getAsString().toLowerCase(Locale.ROOT));
        }
        keys.remove("");
        return keys;
    }

    /** The customer named by an id, e-mail, phone or social id; null when none. */
    JsonObject customerBy(String key) {
        for (JsonObject c : customers.values()) {
            if (key != null && keysOf(c).contains(key.trim().toLowerCase(Locale.ROOT))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject findCustomer(String id) {
        JsonObject c = customers.get(num(id, -1));
        if (c == null) {
            throw notFound();
        }
        return c;
    }

    JsonObject customerView(JsonObject c) {
        int count = 0;
        long spent = 0;
        for (JsonObject o : orders.values()) {
            if (o.has("customer_id") && lng(o, "customer_id") == lng(c, "id")) {
                count++;
                spent += "cancelled".equals(str(o, "cancelled_status")) ? 0 : lng(o, "total_price");
            }
        }
        JsonObject d = defaultAddress(c);
        JsonObject v = put(c.deepCopy(), "default_address", d == null ? null : d.deepCopy(), "orders_count", count, "total_spent", spent,
                "state", "enabled", "verified_email", !str(c, "email").isEmpty());
        v.remove("social");
        return v;
    }

    JsonObject createCustomer(String email, String fullName, String social) {
        String name = fullName == null ? "" : fullName.trim();
        int cut = name.lastIndexOf(' ');
        String now = iso(System.currentTimeMillis());
        JsonObject c = obj("id", nextId++, "email", email, "first_name", name.substring(cut + 1), "last_name", cut < 0 ? "" : name.substring(0, cut),
                "addresses", new JsonArray(), "social", arr(social), "created_at", now, "updated_at", now);
        customers.put(lng(c, "id"), c);
        return c;
    }

    private JsonObject updateCustomer(JsonObject c, JsonObject in) {
        JsonObject other = customerBy(str(in, "email"));
        if (other != null && other != c) {
            throw invalid("email", "has already been taken");
        }
        for (String k : new String[]{"first_name", "last_name", "phone", "birthday", "gender", "email"}) {
            if (in.has(k)) {
                c.add(k, in.get(k));
            }
        }
        return put(c, "updated_at", iso(System.currentTimeMillis()));
    }

    JsonObject defaultAddress(JsonObject c) {
        for (JsonElement a : c.getAsJsonArray("addresses")) {
            if (a.getAsJsonObject().get("default").getAsBoolean()) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findAddress(JsonObject c, String id) {
        for (JsonElement a : c.getAsJsonArray("addresses")) {
            if (str(a.getAsJsonObject(), "id").equals(id)) {
                return a.getAsJsonObject();
            }
        }
        throw notFound();
    }

    /** The first address of a customer is the default; so is one sent with "default": true. */
    private JsonObject addAddress(JsonObject c, JsonObject in) {
        JsonObject a = fillAddress(obj("id", nextId++, "customer_id", c.get("id"), "first_name", str(c, "first_name"),
                "last_name", str(c, "last_name"), "phone", str(c, "phone"), "default", false), in);
        c.getAsJsonArray("addresses").add(a);
        if (c.getAsJsonArray("addresses").size() == 1 || bool(in, "default")) {
            makeDefault(c, str(a, "id"));
        }
        return a;
    }

    private JsonObject updateAddress(JsonObject c, String id, JsonObject in) {
        JsonObject a = findAddress(c, id);
        JsonObject copy = fillAddress(a.deepCopy(), in);
        copy.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return bool(in, "default") ? makeDefault(c, id) : a;
    }

    /** Copies the given fields and fills province, district and names from the codes; 422 when they don't fit. */
    JsonObject fillAddress(JsonObject a, JsonObject in) {
        for (String k : new String[]{"address1", "address2", "phone", "first_name", "last_name", "company", "zip", "ward", "ward_code", "province_code", "district_code"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) {
                a.addProperty(k, in.get(k).getAsString().trim());
            }
        }
        JsonObject province = region(provinces.values(), str(a, "province_code"));
        JsonObject district = region(districts.values(), str(a, "district_code"));
        JsonObject errors = new JsonObject();
        if (str(a, "address1").isEmpty()) {
            errors.add("address1", arr("can't be blank"));
        }
        if (province == null) {
            errors.add("province_code", arr("is invalid"));
        } else if (district == null || lng(district, "province_id") != lng(province, "id")) {
            errors.add("district_code", arr("is invalid"));
        }
        if (errors.size() > 0) {
            throw new Fail(422, "Address is invalid", errors);
        }
        return put(a, "province", str(province, "name"), "province_code", str(province, "code"), "district", str(district, "name"),
                "district_code", str(district, "code"), "city", str(province, "name"), "country", "Vietnam", "country_code", "VN",
                "name", (str(a, "last_name") + " " + str(a, "first_name")).trim());
    }

    /** Removing the default address makes the first one left the default. */
    private void deleteAddress(JsonObject c, String id) {
        JsonArray list = c.getAsJsonArray("addresses");
        list.remove(findAddress(c, id));
        if (list.size() > 0 && defaultAddress(c) == null) {
            makeDefault(c, str(list.get(0).getAsJsonObject(), "id"));
        }
    }

    private static JsonObject makeDefault(JsonObject c, String id) {
        JsonObject chosen = findAddress(c, id);
        for (JsonElement e : c.getAsJsonArray("addresses")) {
            e.getAsJsonObject().addProperty("default", e == chosen);
        }
        return chosen;
    }

    // ---- regions and shipping

    /** The province or district with that id or code; null when none. */
    static JsonObject region(Collection<JsonObject> all, String key) {
        for (JsonObject r : all) {
            if (key != null && (str(r, "id").equals(key.trim()) || str(r, "code").equalsIgnoreCase(key.trim()))) {
                return r;
            }
        }
        return null;
    }

    private static JsonArray regions(Collection<JsonObject> all, String provinceId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : all) {
            if (provinceId == null || str(r, "province_id").equals(provinceId)) {
                out.add(obj("id", r.get("id"), "code", r.get("code"), "name", r.get("name"), "province_id", r.get("province_id")));
            }
        }
        return out;
    }

    /**
     * Standard delivery costs by distance from the shop's province (same province, same part of the
     * country, elsewhere), more for outlying districts, and nothing from the free-shipping total on;
     * same-day delivery only inside the shop's province, outside its outlying districts.
     */
    JsonArray shippingRates(JsonObject province, JsonObject district, long total) {
        if (province == null) {
            throw invalid("province_id", "is invalid");
        }
        if (district == null || lng(district, "province_id") != lng(province, "id")) {
            throw invalid("district_id", "is invalid");
        }
        JsonObject origin = region(provinces.values(), str(shipping, "origin"));
        boolean same = origin == province;
        boolean outer = district.get("outer").getAsBoolean();
        long price = lng(shipping, same ? "same" : str(origin, "zone").equals(str(province, "zone")) ? "zone" : "far")
                + (outer ? lng(shipping, "outer") : 0);
        boolean free = total >= lng(shipping, "free_over");
        JsonArray rates = arr(obj("id", 1, "code", "standard", "title", str(shipping, free ? "free" : "standard"), "price", free ? 0 : price));
        if (same && !outer) {
            rates.add(obj("id", 2, "code", "express", "title", str(shipping, "express"), "price", shipping.get("express_price")));
        }
        return rates;
    }

    // ---- orders

    /** Newest first; query names the customer (id, e-mail, phone, social id) or the order (e-mail, name). */
    private List<JsonObject> filterOrders(String query) {
        JsonObject owner = customerBy(query);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (query == null || query.trim().isEmpty() || owner != null && str(o, "customer_id").equals(str(owner, "id"))
                    || str(o, "email").equalsIgnoreCase(query.trim()) || str(o, "name").equals(query.trim())) {
                out.add(0, o);
            }
        }
        return out;
    }

    private JsonObject findOrder(String id) {
        JsonObject o = orders.get(num(id, -1));
        if (o == null) {
            throw notFound();
        }
        return o;
    }

    /**
     * Prices come from the catalogue, shipping from the rates of the address, discounts from the
     * coupon rules; total = lines + shipping - discounts. Stock is checked and taken.
     */
    JsonObject createOrder(JsonObject in, long time, boolean takeStock) {
        JsonArray inLines = in.has("line_items") && in.get("line_items").isJsonArray() ? in.getAsJsonArray("line_items") : new JsonArray();
        if (inLines.size() == 0) {
            throw invalid("line_items", "can't be blank");
        }
        long number = nextNumber++;
        long orderId = 1000000 + number;
        JsonArray lines = new JsonArray();
        long subtotal = 0;
        long grams = 0;
        Map<JsonObject, Integer> take = new LinkedHashMap<>();
        for (JsonElement e : inLines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject v = variants.get(num(str(l, "variant_id"), -1));
            int qty = (int) num(str(l, "quantity"), 1);
            if (v == null || qty < 1) {
                throw invalid("line_items", "variant " + str(l, "variant_id") + " is invalid");
            }
            JsonObject p = products.get(lng(v, "product_id"));
            String name = "Default Title".equals(str(v, "title")) ? str(p, "title") : str(p, "title") + " - " + str(v, "title");
            int wanted = qty + take.getOrDefault(v, 0);
            if (takeStock && lng(v, "inventory_quantity") < wanted) {
                throw invalid("line_items", name + " chỉ còn " + lng(v, "inventory_quantity") + " sản phẩm");
            }
            take.put(v, wanted);
            long price = lng(v, "price");
            subtotal += price * qty;
            grams += lng(v, "grams") * qty;
            JsonObject image = imageOf(p, v);
            lines.add(obj("id", nextId++, "product_id", p.get("id"), "variant_id", v.get("id"), "quantity", qty, "title", str(p, "title"),
                    "variant_title", str(v, "title"), "name", name, "sku", str(v, "sku"), "vendor", str(p, "vendor"), "price", price,
                    "price_original", Math.max(price, lng(v, "compare_at_price")), "grams", v.get("grams"), "requires_shipping", true,
                    "fulfillable_quantity", qty, "product_exists", true,
                    "image", image == null ? null : obj("src", str(image, "src"), "filename", str(image, "filename"))));
        }
        JsonObject buyer = in.has("customer") && in.get("customer").isJsonObject() ? in.getAsJsonObject("customer") : new JsonObject();
        String email = str(in, "email").isEmpty() ? str(buyer, "email") : str(in, "email");
        JsonObject customer = customerBy(str(buyer, "id"));
        customer = customer != null ? customer : customerBy(email);
        JsonObject address = !in.has("shipping_address") || !in.get("shipping_address").isJsonObject() ? null
                : fillAddress(obj("first_name", str(customer, "first_name"), "last_name", str(customer, "last_name")), in.getAsJsonObject("shipping_address"));
        JsonArray shippingLines = new JsonArray();
        long shippingPrice = 0;
        JsonArray rates = address == null ? new JsonArray() : shippingRates(region(provinces.values(), str(address, "province_code")),
                region(districts.values(), str(address, "district_code")), subtotal);
        for (JsonElement e : in.has("shipping_lines") ? in.getAsJsonArray("shipping_lines") : new JsonArray()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject rate = null;
            for (JsonElement r : rates) {
                JsonObject candidate = r.getAsJsonObject();
                if (Arrays.asList(str(candidate, "code"), str(candidate, "title"), str(candidate, "id")).contains(str(s, "code"))
                        || str(candidate, "title").equals(str(s, "title"))) {
                    rate = candidate;
                }
            }
            long price = rate != null ? lng(rate, "price") : num(str(s, "price"), 0);
            shippingPrice += price;
            shippingLines.add(obj("id", nextId++, "code", str(rate != null ? rate : s, "code"), "title", str(rate != null ? rate : s, "title"),
                    "price", price, "source", str(s, "source").isEmpty() ? "shop" : str(s, "source")));
        }
        JsonArray codes = new JsonArray();
        long discounts = 0;
        for (JsonElement e : in.has("discount_codes") ? in.getAsJsonArray("discount_codes") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject coupon = own.coupon(str(d, "code"));
            long amount = coupon == null ? num(str(d, "amount"), 0) : OwnApi.couponAmount(coupon, subtotal, shippingPrice);
            discounts += amount;
            codes.add(obj("code", str(d, "code"), "amount", amount, "is_coupon_code", true,
                    "type", coupon != null ? OwnApi.couponType(coupon) : str(d, "type").isEmpty() ? "fixed_amount" : str(d, "type")));
        }
        // total_discounts may carry more than the codes (coins); it never exceeds what is owed.
        discounts = Math.min(subtotal + shippingPrice, Math.max(discounts, num(str(in, "total_discounts"), 0)));
        if (takeStock) {
            take.forEach((v, n) -> v.addProperty("inventory_quantity", lng(v, "inventory_quantity") - n));
        }
        long total = subtotal + shippingPrice - discounts;
        String gateway = str(in, "gateway").isEmpty() ? "Thanh toán khi giao hàng (COD)" : str(in, "gateway");
        JsonObject o = obj("id", orderId, "number", number, "name", "#" + number, "order_number", "#" + number, "email", email,
                "created_at", iso(time), "updated_at", iso(time), "currency", "VND", "token", Long.toHexString(Double.doubleToLongBits(Math.random())),
                "financial_status", "pending", "fulfillment_status", "notfulfilled", "cancelled_status", "uncancelled",
                "closed_status", "unclosed", "confirmed_status", "unconfirmed", "gateway", gateway,
                "gateway_code", !str(in, "gateway_code").isEmpty() ? str(in, "gateway_code") : fold(gateway).contains("cod") ? "COD" : gateway,
                "source", "android", "source_name", str(in, "source_name").isEmpty() ? "android" : str(in, "source_name"),
                "tags", str(in, "tags"), "note", str(in, "note"), "total_line_items_price", subtotal, "subtotal_price", subtotal,
                "total_discounts", discounts, "total_price", total, "total_weight", grams, "total_tax", 0, "taxes_included", false,
                "line_items", lines, "shipping_lines", shippingLines, "discount_codes", codes, "shipping_address", address,
                "billing_address", address, "fulfillments", new JsonArray(),
                "transactions", arr(obj("id", nextId++, "order_id", orderId, "amount", total, "kind", "pending", "status", "pending", "gateway", gateway)));
        if (customer != null) {
            JsonObject view = customerView(customer);
            view.remove("addresses");
            put(o, "customer_id", customer.get("id"), "customer", view);
            own.notifyOrder(customer, o, "Đặt hàng thành công", "Đơn hàng " + str(o, "name") + " đã được ghi nhận, tổng " + total + "đ.");
        }
        orders.put(orderId, o);
        return o;
    }

    private static JsonObject imageOf(JsonObject p, JsonObject v) {
        JsonArray images = p.getAsJsonArray("images");
        for (JsonElement e : images) {
            if (e.getAsJsonObject().get("id").equals(v.get("image_id"))) {
                return e.getAsJsonObject();
            }
        }
        return images.size() > 0 ? images.get(0).getAsJsonObject() : null;
    }

    /** Only an order not yet cancelled or fulfilled can be cancelled; its stock goes back. */
    JsonObject cancelOrder(JsonObject o, boolean restock, long time) {
        if ("cancelled".equals(str(o, "cancelled_status"))) {
            throw invalid("order", "has already been cancelled");
        }
        if (!"notfulfilled".equals(str(o, "fulfillment_status"))) {
            throw invalid("order", "has been fulfilled");
        }
        put(o, "cancelled_status", "cancelled", "cancelled_at", iso(time), "cancel_reason", "customer", "closed_status", "closed",
                "closed_at", iso(time), "updated_at", iso(time), "financial_status", "paid".equals(str(o, "financial_status")) ? "refunded" : "voided");
        for (JsonElement e : o.getAsJsonArray("line_items")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject v = variants.get(lng(l, "variant_id"));
            if (restock && v != null) {
                v.addProperty("inventory_quantity", lng(v, "inventory_quantity") + lng(l, "quantity"));
            }
            l.addProperty("fulfillable_quantity", 0);
        }
        own.orderCancelled(o);
        return o;
    }

    // ---- small helpers

    /** Sets key/value pairs (String, Number, Boolean, JsonElement or null) on o. */
    static JsonObject put(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static JsonObject obj(Object... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(item instanceof JsonElement ? (JsonElement) item : new JsonPrimitive(String.valueOf(item)));
        }
        return a;
    }

    static JsonArray list(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The string under key, "" when missing or null. */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    static long lng(JsonObject o, String key) {
        return o.get(key).getAsLong();
    }

    static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static long num(String s, long fallback) {
        try {
            return s == null ? fallback : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String iso(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }
}
