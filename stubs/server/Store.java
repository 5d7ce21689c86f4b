// Stand-in for the app's backend: the in-memory state and the rules behind every call of the app's
// Retrofit services, answered in the {code, msg, data} envelope.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final long PAY_WINDOW = 30 * 60 * 1000L;

    /** A business failure: HTTP 200 with this code and msg. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Call {
        JsonObject user, body;
        String token, msg = "ok";
        String[] p;
    }

    interface Action { Object run(Call c); }

    private static final class Route {
        final String verb; final Pattern path; final boolean open; final Action action;
        Route(String verb, String path, boolean open, Action action) {
            this.verb = verb; this.path = Pattern.compile(path.replace("{}", "([^/]*)")); this.open = open; this.action = action;
        }
    }

    final String host, bucket;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Long, JsonObject> templates = new LinkedHashMap<>();
    private final Map<String, String> regionNames = new HashMap<>();
    private final Random rnd = new Random();

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
    private final Map<Long, Integer> stock = new HashMap<>();
    private final List<JsonObject> magazines = new ArrayList<>(), orders = new ArrayList<>(),
            addresses = new ArrayList<>(), messages = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    JsonObject config;
    private long nextId;

    Store(String host) {
        this.host = host;
        seed = JsonParser.parseString(loadSeed().replace("${host}", host)).getAsJsonObject();
        bucket = seed.get("bucket").getAsString();
        for (JsonElement r : seed.getAsJsonArray("scenicRegions"))
            for (JsonElement t : r.getAsJsonObject().getAsJsonArray("templates")) {
                t.getAsJsonObject().add("region", r);
                templates.put(t.getAsJsonObject().get("id").getAsLong(), t.getAsJsonObject());
            }
        nameRegions(seed.getAsJsonArray("regions"));
        routes();
        reset();
    }

    private static String loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json of the backend stand-in not found", e);
        }
    }

    private void nameRegions(JsonArray list) {
        if (list == null) return;
        for (JsonElement e : list) {
            regionNames.put(str(e.getAsJsonObject(), "code"), str(e.getAsJsonObject(), "name"));
            nameRegions(e.getAsJsonObject().getAsJsonArray("children"));
        }
    }

    void reset() {
        users.clear(); tokens.clear(); codes.clear(); sent.clear(); magazines.clear(); orders.clear();
        addresses.clear(); messages.clear(); feedbacks.clear(); objects.clear(); objectTypes.clear();
        for (JsonObject t : templates.values()) stock.put(t.get("id").getAsLong(), t.get("stock").getAsInt());
        config = seed.getAsJsonObject("config").deepCopy();
        nextId = 1001;
    }

    // ---------------------------------------------------------------- dispatch

    /** Answers one API call: [http status, json body]; status 401 without a valid token, 404 for no route. */
    Object[] call(String verb, String path, String auth, byte[] in) {
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!r.verb.equals(verb) || !m.matches()) continue;
            Call c = new Call();
            c.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            c.user = c.token == null ? null : tokens.get(c.token);
            if (!r.open && c.user == null) return new Object[]{401, ""};
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? null : JsonParser.parseString(text);
            c.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            c.p = new String[m.groupCount()];
            for (int i = 0; i < c.p.length; i++) c.p[i] = m.group(i + 1);
            JsonObject env;
            try {
                Object data = r.action.run(c);
                env = obj("code", 200, "msg", c.msg, "data", data);
            } catch (Fail f) {
                env = obj("code", f.code, "msg", f.getMessage(), "data", null);
            }
            return new Object[]{200, GSON.toJson(env)};
        }
        return new Object[]{404, ""};
    }

    private void on(String verb, String path, boolean open, Action a) { routes.add(new Route(verb, path, open, a)); }

    private void routes() {
        on("POST", "tools/shortmsg", true, this::sendCode);
        on("POST", "user/login", true, this::login);
        on("POST", "tools/forget", true, c -> {
            String phone = need(c.body, "phone", "请输入手机号");
            JsonObject u = users.get(phone);
            if (u == null) throw fail("该手机号未注册");
            checkCode(phone, 3, str(c.body, "code"));
            u.addProperty("password", need(c.body, "newPassword", "请输入新密码"));
            return null;
        });
        on("GET", "config/sys", true, c -> config);
        on("PATCH", "user/password", false, c -> {
            c.user.addProperty("password", need(c.body, "newPassword", "请输入新密码"));
            return null;
        });
        on("GET", "user/userInfo", false, c -> userJson(c.user, c.token));
        // These are random strings, not STS credentials from Alibaba Cloud's AssumeRole. Uploads
        // still work only because the object PUT in BackendServer checks no signature, whereas
        // real OSS rejects a request that is not signed with valid credentials.
        on("GET", "upload/assumeRole", false, c -> obj("accessKeyId", "STS.standin" + uid(c.user),
                "accessKeySecret", UUID.randomUUID().toString(), "securityToken", UUID.randomUUID().toString(),
                "expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600_000))));
        on("GET", "logout", false, c -> {
            tokens.remove(c.token);
            return null;
        });
        on("PATCH", "user/modify", false, c -> {
            String nick = str(c.body, "nickname");
            if (nick != null && nick.trim().isEmpty()) throw fail("昵称不能为空");
            for (String k : new String[]{"head", "profiles", "nickname", "sex", "birthday"})
                if (c.body.has(k) && !c.body.get(k).isJsonNull()) c.user.add(k, c.body.get(k));
            return null;
        });
        on("POST", "config/regionCode", false, c -> {
            JsonArray list = num(c.body, "type", 0) == 0 ? seed.getAsJsonArray("regions") : children(seed.getAsJsonArray("regions"), str(c.body, "code"));
            JsonArray out = new JsonArray();
            if (list != null) for (JsonElement e : list)
                out.add(obj("code", str(e.getAsJsonObject(), "code"), "name", str(e.getAsJsonObject(), "name"), "type", num(c.body, "type", 0)));
            return obj("regions", out);
        });
        on("POST", "feedback/commit", false, c -> {
            feedbacks.add(obj("id", nextId++, "userId", uid(c.user), "description", need(c.body, "description", "请输入反馈内容"),
                    "contact", str(c.body, "contact"), "createTime", now()));
            return null;
        });
        // home and magazines
        on("POST", "scenic/template", false, this::home);
        on("POST", "scenic/checkRegionCode", false, this::checkRegion);
        on("GET", "magazine/template/{}", false, c -> info(tpl(c.p[0]), null, c.user));
        on("GET", "magazine/page/{}", false, c -> {
            JsonObject m = mag(c, c.p[0]);
            return info(tpl(str(m, "templateId")), m, c.user);
        });
        on("POST", "magazine/create", false, c -> obj("templateId", tpl(str(c.body, "templateId")).get("id")));
        on("POST", "magazine/page", false, c -> save(c, false));
        on("POST", "magazine/commit", false, c -> save(c, true));
        on("POST", "magazine/my", false, this::myMagazines);
        on("GET", "magazine/advertiser", false, c -> obj("advertisers", seed.getAsJsonArray("advertisers")));
        on("GET", "magazine/advertiser/random", false, c -> {
            List<JsonElement> l = new ArrayList<>();
            seed.getAsJsonArray("advertisers").forEach(l::add);
            Collections.shuffle(l, rnd);
            return obj("advertisers", l);
        });
        // addresses
        on("GET", "mailingAddress", false, c -> addrs(c.user).stream()
                .sorted(Comparator.comparing(a -> !"1".equals(str(a, "isDefault")))).map(this::addrOut).collect(Collectors.toList()));
        on("POST", "mailingAddress", false, c -> {
            JsonObject a = fillAddr(obj("id", nextId++, "userId", uid(c.user), "isDefault", "0"), c.body);
            boolean first = addrs(c.user).isEmpty();
            addresses.add(a);
            if (first || "1".equals(str(c.body, "isDefault"))) makeDefault(c.user, a);
            return null;
        });
        on("PATCH", "mailingAddress", false, c -> {
            JsonObject a = addr(c, str(c.body, "id"));
            fillAddr(a, c.body);
            if ("1".equals(str(c.body, "isDefault"))) makeDefault(c.user, a);
            else if ("0".equals(str(c.body, "isDefault"))) a.addProperty("isDefault", "0");
            return null;
        });
        on("DELETE", "mailingAddress/{}", false, c -> {
            addresses.remove(addr(c, c.p[0]));
            return null;
        });
        // orders
        on("GET", "order/applyInfo/{}/{}", false, c -> quote(c.user, orderable(c, c.p[0]), integer(c.p[1]), defaultAddr(c.user)));
        on("GET", "order/applyInfo/{}/{}/{}", false, c -> quote(c.user, orderable(c, c.p[0]), integer(c.p[1]), addr(c, c.p[2])));
        on("POST", "order/commit", false, this::commitOrder);
        on("PUT", "order/confirm/{}", false, c -> {
            JsonObject o = order(c, c.p[0]);
            // Nothing here contacts WeChat Pay. A priced order becomes paid only through
            // BackendServer.markPaid, which takes the place of WeChat Pay's payment notification.
            if (status(o) == 0 && o.get("price").getAsDouble() <= 0) pay(o, null);
            return obj("confir", status(o) >= 1 && status(o) <= 3, "price", o.get("price"));
        });
        on("DELETE", "order/delete/{}", false, c -> {
            JsonObject o = order(c, c.p[0]);
            if (status(o) != 3 && status(o) != 4) throw fail("只能删除已完成或已取消的订单");
            o.addProperty("deleted", true);
            return null;
        });
        on("DELETE", "order/{}", false, c -> {
            JsonObject o = order(c, c.p[0]);
            if (status(o) != 0) throw fail("只能取消待支付的订单");
            cancel(o, "订单已取消", "您已取消订单" + str(o, "orderNum"));
            return null;
        });
        on("PATCH", "order/confirmDelivery/{}", false, c -> {
            JsonObject o = order(c, c.p[0]);
            if (status(o) != 2) throw fail("订单尚未发货，不能确认收货");
            o.addProperty("status", 3);
            o.addProperty("receiptTime", now());
            trace(o, "已签收", 3, "快件已签收，感谢使用");
            message(o.get("userId").getAsLong(), 1, "订单已完成", "订单" + str(o, "orderNum") + "已确认收货");
            return null;
        });
        on("POST", "order/page", false, c -> {
            Integer st = c.body.has("status") && !c.body.get("status").isJsonNull() ? c.body.get("status").getAsInt() : null;
            String kw = str(c.body, "name");
            List<JsonObject> l = myOrders(c.user, o -> !o.has("deleted") && (st == null || status(o) == st) && (empty(kw)
                    || str(o, "orderNum").contains(kw) || str(o.getAsJsonArray("orderDetailList").get(0).getAsJsonObject(), "name").contains(kw)));
            Collections.reverse(l);
            return obj("total", l.size(), "list", page(l, c.body).stream().map(this::orderOut).collect(Collectors.toList()));
        });
        on("GET", "order/express/{}", false, this::express);
        on("GET", "order/{}", false, c -> orderOut(order(c, c.p[0])));
        on("POST", "order/editAddr/{}", false, c -> {
            JsonObject o = order(c, c.p[0]);
            if (status(o) != 0) throw fail("订单已支付，不能修改收货地址");
            o.add("addr", fillAddr(o.getAsJsonObject("addr").deepCopy(), c.body));
            return null;
        });
        // messages
        on("GET", "information/outline", false, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (int t = 0; t <= 2; t++) {
                List<JsonObject> l = msgs(c.user, t);
                JsonObject last = l.isEmpty() ? null : l.get(l.size() - 1);
                out.add(obj("type", t, "content", last == null ? null : str(last, "content"),
                        "time", last == null ? null : str(last, "createTime"),
                        "unreadNum", l.stream().filter(m -> !m.get("read").getAsBoolean()).count()));
            }
            return out;
        });
        on("POST", "information/allPage", false, c -> {
            List<JsonObject> l = msgs(c.user, num(c.body, "type", 0));
            Collections.reverse(l);
            return obj("total", l.size(), "list", page(l, c.body).stream().map(m -> obj("id", m.get("id"),
                    "title", str(m, "title"), "content", str(m, "content"), "createTime", str(m, "createTime"))).collect(Collectors.toList()));
        });
        on("POST", "information/readAll/{}", false, c -> {
            for (JsonObject m : msgs(c.user, c.p[0].isEmpty() ? null : integer(c.p[0]))) m.addProperty("read", true);
            return true;
        });
        on("POST", "information/read/{}", false, c -> {
            JsonObject m = messages.stream().filter(x -> x.get("userId").getAsLong() == uid(c.user) && str(x, "id").equals(c.p[0]))
                    .findFirst().orElseThrow(() -> fail("消息不存在"));
            m.addProperty("read", true);
            return true;
        });
    }

    // ---------------------------------------------------------------- users

    private Object sendCode(Call c) {
        String phone = need(c.body, "phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw fail("手机号格式不正确");
        int type = num(c.body, "type", 0);
        if (type == 3 && !users.containsKey(phone)) throw fail("该手机号未注册");
        // No SMS is sent: the code is only printed to standard output and kept in sent, where
        // BackendServer.smsCode reads it.
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(phone + "#" + type, code);
        sent.put(phone + "#" + type, code);
        System.out.println("[backend stand-in] SMS to " + phone + " (type " + type + "): 验证码 " + code);
        return null;
    }

    String smsCode(String phone, int type) { return sent.get(phone + "#" + type); }

    private void checkCode(String phone, int type, String code) {
        if (code == null || !code.equals(codes.get(phone + "#" + type))) throw fail("验证码错误");
        codes.remove(phone + "#" + type);
    }

    private Object login(Call c) {
        String phone = need(c.body, "phone", "请输入手机号");
        JsonObject u = users.get(phone);
        if ("password".equals(str(c.body, "type"))) {
            if (u == null) throw new Fail(202, "该账号还未注册，请验证码登录");
            if (str(u, "password") == null) throw new Fail(203, "账号无密码，登录后可前往个人中心设置");
            if (!str(u, "password").equals(str(c.body, "password"))) throw fail("密码错误");
        } else {
            checkCode(phone, 2, str(c.body, "code"));
            if (u == null) {
                u = obj("id", nextId++, "phone", phone, "nickname", phone, "head", null, "profiles", null,
                        "sex", null, "birthday", null, "password", null);
                users.put(phone, u);
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return userJson(u, token);
    }

    private JsonObject userJson(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.addProperty("token", token);
        o.addProperty("alias", "lxzz_" + uid(u));
        o.addProperty("hasPassword", str(u, "password") != null);
        o.addProperty("allunreadnumber", msgs(u, null).stream().filter(m -> !m.get("read").getAsBoolean()).count());
        o.addProperty("ossEndpoint", host);
        o.addProperty("ossBucketName", bucket);
        o.addProperty("prePay", myOrders(u, x -> status(x) == 0).size());
        o.addProperty("preDelivery", myOrders(u, x -> status(x) == 1).size());
        o.addProperty("preReceipt", myOrders(u, x -> status(x) == 2).size());
        return o;
    }

    private static JsonArray children(JsonArray list, String code) {
        if (list == null) return null;
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject().getAsJsonArray("children");
            JsonArray r = children(e.getAsJsonObject().getAsJsonArray("children"), code);
            if (r != null) return r;
        }
        return null;
    }

    // ---------------------------------------------------------------- templates and magazines

    private Object home(Call c) {
        double lon = dbl(c.body, "lon"), lat = dbl(c.body, "lat");
        String kw = str(c.body, "scenicRegionName");
        List<JsonObject> regions = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("scenicRegions")) {
            JsonObject r = e.getAsJsonObject();
            if (empty(kw) || str(r, "cnName").contains(kw) || str(r, "enName").toLowerCase().contains(kw.toLowerCase())) regions.add(r);
        }
        regions.sort(Comparator.comparingDouble(r -> km(lon, lat, r)));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : page(regions, c.body)) {
            JsonArray ts = new JsonArray();
            for (JsonElement t : r.getAsJsonArray("templates")) {
                JsonObject tp = t.getAsJsonObject();
                JsonObject last = null;
                for (JsonObject m : magazines)
                    if (m.get("userId").getAsLong() == uid(c.user) && m.get("templateId").getAsLong() == tp.get("id").getAsLong()) last = m;
                ts.add(obj("id", tp.get("id"), "cnName", str(tp, "cnName"), "enName", str(tp, "enName"), "image", str(tp, "image"),
                        "version", str(tp, "version"), "magazineId", last == null ? null : last.get("id")));
            }
            list.add(obj("cnName", str(r, "cnName"), "enName", str(r, "enName"),
                    "distance", String.format("%.1fkm", km(lon, lat, r)), "templates", ts));
        }
        return obj("total", regions.size(), "list", list);
    }

    private Object checkRegion(Call c) {
        JsonObject t = tpl(str(c.body, "templateId"));
        JsonObject r = t.getAsJsonObject("region");
        if (!c.body.has("lon") || c.body.get("lon").isJsonNull() || !c.body.has("lat") || c.body.get("lat").isJsonNull()) {
            c.msg = "未获取到您的位置，请开启定位后再创建";
            return false;
        }
        if (km(dbl(c.body, "lon"), dbl(c.body, "lat"), r) > r.get("radiusKm").getAsDouble()) {
            c.msg = "您不在" + str(r, "cnName") + "景区范围内，无法创建该杂志";
            return false;
        }
        return true;
    }

    private static double km(double lon, double lat, JsonObject r) {
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(r.get("lat").getAsDouble());
        double dla = la2 - la1, dlo = Math.toRadians(r.get("lon").getAsDouble() - lon);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private JsonObject tpl(String id) {
        JsonObject t = id == null || !id.matches("\\d+") ? null : templates.get(Long.parseLong(id));
        if (t == null) throw fail("模板不存在");
        return t;
    }

    private JsonObject mag(Call c, String id) {
        return magazines.stream().filter(m -> m.get("userId").getAsLong() == uid(c.user) && str(m, "id").equals(id))
                .findFirst().orElseThrow(() -> fail("杂志不存在"));
    }

    private JsonObject layout(JsonObject t) { return seed.getAsJsonObject("layouts").getAsJsonObject(str(t, "layout")); }

    private JsonObject info(JsonObject t, JsonObject m, JsonObject u) {
        JsonObject lay = layout(t);
        JsonObject o = obj("magazineId", m == null ? null : m.get("id"), "templateId", t.get("id"),
                "status", m == null ? 0 : status(m), "name", m == null ? null : str(m, "name"),
                "cnName", str(t, "cnName"), "enName", str(t, "enName"), "image", str(t, "image"),
                "width", str(lay, "width"), "height", str(lay, "height"), "advertiserNum", t.get("advertiserNum"),
                "surplusNum", surplus(u, t, m), "scenicMagazineNum", stock.get(t.get("id").getAsLong()),
                "shareUrl", null, "shareTitle", null, "shareContent", null);
        if (m != null && status(m) == 2) {
            o.addProperty("shareUrl", host + "/share/" + str(m, "id"));
            o.addProperty("shareTitle", str(m, "name"));
            o.addProperty("shareContent", str(t.getAsJsonObject("region"), "cnName") + " · " + str(t, "cnName"));
        }
        o.add("pages", m != null && m.has("pages") ? m.get("pages") : templatePages(t));
        return o;
    }

    private JsonArray templatePages(JsonObject t) {
        return JsonParser.parseString(layout(t).get("pages").toString().replace("{t}", "t" + str(t, "id"))).getAsJsonArray();
    }

    private Object save(Call c, boolean commit) {
        String name = str(c.body, "name");
        if (commit && (empty(name) || name.trim().length() > 10)) throw fail("请输入1-10个字的杂志名称");
        String id = str(c.body, "magazineId");
        JsonObject m;
        if (id == null) {
            JsonObject t = tpl(str(c.body, "templateId"));
            m = obj("id", nextId++, "userId", uid(c.user), "templateId", t.get("id"), "name", null, "status", 0, "createTime", now());
        } else {
            m = mag(c, id);
            if (status(m) != 0) throw fail("杂志已提交，不能再修改");
        }
        JsonElement pages = c.body.get("magazinePageList");
        if (pages != null && pages.isJsonArray() && pages.getAsJsonArray().size() > 0) {
            List<JsonElement> l = new ArrayList<>();
            pages.getAsJsonArray().forEach(l::add);
            l.sort(Comparator.comparingInt(p -> num(p.getAsJsonObject(), "ord", 0)));
            JsonArray sorted = new JsonArray();
            l.forEach(sorted::add);
            if (adPages(sorted) > tpl(str(m, "templateId")).get("advertiserNum").getAsInt()) throw fail("插入的广告页超出数量");
            m.add("pages", sorted);
        }
        if (id == null) magazines.add(m);
        if (commit) {
            m.addProperty("name", name.trim());
            m.addProperty("status", 2);
            message(uid(c.user), 0, "杂志提交成功", "您的杂志《" + name.trim() + "》已提交，正在审核中");
        }
        return obj("magazineId", m.get("id"));
    }

    private static int adPages(JsonArray pages) {
        int n = 0;
        if (pages != null) for (JsonElement p : pages) {
            String ad = str(p.getAsJsonObject(), "advertisementPageId");
            if (!empty(ad) && !ad.equals("0")) n++;
        }
        return n;
    }

    private Object myMagazines(Call c) {
        String kw = str(c.body, "name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : magazines) {
            if (m.get("userId").getAsLong() != uid(c.user)) continue;
            JsonObject t = tpl(str(m, "templateId"));
            String name = empty(str(m, "name")) ? str(t, "cnName") : str(m, "name");
            if (empty(kw) || name.contains(kw))
                l.add(0, obj("magazineId", m.get("id"), "templateId", t.get("id"), "name", name, "image", str(t, "image"), "status", m.get("status")));
        }
        return obj("total", l.size(), "magazineList", page(l, c.body));
    }

    /** Copies the user may still order: the template's limit less the copies of all uncancelled orders of this magazine. */
    private int surplus(JsonObject u, JsonObject t, JsonObject m) {
        int used = m == null ? 0 : myOrders(u, o -> status(o) != 4 && str(o, "magazineId").equals(str(m, "id")))
                .stream().mapToInt(o -> o.get("productNum").getAsInt()).sum();
        return Math.max(0, t.get("limit").getAsInt() - used);
    }

    // ---------------------------------------------------------------- addresses

    private List<JsonObject> addrs(JsonObject u) {
        return addresses.stream().filter(a -> a.get("userId").getAsLong() == uid(u)).collect(Collectors.toList());
    }

    private JsonObject addr(Call c, String id) {
        return addrs(c.user).stream().filter(a -> str(a, "id").equals(id)).findFirst().orElseThrow(() -> fail("收货地址不存在"));
    }

    private JsonObject defaultAddr(JsonObject u) {
        return addrs(u).stream().filter(a -> "1".equals(str(a, "isDefault"))).findFirst().orElse(null);
    }

    private JsonObject fillAddr(JsonObject a, JsonObject b) {
        for (String k : new String[]{"name", "phone", "detailed"}) a.addProperty(k, need(b, k, "请完善收货人、电话和详细地址"));
        if (!str(a, "phone").matches("1\\d{10}")) throw fail("手机号格式不正确");
        for (String k : new String[]{"province", "city", "county"}) {
            if (str(b, k) != null || !a.has(k)) a.addProperty(k, str(b, k));
            String name = regionNames.get(str(a, k));
            a.addProperty(k + "Name", name != null ? name : str(b, k + "Name"));
        }
        return a;
    }

    private void makeDefault(JsonObject u, JsonObject a) {
        for (JsonObject x : addrs(u)) x.addProperty("isDefault", x == a ? "1" : "0");
    }

    private JsonObject addrOut(JsonObject a) {
        if (a == null) return null;
        JsonObject o = a.deepCopy();
        o.remove("userId");
        return o;
    }

    // ---------------------------------------------------------------- orders

    private List<JsonObject> myOrders(JsonObject u, Predicate<JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders)
            if (o.get("userId").getAsLong() == uid(u)) {
                expire(o);
                if (f.test(o)) l.add(o);
            }
        return l;
    }

    private JsonObject order(Call c, String id) {
        List<JsonObject> l = myOrders(c.user, o -> !o.has("deleted") && str(o, "id").equals(id));
        if (l.isEmpty()) throw fail("订单不存在");
        return l.get(0);
    }

    private JsonObject orderable(Call c, String magazineId) {
        JsonObject m = mag(c, magazineId);
        if (status(m) != 2) throw fail("杂志尚未提交，不能订购");
        return m;
    }

    private JsonObject quote(JsonObject u, JsonObject m, int num, JsonObject addr) {
        if (num < 1) throw fail("请选择订购数量");
        JsonObject t = tpl(str(m, "templateId"));
        int ads = t.get("advertiserNum").getAsInt();
        boolean free = ads > 0 && adPages(m.getAsJsonArray("pages")) >= ads;
        double price = t.get("price").getAsDouble(), unit = free ? 0 : price, postage = free ? 0 : t.get("postage").getAsDouble();
        int pages = m.has("pages") ? m.getAsJsonArray("pages").size() : layout(t).getAsJsonArray("pages").size();
        JsonObject detail = obj("image", str(t, "image"), "name", str(m, "name"), "prinRemark", "共" + pages + "页 · " + str(t, "cnName"),
                "number", num, "originalPrice", price, "unitPrice", unit, "actualPlayPrice", unit, "price", round(unit * num));
        return obj("productNum", num, "originalPrice", round(price * num + t.get("postage").getAsDouble()),
                "price", round(unit * num + postage), "postagePrice", postage, "addr", addrOut(addr), "orderDetailList", List.of(detail));
    }

    private Object commitOrder(Call c) {
        JsonObject m = orderable(c, str(c.body, "magazineId"));
        JsonObject t = tpl(str(m, "templateId"));
        int num = num(c.body, "num", 0);
        JsonObject a = str(c.body, "addrId") != null ? addr(c, str(c.body, "addrId")) : defaultAddr(c.user);
        if (a == null) throw fail("请先添加收货地址");
        if (num > surplus(c.user, t, m)) throw fail("超出限购数量");
        long tid = t.get("id").getAsLong();
        if (num > stock.get(tid)) throw fail("库存不足");
        JsonObject o = quote(c.user, m, num, a);
        long id = nextId++;
        String orderNum = "LX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
        o.addProperty("id", id);
        o.addProperty("orderNum", orderNum);
        o.addProperty("userId", uid(c.user));
        o.add("magazineId", m.get("id"));
        o.addProperty("status", 0);
        o.addProperty("createTime", now());
        o.addProperty("created", System.currentTimeMillis());
        for (String k : new String[]{"playNum", "playTime", "deliveryTime", "receiptTime"}) o.add(k, null);
        // The prepay id is made up here rather than obtained from WeChat Pay's unified order API,
        // so WeChat would not accept it. The sign covers only noncestr, partnerid, prepayid and
        // timestamp, while WeChat's app-payment signature also covers appid and package.
        String stamp = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + stamp + id,
                nonce = UUID.randomUUID().toString().replace("-", ""), partner = str(seed.getAsJsonObject("pay"), "partnerid");
        o.add("orderCommit", obj("orderId", String.valueOf(id), "price", o.get("price"), "applyNum", orderNum, "partnerid", partner,
                "prepayid", prepay, "nonceStr", nonce, "timeStamp", stamp,
                "sign", md5("noncestr=" + nonce + "&partnerid=" + partner + "&prepayid=" + prepay + "&timestamp=" + stamp
                        + "&key=" + str(seed.getAsJsonObject("pay"), "key")).toUpperCase()));
        stock.put(tid, stock.get(tid) - num);
        orders.add(o);
        message(uid(c.user), 1, "订单提交成功", "订单" + orderNum + "已提交" + (o.get("price").getAsDouble() > 0 ? "，请在30分钟内完成支付" : ""));
        return o.get("orderCommit");
    }

    private void expire(JsonObject o) {
        if (status(o) == 0 && System.currentTimeMillis() - o.get("created").getAsLong() > PAY_WINDOW)
            cancel(o, "订单已取消", "订单" + str(o, "orderNum") + "超时未支付，已自动取消");
    }

    private void cancel(JsonObject o, String title, String content) {
        o.addProperty("status", 4);
        JsonObject m = magazines.stream().filter(x -> str(x, "id").equals(str(o, "magazineId"))).findFirst().orElse(null);
        if (m != null) stock.merge(m.get("templateId").getAsLong(), o.get("productNum").getAsInt(), Integer::sum);
        message(o.get("userId").getAsLong(), 1, title, content);
    }

    void pay(JsonObject o, String playNum) {
        o.addProperty("status", 1);
        o.addProperty("playTime", now());
        o.addProperty("playNum", playNum);
        message(o.get("userId").getAsLong(), 1, "订单支付成功", "订单" + str(o, "orderNum") + "已支付，我们将尽快为您印制发货");
    }

    JsonObject orderById(String id) {
        for (JsonObject o : orders) if (str(o, "id").equals(id)) { expire(o); return o; }
        throw new IllegalArgumentException("no order " + id);
    }

    void ship(JsonObject o, String company, String phone, String number) {
        if (status(o) == 1) {
            o.addProperty("status", 2);
            o.addProperty("deliveryTime", now());
            o.add("express", obj("company", company, "phone", phone, "number", number, "traces", new JsonArray()));
            trace(o, "已揽收", 1, "【" + company + "】已揽收，运单号：" + number);
            message(o.get("userId").getAsLong(), 1, "订单已发货", "订单" + str(o, "orderNum") + "已由" + company + "发出，运单号" + number);
        } else if (status(o) == 2) {
            trace(o, "运输中", 2, "【" + company + "】快件运输中，运单号：" + number);
        } else throw new IllegalStateException("order " + str(o, "id") + " is not paid or shipped");
    }

    private void trace(JsonObject o, String state, int code, String msg) {
        JsonObject e = o.getAsJsonObject("express");
        if (e != null) e.getAsJsonArray("traces").add(obj("state", state, "stateCode", code, "time", now(), "msg", msg));
    }

    private Object express(Call c) {
        JsonObject o = order(c, c.p[0]);
        JsonObject e = o.getAsJsonObject("express");
        if (e == null) throw fail("订单暂未发货");
        List<JsonObject> traj = new ArrayList<>();
        JsonArray traces = e.getAsJsonArray("traces");
        for (int i = traces.size() - 1; i >= 0; i--) {
            JsonObject t = traces.get(i).getAsJsonObject();
            if (traj.isEmpty() || !str(traj.get(traj.size() - 1), "state").equals(str(t, "state")))
                traj.add(obj("state", str(t, "state"), "stateCode", t.get("stateCode"), "traces", new JsonArray()));
            traj.get(traj.size() - 1).getAsJsonArray("traces").add(obj("time", str(t, "time"), "msg", str(t, "msg")));
        }
        return obj("expressCompany", str(e, "company"), "expressPhone", str(e, "phone"), "expressNum", str(e, "number"),
                "addressee", str(o.getAsJsonObject("addr"), "name"), "state", str(traj.get(0), "state"),
                "stateCode", str(traj.get(0), "stateCode"), "trajectory", traj);
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject r = o.deepCopy();
        for (String k : new String[]{"userId", "created", "express"}) r.remove(k);
        r.addProperty("remainingTime", status(o) == 0 ? Math.max(0, (o.get("created").getAsLong() + PAY_WINDOW - System.currentTimeMillis()) / 1000) : 0);
        JsonArray traces = o.has("express") ? o.getAsJsonObject("express").getAsJsonArray("traces") : new JsonArray();
        JsonObject last = traces.size() == 0 ? null : traces.get(traces.size() - 1).getAsJsonObject();
        r.addProperty("lastExpressState", last == null ? null : str(last, "state"));
        r.addProperty("lastExpressMsg", last == null ? null : str(last, "msg"));
        return r;
    }

    // ---------------------------------------------------------------- messages

    private void message(long userId, int type, String title, String content) {
        messages.add(obj("id", nextId++, "userId", userId, "type", type, "title", title, "content", content, "createTime", now(), "read", false));
    }

    private List<JsonObject> msgs(JsonObject u, Integer type) {
        return messages.stream().filter(m -> m.get("userId").getAsLong() == uid(u) && (type == null || m.get("type").getAsInt() == type))
                .collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String k, int def) {
        String s = str(o, k);
        try { return s == null ? def : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return def; }
    }

    private static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    private static int integer(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { throw fail("参数错误"); }
    }

    private static String need(JsonObject o, String k, String msg) {
        String s = str(o, k);
        if (empty(s)) throw fail(msg);
        return s.trim();
    }

    private static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    private static Fail fail(String msg) { return new Fail(500, msg); }

    private static long uid(JsonObject u) { return u.get("id").getAsLong(); }

    private static int status(JsonObject o) { return o.get("status").getAsInt(); }

    private static double round(double d) { return Math.round(d * 100) / 100.0; }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static <T> List<T> page(List<T> all, JsonObject b) {
        int n = Math.max(1, num(b, "pageNum", 1)), s = num(b, "pageSize", 10);
        if (s <= 0) s = 10;
        int from = Math.min(all.size(), (n - 1) * s);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + s)));
    }

    static String md5(Object in) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(in instanceof byte[] ? (byte[]) in : in.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
