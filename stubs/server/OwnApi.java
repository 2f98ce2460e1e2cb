/*
 * The shop's own API inside the stand-in server (see ShopServer): the paths of
 * app/api/ShopApiService, each answer in the envelope {Code, Status, Data} with HTTP 200.
 * Home sections, banners, categories, coupons, news, inbox, sign-in, register and verify (the
 * code goes to System.out, as the mail would carry it), devices, coins and payment requests.
 */
package server;

import com.google.gson.*;

import java.util.*;

import static server.ShopServer.arr;
import static server.ShopServer.list;
import static server.ShopServer.lng;
import static server.ShopServer.obj;
import static server.ShopServer.put;
import static server.ShopServer.str;

class OwnApi {

    private final ShopServer shop;
    private final JsonObject seed;
    private final List<JsonObject> coupons = new ArrayList<>();
    private final Map<String, Set<String>> couponDevices = new HashMap<>();
    private final List<JsonObject> inbox = new ArrayList<>();
    private final Map<String, List<JsonObject>> coins = new HashMap<>();
    /** TransactionId -> {SocialId, Coins, row, OrderId}. */
    private final Map<String, JsonObject> coinTransactions = new HashMap<>();
    /** Social id -> {Email, Code} waiting for verification. */
    private final Map<String, JsonObject> pending = new HashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextInboxId = 1;

