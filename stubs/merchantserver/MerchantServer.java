// Stand-in for the merchant server, which can't be had here: a small working replacement of the
// two HTTP APIs the app calls (merchant/v1 through Networker/AServer, and /api/merchant/v6 and
// /api/version/v5 through AllsetApi), on the JDK's HTTP server. State lives in memory, seeded from
// seed.json beside this file; what a call changes, later calls see.
//   java -cp <classes> merchantserver.MerchantServer <port> [seed.json]   (port 0 = any free port)
package merchantserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MerchantServer {
    public static final String DEFAULT_SEED = "stubs/merchantserver/seed.json";
    private static final int HISTORY_PAGE = 4;
    private static final int FEEDBACK_PAGE = 5;
    private static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US);
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private final HttpServer server;
    private final JsonObject state;
    /** What the server has been sent that it keeps: applications, password resets, push tokens. */
    public final List<JsonObject> applications = new ArrayList<>();
    public final List<String> restoreRequests = new ArrayList<>();
    public final Map<Integer, JsonObject> adminTokens = new LinkedHashMap<>();
    public int loginAttempts;
    /** How many requests the server has had. */
    public int requests;
    /** How many of them went to the merchant API (the version check is apart). */
    public int merchantRequests;

    public MerchantServer(int port, String seedPath) throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement order : state.getAsJsonArray("orders")) stampDates(order.getAsJsonObject());
        for (JsonElement feedback : state.getAsJsonArray("feedbacks")) {
            JsonObject f = feedback.getAsJsonObject();
            f.addProperty("visit at", DATE.format(daysAgo(f.get("_days_ago").getAsInt()).getTime()));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        MerchantServer server = new MerchantServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : DEFAULT_SEED);
        server.start();
        System.out.println("merchant server listening on " + server.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL both of the app's API stacks take: its merchant.api.url. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public synchronized JsonObject order(int id) {
        for (JsonElement order : state.getAsJsonArray("orders")) {
            if (order.getAsJsonObject().get("order_id").getAsInt() == id) return order.getAsJsonObject();
        }
        return null;
    }

    /** The versions the version call answers with: oldest_supported and latest. */
    public synchronized JsonObject version() {
        return state.getAsJsonObject("version");
    }

    /** A place's login, as the auth call answers it. */
    public synchronized JsonObject login(int addressId) {
        return authOf(place(addressId));
    }

    public synchronized JsonObject guest(int userId) {
        for (JsonElement guest : state.getAsJsonArray("guests")) {
            if (guest.getAsJsonObject().get("user_id").getAsInt() == userId) return guest.getAsJsonObject();
        }
        return null;
    }

    public synchronized JsonObject feedback(int id) {
        for (JsonElement feedback : state.getAsJsonArray("feedbacks")) {
            if (feedback.getAsJsonObject().get("id").getAsInt() == id) return feedback.getAsJsonObject();
        }
        return null;
    }

    // ---- dates: seed orders give minutes from now (_visit_in) or days ago (_days_ago)

    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -days);
        return c;
    }

    private static void stampDates(JsonObject order) {
        Calendar visit = Calendar.getInstance();
        if (order.has("_visit_in")) visit.add(Calendar.MINUTE, order.get("_visit_in").getAsInt());
        else visit = daysAgo(order.get("_days_ago").getAsInt());
        Calendar created = (Calendar) visit.clone();
        created.add(Calendar.MINUTE, -45);
        order.addProperty("created_at", DATE.format(created.getTime()));
        order.addProperty("sent_to_merchant_at", DATE.format(created.getTime()));
        order.addProperty("visit_at", DATE.format(visit.getTime()));
        order.addProperty("is_today_order", DAY.format(visit.getTime()).equals(DAY.format(new java.util.Date())) ? 1 : 0);
        if (!"waiting for confirmation".equals(order.get("status").getAsString()) && !"on hold".equals(order.get("status").getAsString())) {
            order.addProperty("confirmed_at", DATE.format(created.getTime()));
        }
        if ("canceled".equals(order.get("status").getAsString())) order.addProperty("canceled_at", DATE.format(created.getTime()));
    }

    // ---- requests

    private static final class Reply extends Exception {
        final int code;
        final int errorCode;

        Reply(int code, int errorCode, String message) {
            super(message);
            this.code = code;
            this.errorCode = errorCode;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = read(exchange.getRequestBody());
            Object result;
            synchronized (this) {
                requests++;
                if (path.startsWith("/api/merchant/")) merchantRequests++;
                result = route(exchange.getRequestMethod(), path, query, body, exchange.getRequestHeaders().getFirst("Authorization"));
            }
            if (result instanceof byte[]) {
                send(exchange, 200, "application/octet-stream", (byte[]) result);
            } else if (result == null) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                send(exchange, 200, "application/json", result.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Reply reply) {
            if (reply.errorCode != 0) {
                exchange.getResponseHeaders().add("Error-Code", String.valueOf(reply.errorCode));
                exchange.getResponseHeaders().add("Error-Message", reply.getMessage());
            }
            send(exchange, reply.code, "application/json", ("{\"detail\":\"" + reply.getMessage() + "\"}").getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "application/json", ("{\"detail\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object route(String method, String path, Map<String, String> query, String body, String authorization) throws Reply {
        Matcher m;
        if (method.equals("POST") && path.equals("/api/merchant/v1/auth/")) return auth(json(body));
        if (method.equals("POST") && path.equals("/api/merchant/v1/application/")) {
            JsonObject application = json(body);
            for (String key : new String[] {"email", "restaurant_name", "contact_name", "phone"}) {
                if (!application.has(key) || application.get(key).getAsString().trim().isEmpty()) {
                    throw new Reply(400, 1101, "Please fill in " + key.replace('_', ' '));
                }
            }
            applications.add(application);
            return new JsonObject();
        }
        if (method.equals("GET") && path.equals("/api/merchant/v1/restore/")) {
            String email = query.get("email");
            if (account(email) == null) throw new Reply(404, 1201, "No account with this e-mail");
            restoreRequests.add(email);
            return null;
        }
        if (method.equals("GET") && path.equals("/api/version/v5/")) {
            JsonObject version = state.getAsJsonObject("version").deepCopy();
            JsonObject latest = version.getAsJsonObject("latest");
            latest.addProperty("file_url", "http://127.0.0.1:" + port() + latest.get("file_url").getAsString());
            JsonObject answer = new JsonObject();
            answer.add("data", version);
            return answer;
        }
        if (method.equals("GET") && path.startsWith("/files/")) return apk(path);

        JsonObject place = placeByKey(authorization);
        if (method.equals("GET") && path.equals("/api/merchant/v1/addresses/")) {
            return placesOf(accountOf(place));
        }
        if (method.equals("GET") && path.equals("/api/merchant/v1/base/")) return state.get("base");

        if ((m = match("/api/merchant/v[16]/(\\d+)/(.*)", path)) == null) throw new Reply(404, 0, "Not found");
        int addressId = Integer.parseInt(m.group(1));
        if (place.get("address_id").getAsInt() != addressId) throw new Reply(403, 0, "Forbidden");
        String rest = m.group(2);
        boolean v6 = path.startsWith("/api/merchant/v6/");

        if (method.equals("GET") && rest.isEmpty()) {
            JsonObject info = new JsonObject();
            info.add("title", place.get("address_title"));
            info.add("email", place.get("email"));
            return info;
        }
        if (method.equals("GET") && rest.equals("orders/groups/")) return groups(addressId);
        if (method.equals("GET") && rest.equals("orders/groups/history/")) return history(addressId, Integer.parseInt(query.getOrDefault("page", "1")));
        if (method.equals("GET") && rest.equals("orders/")) {
            JsonObject orders = new JsonObject();
            orders.add("new_orders", bucket(addressId, "new"));
            orders.add("cancel_orders", bucket(addressId, "canceled"));
            JsonArray general = bucket(addressId, "today");
            general.addAll(bucket(addressId, "tomorrow"));
            orders.add("general_orders", general);
            return orders;
        }
        if (method.equals("GET") && rest.equals("feedbacks/")) return feedbacks(addressId, Integer.parseInt(query.getOrDefault("page", "1")));
        if (method.equals("PATCH") && rest.equals("feedbacks/")) {
            JsonObject request = json(body);
            JsonObject feedback = feedback(request.get("id").getAsInt());
            if (feedback == null || feedback.get("_address").getAsInt() != addressId) throw new Reply(404, 0, "No such feedback");
            feedback.add("is_new", request.get("is_new"));
            return null;
        }
        if (method.equals("PATCH") && (m = match("admin/(\\d+)/", rest)) != null) {
            if (place.get("admin_id").getAsInt() != Integer.parseInt(m.group(1))) throw new Reply(403, 0, "Forbidden");
            adminTokens.put(Integer.parseInt(m.group(1)), json(body));
            return null;
        }
        if ((m = match("order/(\\d+)/user/(\\d+)/", rest)) != null) {
            orderOf(addressId, Integer.parseInt(m.group(1)));
            JsonObject guest = guest(Integer.parseInt(m.group(2)));
            if (guest == null) throw new Reply(404, 0, "No such guest");
            if (method.equals("GET")) return guest;
            JsonObject change = json(body);
            for (Map.Entry<String, JsonElement> entry : change.entrySet()) {
                if (!entry.getKey().equals("status") && !entry.getKey().equals("comment")) throw new Reply(400, 1301, "Unknown field " + entry.getKey());
                guest.add(entry.getKey(), entry.getValue());
            }
            return null;
        }
        if (method.equals("GET") && (m = match("order/(\\d+)/", rest)) != null) {
            JsonObject order = visible(orderOf(addressId, Integer.parseInt(m.group(1))));
            if (!v6) order.remove("disputes");
            return order;
        }
        if (method.equals("POST") && (m = match("action/(\\d+)/(pay|cancel|refund|dispute)/", rest)) != null) {
            JsonObject order = orderOf(addressId, Integer.parseInt(m.group(1)));
            String action = m.group(2);
            if (action.equals("dispute")) {
                order.add("disputes", json(body));
                return null;
            }
            if ("canceled".equals(order.get("status").getAsString())) throw new Reply(400, 16001, "The guest has canceled this order");
            if (action.equals("pay")) {
                if (!order.get("_bucket").getAsString().equals("new")) throw new Reply(400, 1401, "The order is confirmed already");
                JsonObject request = json(body);
                if (request.has("order_preparation_time")) order.add("prep_time", request.get("order_preparation_time"));
                order.addProperty("status", "preparing");
                order.addProperty("confirmed_at", DATE.format(new java.util.Date()));
                order.addProperty("_bucket", order.get("is_today_order").getAsInt() == 1 ? "today" : "tomorrow");
            } else {
                order.addProperty("status", "canceled");
                order.addProperty("canceled_at", DATE.format(new java.util.Date()));
                order.addProperty("_bucket", "canceled");
            }
            return null;
        }
        if (method.equals("PATCH") && (m = match("group/(\\d+)/", rest)) != null) {
            orderOf(addressId, Integer.parseInt(m.group(1))).add("is_checked", json(body).get("is_checked"));
            return null;
        }
        throw new Reply(404, 0, "Not found");
    }

    // ---- accounts

    private JsonArray auth(JsonObject credentials) throws Reply {
        loginAttempts++;
        JsonObject account = account(credentials.has("email") ? credentials.get("email").getAsString() : null);
        if (account == null || !account.get("password").getAsString().equals(credentials.has("password") ? credentials.get("password").getAsString() : null)) {
            throw new Reply(400, 1001, "Wrong e-mail or password");
        }
        return placesOf(account);
    }

    /** The logins of an account's places. */
    private JsonArray placesOf(JsonObject account) {
        JsonArray places = new JsonArray();
        for (JsonElement id : account.getAsJsonArray("places")) places.add(authOf(place(id.getAsInt())));
        return places;
    }

    private JsonObject account(String email) {
        for (JsonElement account : state.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) return account.getAsJsonObject();
        }
        return null;
    }

    private JsonObject accountOf(JsonObject place) {
        for (JsonElement account : state.getAsJsonArray("accounts")) {
            for (JsonElement id : account.getAsJsonObject().getAsJsonArray("places")) {
                if (id.getAsInt() == place.get("address_id").getAsInt()) return account.getAsJsonObject();
            }
        }
        throw new IllegalStateException("No account owns place " + place.get("address_id"));
    }

    private JsonObject place(int addressId) {
        for (JsonElement place : state.getAsJsonArray("places")) {
            if (place.getAsJsonObject().get("address_id").getAsInt() == addressId) return place.getAsJsonObject();
        }
        return null;
    }

    private JsonObject placeByKey(String authorization) throws Reply {
        if (authorization != null && authorization.startsWith("Api-Key ")) {
            for (JsonElement place : state.getAsJsonArray("places")) {
                if (place.getAsJsonObject().get("apikey").getAsString().equals(authorization.substring(8))) return place.getAsJsonObject();
            }
        }
        throw new Reply(401, 0, "Unauthorized");
    }

    private static JsonObject authOf(JsonObject place) {
        JsonObject auth = new JsonObject();
        for (String key : new String[] {"merchant_id", "user_id", "admin_id", "address_id", "apikey", "address_title", "address_address", "address_cover"}) {
            if (place.has(key)) auth.add(key, place.get(key));
        }
        return auth;
    }

    // ---- orders

    private JsonObject orderOf(int addressId, int orderId) throws Reply {
        JsonObject order = order(orderId);
        if (order == null || order.get("_address").getAsInt() != addressId) throw new Reply(404, 0, "No such order");
        return order;
    }

    /** An order without the server's own bookkeeping. */
    private static JsonObject visible(JsonObject order) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : order.entrySet()) {
            if (!entry.getKey().startsWith("_")) copy.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return copy;
    }

    private JsonArray bucket(int addressId, String bucket) {
        JsonArray orders = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("_address").getAsInt() == addressId && order.get("_bucket").getAsString().equals(bucket)) {
                JsonObject visible = visible(order);
                visible.remove("disputes");
                orders.add(visible);
            }
        }
        return orders;
    }

    private static JsonArray asGroups(JsonArray orders) {
        JsonArray groups = new JsonArray();
        for (JsonElement order : orders) {
            JsonObject group = new JsonObject();
            group.add("id", order.getAsJsonObject().get("order_id"));
            group.add("uid", order.getAsJsonObject().get("uid"));
            group.add("primary_order", order);
            groups.add(group);
        }
        return groups;
    }

    private JsonObject groups(int addressId) {
        JsonObject groups = new JsonObject();
        groups.add("new_groups", asGroups(bucket(addressId, "new")));
        groups.add("upcoming_today_groups", asGroups(bucket(addressId, "today")));
        groups.add("upcoming_tomorrow_groups", asGroups(bucket(addressId, "tomorrow")));
        groups.add("canceled_groups", asGroups(bucket(addressId, "canceled")));
        return groups;
    }

    /** Past orders, newest first, HISTORY_PAGE a page, under their visit day. */
    private JsonObject history(int addressId, int page) throws Reply {
        JsonArray all = bucket(addressId, "history");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement order : all) orders.add(order.getAsJsonObject());
        orders.sort((a, b) -> parse(b.get("visit_at").getAsString()).compareTo(parse(a.get("visit_at").getAsString())));
        int pages = Math.max(1, (orders.size() + HISTORY_PAGE - 1) / HISTORY_PAGE);
        if (page < 1 || page > pages) throw new Reply(404, 0, "No such page");
        Map<String, JsonArray> days = new TreeMap<>();
        for (JsonObject order : orders.subList((page - 1) * HISTORY_PAGE, Math.min(orders.size(), page * HISTORY_PAGE))) {
            String day = DAY.format(parse(order.get("visit_at").getAsString()));
            days.computeIfAbsent(day, d -> new JsonArray());
            JsonArray one = new JsonArray();
            one.add(order);
            days.get(day).addAll(asGroups(one));
        }
        JsonObject groups = new JsonObject();
        days.forEach(groups::add);
        JsonObject history = new JsonObject();
        history.addProperty("pages", pages);
        history.add("groups", groups);
        return history;
    }

    private JsonObject feedbacks(int addressId, int page) throws Reply {
        List<JsonObject> items = new ArrayList<>();
        int fresh = 0;
        for (JsonElement element : state.getAsJsonArray("feedbacks")) {
            JsonObject feedback = element.getAsJsonObject();
            if (feedback.get("_address").getAsInt() != addressId) continue;
            items.add(visible(feedback));
            if (feedback.get("is_new").getAsInt() == 1) fresh++;
        }
        int pages = Math.max(1, (items.size() + FEEDBACK_PAGE - 1) / FEEDBACK_PAGE);
        if (page < 1 || page > pages) throw new Reply(404, 0, "No such page");
        JsonArray list = new JsonArray();
        for (JsonObject item : items.subList((page - 1) * FEEDBACK_PAGE, Math.min(items.size(), page * FEEDBACK_PAGE))) list.add(item);
        JsonObject answer = new JsonObject();
        answer.add("feedbacks", list);
        answer.addProperty("pages", pages);
        answer.addProperty("new", fresh);
        return answer;
    }

    /** The new version's package: made here, a few kilobytes that name the version. */
    private byte[] apk(String path) {
        StringBuilder content = new StringBuilder();
        while (content.length() < 64 * 1024) content.append(path).append('\n');
        return content.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- plumbing

    private static java.util.Date parse(String date) {
        try {
            return DATE.parse(date);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Matcher match(String regex, String text) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.matches() ? m : null;
    }

    private static JsonObject json(String body) throws Reply {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Reply(400, 0, "A JSON object is expected");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
