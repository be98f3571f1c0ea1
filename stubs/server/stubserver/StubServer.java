// Stand-in for the app's REST backend (which cannot be had here): a small working HTTP server on localhost for
// every endpoint the app calls, with in-memory logic and its catalogue/config in stubs/server/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own REST backend (net.ellazo.ApiService and network.WallpaperApi), on
 * localhost. Ad, func and feedback config and the wallpaper catalogue come from data.json (the dynamic
 * wallpapers' video_url is /video/..., served from video.mp4 beside it); SMS codes,
 * users, feedback, events, orders (a VIP plan's order; paid only once reported), VIP members and black-listed
 * devices are kept in memory; the VIP plans come from data.json too; the three policy pages are plain HTML. Each request and
 * each SMS code is printed on the console.
 * Start: java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
 * stubs/server/stubserver/StubServer.java [port, default 18080] [data file, default stubs/server/data.json]
 */
public final class StubServer {
    /** The policy pages the app opens in WebBrowerActivity, by path. */
    private static final Map<String, String> PAGES = Map.of("/privacy_policy.html", "隐私政策",
            "/user_agreement.html", "用户协议", "/member_agreement.html", "会员协议");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final List<JsonObject> catalogue = new ArrayList<>();
    private final HttpServer http;
    private final byte[] video;
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Integer> users = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    public final Map<String, String> paidOrders = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> vips = new ConcurrentHashMap<>();
    public final Set<String> blackDevices = ConcurrentHashMap.newKeySet();
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** Wallpaper ids each user id has collected: the list answers is_collect 1 for them. */
    public final Map<String, Set<Integer>> collects = new ConcurrentHashMap<>();

    public StubServer(int port, String dataFile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
        video = Files.readAllBytes(Paths.get(dataFile).resolveSibling("video.mp4"));
        int id = 1;
        for (JsonElement g : data.getAsJsonArray("catalogue")) {
            JsonObject group = g.getAsJsonObject();
            for (int i = 0; i < group.get("count").getAsInt(); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id++);
                item.addProperty("type", group.get("type").getAsString());
                item.addProperty("category_id", group.get("category_id").getAsString());
                item.addProperty("video_url", group.has("video_url") ? group.get("video_url").getAsString() : "");
                item.addProperty("is_collect", 0);
                item.addProperty("color", group.get("color").getAsString());
                catalogue.add(item);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080,
                args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("Stand-in backend on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body));
        try {
            JsonObject in = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            if (path.startsWith("/video/")) {
                send(ex, 200, "video/mp4", video);
                return;
            }
            if (path.startsWith("/img/")) {
                image(ex, path);
                return;
            }
            if (PAGES.containsKey(path)) {
                send(ex, 200, "text/html", "<html><body><h1>" + PAGES.get(path) + "</h1><p>The app's " + PAGES.get(path)
                        + ", as served by the stand-in backend.</p></body></html>");
                return;
            }
            send(ex, 200, "application/json", route(path, q, in, "http://" + ex.getRequestHeaders().getFirst("Host")));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", result(500, e.toString(), null));
        }
    }

    private String route(String path, Map<String, String> q, JsonObject in, String base) {
        switch (path) {
            case "/api/login/sendCode": {
                String phone = str(in, "phone");
                if (!phone.matches("1\\d{10}")) return result(400, "手机号格式错误", null);
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return result(200, "发送成功", "");
            }
            case "/api/login/submit": {
                String phone = str(in, "phone");
                if (!str(in, "code").equals(smsCodes.get(phone))) return result(401, "验证码错误", null);
                smsCodes.remove(phone);
                JsonObject user = new JsonObject();
                user.addProperty("userId", users.computeIfAbsent(phone, p -> 10001 + users.size()));
                user.addProperty("phone", phone);
                user.addProperty("token", UUID.randomUUID().toString());
                return result(200, "登录成功", user);
            }
            case "/api/app/deviceInfo":
                if (missing(q, "pkg_name")) return result(400, "pkg_name is required", null);
                return result(200, "ok", blackDevices.contains(q.getOrDefault("oaid", "")) ? "1" : "0");
            case "/api/app/info":
                if (missing(q, "pkg_name")) return result(400, "pkg_name is required", null);
                return result(200, "ok", data.get("appInfo"));
            case "/api/config/getFuncConfig": {
                if (missing(q, "pkg_name")) return result(400, "pkg_name is required", null);
                JsonObject func = new JsonObject();
                func.add("list", data.get("funcConfig"));
                return result(200, "ok", func);
            }
            case "/api/config/getFeedbackConfig":
                if (missing(q, "app_alias")) return result(400, "app_alias is required", null);
                return result(200, "ok", data.get("feedbackConfig"));
            case "/api/config/getAdConfig/v2": {
                if (missing(q, "pkg_name")) return result(400, "pkg_name is required", null);
                JsonObject ad = data.getAsJsonObject("adConfig").deepCopy();
                ad.add("appInfo", data.get("appInfo"));
                boolean black = "1".equals(q.get("is_black_check")) && blackDevices.contains(q.getOrDefault("device_id", ""));
                ad.addProperty("isBlack", black ? "1" : "0");
                return result(200, "ok", ad);
            }
            case "/api/black/appList": {
                boolean black = false;
                for (JsonElement app : in.has("appList") ? in.getAsJsonArray("appList") : new JsonArray()) {
                    black |= data.getAsJsonArray("blackApps").contains(app);
                }
                if (black) blackDevices.add(str(in, "oaid"));
                return result(200, "ok", black ? "1" : "0");
            }
            case "/api/feedback/submit":
                if (str(in, "content").trim().isEmpty()) return result(400, "反馈内容不能为空", null);
                feedback.add(in);
                return result(200, "提交成功", "");
            case "/api/adEvent/submitEvent": {
                events.add(in);
                if (!in.has("deviceCode")) return result(200, "ok", "");
                JsonObject device = new JsonObject();
                device.addProperty("deviceId", str(in, "deviceId"));
                device.addProperty("isBlack", blackDevices.contains(str(in, "deviceId")) ? 1 : 0);
                return result(200, "ok", device);
            }
            case "/api/wallpaper/list":
                return wallpapers(q, base);
            case "/api/wallpaper/collect": {
                if (missing(q, "user_id") || missing(q, "id")) return result(400, "user_id and id are required", null);
                Set<Integer> ids = ConcurrentHashMap.newKeySet();
                ids.addAll(collects.getOrDefault(q.get("user_id"), Set.of()));
                if ("1".equals(q.get("is_collect"))) ids.add(Integer.parseInt(q.get("id"))); else ids.remove(Integer.parseInt(q.get("id")));
                collects.put(q.get("user_id"), ids);
                return result(200, "ok", "");
            }
            case "/api/pay/productList": {
                JsonObject products = new JsonObject();
                products.add("list", data.get("products"));
                return result(200, "ok", products);
            }
            case "/api/pay/createOrder": {
                if (missing(q, "user_id")) return result(401, "请先登录", null);
                for (JsonElement p : data.getAsJsonArray("products")) {
                    if (!str(p.getAsJsonObject(), "product_class").equals(q.get("product_class"))) continue;
                    JsonObject order = new JsonObject();
                    order.addProperty("order_id", "VIP" + System.currentTimeMillis() + random.nextInt(1000));
                    order.addProperty("order_str", "out_trade_no=" + str(order, "order_id") + "&total_amount=" + str(p.getAsJsonObject(), "amount"));
                    orders.put(str(order, "order_id"), p.getAsJsonObject().deepCopy());
                    orders.get(str(order, "order_id")).addProperty("user_id", q.get("user_id"));
                    return result(200, "ok", order);
                }
                return result(400, "no such product", null);
            }
            case "/api/vip/info": {
                JsonObject none = new JsonObject();
                none.addProperty("is_vip", false);
                return result(200, "ok", vips.getOrDefault(q.getOrDefault("user_id", ""), none));
            }
            case "/api/pay/success": {
                JsonObject order = orders.get(q.getOrDefault("order_no", ""));
                if (order == null || !str(order, "user_id").equals(q.get("user_id"))) return result(400, "no such order", null);
                paidOrders.put(q.get("order_no"), q.get("user_id"));
                JsonObject vip = new JsonObject();
                vip.addProperty("is_vip", true);
                vip.addProperty("start_date", LocalDate.now().toString());
                vip.addProperty("expire_date", LocalDate.now().plusMonths(order.get("months").getAsInt()).toString());
                vips.put(q.get("user_id"), vip);
                return result(200, "ok", "");
            }
            default:
                return result(404, "no such endpoint: " + path, null);
        }
    }

    /** One page of the catalogue for a type ("1".."5") and a category ("0" is all); pages start at 1. */
    private String wallpapers(Map<String, String> q, String base) {
        int page;
        int size;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "1"));
            size = Integer.parseInt(q.getOrDefault("page_size", "20"));
        } catch (NumberFormatException e) {
            page = 0;
            size = 0;
        }
        String type = q.get("type");
        String category = q.getOrDefault("category_id", "0");
        if (type == null || page < 1 || size < 1) return result(400, "type, page and page_size are required", null);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject item : catalogue) {
            if (item.get("type").getAsString().equals(type)
                    && ("0".equals(category) || item.get("category_id").getAsString().equals(category))) {
                hits.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject item = hits.get(i).deepCopy();
            if (!item.get("video_url").getAsString().isEmpty()) item.addProperty("video_url", base + item.get("video_url").getAsString());
            item.addProperty("is_collect", collects.getOrDefault(q.getOrDefault("user_id", ""), Set.of()).contains(item.get("id").getAsInt()) ? 1 : 0);
            item.addProperty("img_url", base + "/img/" + item.remove("color").getAsString().substring(1) + "-" + item.get("id") + ".png");
            list.add(item);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("total", hits.size());
        msg.add("list", list);
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("msg", msg);
        return out.toString();
    }

    /** /img/RRGGBB-id.png: a plain placeholder in the colour of its catalogue group, a shade per id. */
    private void image(HttpExchange ex, String path) throws IOException {
        String[] parts = path.substring(5).replace(".png", "").split("-");
        Color color = new Color(Integer.parseInt(parts[0], 16));
        for (int i = Integer.parseInt(parts[1]) % 3; i > 0; i--) color = color.darker();
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 90; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private String result(int code, String msg, Object data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", gson.toJsonTree(data));
        return out.toString();
    }

    private static String str(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static boolean missing(Map<String, String> q, String key) {
        return q.getOrDefault(key, "").isEmpty();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