    OwnApi(ShopServer shop) {
        this.shop = shop;
        this.seed = shop.seed;
        seed.getAsJsonArray("coupons").forEach(e -> coupons.add(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : seed.getAsJsonArray("inbox")) {
            inbox.add(e.getAsJsonObject().deepCopy());
            nextInboxId = Math.max(nextInboxId, lng(e.getAsJsonObject(), "Id") + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("history")) {
                JsonArray a = h.getAsJsonArray();
                ledger(str(e.getAsJsonObject(), "SocialId")).add(obj("Title", a.get(0), "Coins", a.get(1), "Status", 1, "CreatedDate", a.get(2)));
            }
        }
    }

    static JsonObject envelope(int code, String status, JsonElement data) {
        return obj("Code", code, "Status", status, "Data", data);
    }

    private static JsonObject ok(Object data) {
        return envelope(200, "OK", data == null || data instanceof JsonElement ? (JsonElement) data : new JsonPrimitive((Number) data));
    }

    private static ShopServer.Fail fail(int code, String status) {
        return new ShopServer.Fail(code, status, null);
    }

    JsonElement call(String method, String path, JsonElement body) {
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String user = str(in, "UserId");
        String social = str(in, "SocialId");
        if (path.matches("collections/[^/]+/children/?") && "GET".equals(method)) {
            return ok(children(ShopServer.num(path.split("/")[1], -1)));
        }
        switch (method + " " + path.replaceAll("/+$", "")) {
            case "GET home/sections":
                int[] position = {0};
                return ok(map("sections", s -> obj("Type", s.get("Type"), "Position", position[0]++, "CollectionId", s.get("CollectionId"),
                        "Title", s.get("Title"), "RandomProduct", s.has("random"))));
            case "GET home/banners":
                return ok(map("banners", b -> obj("Type", b.get("Type"), "Img", shop.host + "/img/banner-" + str(b, "img") + ".png", "Data", b.get("Data"))));
            case "GET home/featured":
                JsonArray featured = new JsonArray();
                // featured mega categories, by their ids in the mega-category list
                for (JsonElement id : seed.getAsJsonArray("featured")) {
                    for (JsonElement m : seed.getAsJsonArray("mega")) {
                        if (m.getAsJsonObject().get("ID").equals(id)) {
                            featured.add(collectionItem(id.getAsLong(), lng(m.getAsJsonObject(), "CollectionId")));
                        }
                    }
                }
                return ok(featured);
            case "GET megacategories":
                return ok(map("mega", m -> obj("ID", m.get("ID"), "CollectionId", m.get("CollectionId"), "Title", m.get("Title"),
                        "IconMega", shop.host + "/img/mega-" + str(m, "icon") + ".png")));
            case "POST categories":
                JsonArray categories = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    if (str(c, "MegaId").equals(str(in, "MegaId"))) {
                        categories.add(obj("ID", c.get("ID"), "CategoryName", title(lng(c, "CollectionId")), "CollectionId", c.get("CollectionId"), "MegaId", c.get("MegaId")));
                    }
                }
                return ok(categories);
            case "POST subcategories":
                JsonArray subs = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    for (JsonElement s : str(c, "ID").equals(str(in, "CategoryId")) ? c.getAsJsonArray("subs") : new JsonArray()) {
                        JsonArray sub = s.getAsJsonArray();
                        subs.add(obj("ID", sub.get(0), "SubCategoryName", title(sub.get(1).getAsLong()), "CollectionId", sub.get(1), "CategoryId", c.get("ID")));
                    }
                }
                return ok(subs);
            case "GET coupons/vouchers":
            case "GET coupons/freeship":
                JsonArray listed = new JsonArray();
                for (JsonObject c : coupons) {
                    if (c.get("list").getAsBoolean() && current(c) && lng(c, "Count") > 0 && (lng(c, "PromotionType") == 2) == path.endsWith("freeship")) {
                        listed.add(couponView(c));
                    }
                }
                return ok(listed);
            case "POST coupons/check":
                return ok(couponView(usable(str(in, "KeyDiscount"), str(in, "DeviceId"))));
            case "POST coupons/use":
                JsonObject coupon = usable(str(in, "KeyDiscount"), str(in, "DeviceId"));
                coupon.addProperty("Count", lng(coupon, "Count") - 1);
                couponDevices.computeIfAbsent(str(coupon, "CouponCode"), k -> new HashSet<>()).add(str(in, "DeviceId"));
                return ok(null);
            case "GET news":
            case "GET promotions":
                return ok(map(path.replace("/", ""), p -> obj("DateTime", p.get("DateTime"), "Description", p.get("Description"),
                        "Img", shop.host + "/img/" + str(p, "img") + ".png", "Type", p.get("Type"), "CodeDisCount", str(p, "CodeDisCount"), "Data", p.get("Data"))));
            case "POST notifications":
                return ok(list(notifications(user)));
            case "POST notifications/read-all":
                notifications(user).forEach(n -> n.addProperty("Isread", true));
                return ok(list(notifications(user)));
            case "POST notifications/read":
                for (JsonObject n : notifications(user)) {
                    if (str(n, "Id").equals(str(in, "Id"))) {
                        return ok(put(n, "Isread", true));
                    }
                }
                throw fail(404, "Không tìm thấy thông báo");
            case "POST notifications/unread-count":
                return ok(notifications(user).stream().filter(n -> !n.get("Isread").getAsBoolean()).count());
            case "POST account/signin":
                return ok(signIn(in));
            case "POST account/register":
                register(in);
                return ok(null);
            case "POST account/verify":
                return ok(verify(in));
            case "POST devices":
                if (str(in, "deviceId").isEmpty()) {
                    throw fail(400, "Thiếu mã thiết bị");
                }
                devices.put(str(in, "deviceId"), in);
                return ok(null);
            case "POST coins/balance":
                return ok(balance(social));
            case "POST coins/use":
                return ok(useCoins(social, ShopServer.num(str(in, "TotalPrice"), 0), str(in, "TransactionId")));
            case "POST coins/history":
                List<JsonObject> rows = new ArrayList<>(ledger(social));
                Collections.reverse(rows);
                rows.sort(Comparator.comparing((JsonObject r) -> str(r, "CreatedDate")).reversed());
                return ok(list(rows));
            case "POST orders/transaction":
                orderTransaction(social, order(str(in, "OrderId")), str(in, "TransactionId"));
                return ok(null);
            case "POST orders/payment":
                JsonObject order = order(str(in, "OrderId"));
                if ("cancelled".equals(str(order, "cancelled_status"))) {
                    throw fail(400, "Đơn hàng đã bị hủy");
                }
                if (!str(in, "TotalPrice").equals(str(order, "total_price"))) {
                    throw fail(400, "Số tiền không khớp với đơn hàng");
                }
                order.getAsJsonArray("transactions").add(obj("id", shop.nextId++, "order_id", order.get("id"),
                        "amount", order.get("total_price"), "kind", "authorization", "status", "pending", "gateway", "VNPay"));
                return ok(null);
            default:
                throw new ShopServer.NoRoute();
        }
    }

    // ---- catalogue

    private JsonArray map(String seedKey, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        seed.getAsJsonArray(seedKey).forEach(e -> out.add(f.apply(e.getAsJsonObject())));
        return out;
    }

    private String title(long collectionId) {
        return str(shop.collections.get(collectionId), "title");
    }

    private JsonObject collectionItem(long id, long collectionId) {
        JsonObject c = shop.collections.get(collectionId);
        return obj("id", id, "collectionId", collectionId, "title", str(c, "title"), "imageUrl", shop.host + "/img/collection-" + str(c, "handle") + ".png");
    }

    /**
     * A mega category's collection has its categories as children, a category's collection its
     * sub-categories; any other collection (a home promotion section) has as tabs the departments
     * (mega categories) that hold at least one of its products.
     */
    private JsonArray children(long collectionId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("mega")) {
            if (lng(e.getAsJsonObject(), "CollectionId") == collectionId) {
                for (JsonElement c : seed.getAsJsonArray("categories")) {
                    if (c.getAsJsonObject().get("MegaId").equals(e.getAsJsonObject().get("ID"))) {
                        out.add(collectionItem(lng(c.getAsJsonObject(), "ID"), lng(c.getAsJsonObject(), "CollectionId")));
                    }
                }
                return out;
            }
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (lng(e.getAsJsonObject(), "CollectionId") == collectionId) {
                e.getAsJsonObject().getAsJsonArray("subs").forEach(s -> out.add(collectionItem(s.getAsJsonArray().get(0).getAsLong(), s.getAsJsonArray().get(1).getAsLong())));
                return out;
            }
        }
        JsonObject parent = shop.collections.get(collectionId);
        for (JsonElement e : parent == null ? new JsonArray() : seed.getAsJsonArray("mega")) {
            JsonObject department = shop.collections.get(lng(e.getAsJsonObject(), "CollectionId"));
            if (shop.products.values().stream().anyMatch(p -> shop.inCollection(p, parent) && shop.inCollection(p, department))) {
                out.add(collectionItem(lng(e.getAsJsonObject(), "ID"), lng(department, "id")));
            }
        }
        return out;
    }

    // ---- coupons

    JsonObject coupon(String code) {
        for (JsonObject c : coupons) {
            if (str(c, "CouponCode").equalsIgnoreCase(code.trim())) {
                return c;
            }
        }
        return null;
    }

    private static boolean current(JsonObject c) {
        String now = local(System.currentTimeMillis());
        return str(c, "StartingTime").compareTo(now) <= 0 && now.compareTo(str(c, "EndTime")) <= 0;
    }

    private static JsonObject couponView(JsonObject c) {
        JsonObject v = put(c.deepCopy(), "Check", current(c) && lng(c, "Count") > 0);
        v.remove("list");
        return v;
    }

    /** The coupon under code if this device may still use it; otherwise Code 404 or 400 with the reason. */
    private JsonObject usable(String code, String deviceId) {
        JsonObject c = coupon(code);
        if (c == null) {
            throw fail(404, "Mã giảm giá không tồn tại");
        }
        if (!current(c)) {
            throw fail(400, "Mã giảm giá đã hết hạn");
        }
        if (lng(c, "Count") <= 0) {
            throw fail(400, "Mã giảm giá đã hết lượt sử dụng");
        }
        if (!deviceId.isEmpty() && couponDevices.getOrDefault(str(c, "CouponCode"), new HashSet<>()).contains(deviceId)) {
            throw fail(400, "Bạn đã sử dụng mã giảm giá này");
        }
        return c;
    }

    /** What a coupon takes off an order: nothing under its minimum, a percentage up to its cap, shipping up to its amount, or its amount. */
    static long couponAmount(JsonObject c, long subtotal, long shipping) {
        if (subtotal < lng(c, "Min")) {
            return 0;
        }
        switch ((int) lng(c, "PromotionType")) {
            case 1:
                long percent = subtotal * lng(c, "Discount") / 100;
                return lng(c, "Max") > 0 ? Math.min(percent, lng(c, "Max")) : percent;
            case 2:
                return Math.min(shipping, lng(c, "MaxDiscount"));
            default:
                return Math.min(subtotal, lng(c, "MaxDiscount"));
        }
    }

    static String couponType(JsonObject c) {
        return new String[]{"fixed_amount", "percentage", "shipping"}[(int) lng(c, "PromotionType")];
    }

    // ---- inbox

    /** The user's messages, newest first; a user is named by any of its keys (social id, e-mail, id). */
    private List<JsonObject> notifications(String userId) {
        JsonObject customer = shop.customerBy(userId);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : inbox) {
            if (str(n, "UserId").equalsIgnoreCase(userId) || customer != null && customer == shop.customerBy(str(n, "UserId"))) {
                mine.add(0, n);
            }
        }
        mine.sort(Comparator.comparing((JsonObject n) -> str(n, "DateTime")).reversed());
        return mine;
    }

    private void notify(String userId, long orderId, String title, String content, String image, String time) {
        inbox.add(obj("Id", nextInboxId++, "IdOrder", orderId, "Title", title, "Content", content, "Image", image,
                "DateTime", time, "Isread", false, "UserId", userId));
    }

    void notifyOrder(JsonObject customer, JsonObject order, String title, String content) {
        JsonArray lines = order.getAsJsonArray("line_items");
        JsonArray social = customer.getAsJsonArray("social");
        notify(social != null && social.size() > 0 ? social.get(0).getAsString() : str(customer, "id"), lng(order, "id"),
                title + " " + str(order, "name"), content, str(lines.get(0).getAsJsonObject().getAsJsonObject("image"), "src"),
                str(order, "created_at").substring(0, 23));
    }

    // ---- sign-in, register, verify

    /** Finds the account by social id (or e-mail, then links it), creates it when new; Code 400 while no e-mail is known. */
    private JsonObject signIn(JsonObject in) {
        String social = str(in, "Id");
        String email = str(in, "Email").trim();
        JsonObject c = shop.customerBy(social);
        boolean created = false;
        if (c == null && !social.isEmpty() && !email.isEmpty()) {
            c = shop.customerBy(email);
            if (c == null) {
                c = shop.createCustomer(email, str(in, "FullName"), social);
                created = welcome(social);
            } else {
                c.getAsJsonArray("social").add(social);
            }
        }
        if (c != null && str(c, "email").isEmpty() && !email.isEmpty()) {
            c.addProperty("email", email);
        }
        if (c == null || str(c, "email").isEmpty()) {
            throw fail(400, "Tài khoản chưa có e-mail");
        }
        // The cart's checkout looks the customer up by the token of the sign-in, so the token names it too.
        JsonPrimitive token = new JsonPrimitive(str(in, "Token"));
        if (!token.getAsString().isEmpty() && !c.getAsJsonArray("social").contains(token)) {
            c.getAsJsonArray("social").add(token);
        }
        if (!str(in, "DeviceId").isEmpty()) {
            devices.put(str(in, "DeviceId"), obj("deviceId", str(in, "DeviceId"), "token", str(in, "Token"), "userId", social));
        }
        return obj("customer", shop.customerView(c), "isSignUp", created);
    }

    private boolean welcome(String social) {
        String now = local(System.currentTimeMillis());
        ledger(social).add(obj("Title", "Thưởng đăng ký thành viên", "Coins", 20000, "Status", 1, "CreatedDate", now));
        notify(social, 0, "Chào mừng bạn đến cửa hàng", "Bạn được tặng 20.000 xu cho lần mua hàng đầu tiên.", "", now);
        return true;
    }

    private void register(JsonObject in) {
        String email = str(in, "Email").trim();
        if (str(in, "Id").isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw fail(400, "E-mail không hợp lệ");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        pending.put(str(in, "Id"), obj("Email", email, "Code", code));
        System.out.println("[shop-server] mail to " + email + ": your shop verification code is " + code);
    }

    /** With the code that was mailed, the e-mail joins the social account (or the account that already has it). */
    private JsonObject verify(JsonObject in) {
        String social = str(in, "Id");
        JsonObject wait = pending.get(social);
        if (wait == null || !str(wait, "Email").equalsIgnoreCase(str(in, "Email").trim()) || !str(wait, "Code").equals(str(in, "Verification").trim())) {
            throw fail(400, "Mã xác thực không đúng");
        }
        pending.remove(social);
        String email = str(wait, "Email");
        JsonObject c = shop.customerBy(social);
        JsonObject owner = shop.customerBy(email);
        boolean created = false;
        if (owner != null && owner != c) {
            owner.getAsJsonArray("social").add(social);
            c = owner;
        } else if (c == null) {
            c = shop.createCustomer(email, email.substring(0, email.indexOf('@')), social);
            created = welcome(social);
        }
        c.addProperty("email", email);
        return obj("customer", shop.customerView(c), "isSignUp", created);
    }

    // ---- coins and payments

    private List<JsonObject> ledger(String socialId) {
        return coins.computeIfAbsent(socialId, k -> new ArrayList<>());
    }

    /** Settled rows (Status 1) count; pending (0) and void (2) rows don't. */
    private long balance(String socialId) {
        return ledger(socialId).stream().filter(r -> lng(r, "Status") == 1).mapToLong(r -> lng(r, "Coins")).sum();
    }

    /** Takes min(balance, total) coins once per transaction id. */
    private long useCoins(String social, long total, String txn) {
        if (!coinTransactions.containsKey(txn)) {
            long used = Math.max(0, Math.min(balance(social), total));
            JsonObject row = obj("Title", "Dùng xu cho giao dịch " + txn, "Coins", -used, "Status", 1, "CreatedDate", local(System.currentTimeMillis()));
            if (used > 0) {
                ledger(social).add(row);
            }
            coinTransactions.put(txn, obj("SocialId", social, "Coins", used, "row", row));
        }
        return lng(coinTransactions.get(txn), "Coins");
    }

    private JsonObject order(String id) {
        JsonObject o = shop.orders.get(ShopServer.num(id, -1));
        if (o == null) {
            throw fail(404, "Không tìm thấy đơn hàng");
        }
        return o;
    }

    /** Ties the coins of a transaction to the order, and books the order's reward (1 %) as pending. */
    private void orderTransaction(String social, JsonObject o, String txn) {
        JsonObject t = coinTransactions.get(txn);
        if (t != null) {
            t.add("OrderId", o.get("id"));
            t.getAsJsonObject("row").addProperty("Title", "Dùng xu cho đơn hàng " + str(o, "name"));
        }
        ledger(social).add(obj("Title", "Tích xu đơn hàng " + str(o, "name"), "Coins", lng(o, "total_price") / 100, "Status", 0,
                "CreatedDate", local(System.currentTimeMillis()), "OrderId", o.get("id")));
    }

    /** A cancelled order gives its coins back, voids its pending reward and tells its customer. */
    void orderCancelled(JsonObject o) {
        String now = local(System.currentTimeMillis());
        for (JsonObject t : coinTransactions.values()) {
            if (o.get("id").equals(t.get("OrderId")) && lng(t, "Coins") > 0) {
                ledger(str(t, "SocialId")).add(obj("Title", "Hoàn xu đơn hàng " + str(o, "name"), "Coins", t.get("Coins"), "Status", 1, "CreatedDate", now));
            }
        }
        coins.values().forEach(rows -> rows.stream().filter(r -> o.get("id").equals(r.get("OrderId")) && lng(r, "Status") == 0)
                .forEach(r -> r.addProperty("Status", 2)));
        JsonObject customer = o.has("customer_id") ? shop.customers.get(lng(o, "customer_id")) : null;
        if (customer != null) {
            notifyOrder(customer, o, "Đơn hàng đã hủy", "Đơn hàng " + str(o, "name") + " đã được hủy.");
            inbox.get(inbox.size() - 1).addProperty("DateTime", str(o, "cancelled_at").substring(0, 23));
        }
    }

    static String local(long time) {
        return ShopServer.iso(time).substring(0, 23);
    }
}
