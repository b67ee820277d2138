/*
 * Each request merges the query string with the form body, and the body's values win on duplicate
 * keys; under the instance lock it is then routed. Store pages come back as HTML showing
 * storeVersion, setFav and favorite come back as plain text, and every other /api/ call comes back
 * as JSON with result, message and data, all with status 200, so failures travel in the body.
 * Login, snsLogin and autologin map a session id to the user's uid and put a new device record
 * first; every other user call must present a uid that the session map gives for its sessionId, or
 * it gets the expired message. reset turns each daysAgo into a date counted back from the current
 * clock. Money is rounded half-up to whole won, quantities to eight places and rates to two, and a
 * zero base gives "0.00". Asking about a coin the user holds none of adds an empty holding to
 * their wallet, and pending sell orders lock that quantity against sends.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the exchange's API server and for the app store's page, neither of which can be
 * had here. It keeps users, sessions, devices, favourites, the market table, wallets, orders,
 * trades and notifications in memory, seeded from seed.json (trade and transaction dates are
 * given as days before today), and computes every answer from that state. It serves only the
 * calls DataRepository and VersionCheckService make, on 127.0.0.1.
 */
public class ApiStubServer {

    private static final String EXPIRED = "Your session has expired. Please log in again.";

    private final HttpServer server;
    private final Map<String, String> sessions = new HashMap<>();
    private JsonObject state;

    public ApiStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        reset();
        server.start();
    }

    /** Usage: ApiStubServer [port]; 0 or none takes a free port. */
    public static void main(String[] args) throws IOException {
        ApiStubServer stub = new ApiStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server on http://127.0.0.1:" + stub.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seed: sessions dropped, every change undone. */
    public synchronized void reset() {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("seed.json")) {
            state = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        sessions.clear();
        for (JsonElement user : state.getAsJsonArray("users")) {
            for (JsonElement trade : user.getAsJsonObject().getAsJsonArray("trades")) {
                datedDaysAgo(trade.getAsJsonObject());
            }
            for (Map.Entry<String, JsonElement> coin : user.getAsJsonObject().getAsJsonObject("wallet").entrySet()) {
                for (JsonElement tx : coin.getValue().getAsJsonObject().getAsJsonArray("transactions")) {
                    datedDaysAgo(tx.getAsJsonObject());
                }
            }
        }
    }

    /** The live state, for a test that needs another starting point (e.g. the store's version). */
    public synchronized JsonObject state() {
        return state;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream body = exchange.getRequestBody()) {
            parse(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        String answer;
        String type = "application/json";
        synchronized (this) {
            if (path.startsWith("/store/")) {
                type = "text/html";
                answer = "<html><body><h1>" + params.get("id") + "</h1><span itemprop=\"softwareVersion\">"
                        + state.get("storeVersion").getAsString() + "</span></body></html>";
            } else if (path.equals("/api/setFav") || path.equals("/api/favorite")) {
                type = "text/plain";
                answer = favorite(path, params);
            } else {
                answer = new Gson().toJson(route(path.substring("/api/".length()), params));
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String call, Map<String, String> p) {
        JsonObject user = userByEmail(p.get("userId"));
        switch (call) {
            case "login":
                if (user == null || !user.get("password").getAsString().equals(p.get("userPw"))) {
                    return fail("The e-mail or password is wrong.");
                }
                return logIn(user, p, UUID.randomUUID().toString());
            case "snsLogin":
                return user == null ? fail("No account is registered with this e-mail.") : logIn(user, p, UUID.randomUUID().toString());
            case "autologin":
                String sessionId = p.get("sessionId");
                if (user == null || !user.get("uid").getAsString().equals(sessions.get(sessionId))
                        || !user.get("uid").getAsString().equals(p.get("uid"))) {
                    return fail(EXPIRED);
                }
                return logIn(user, p, sessionId);
            case "checkId":
                return user != null ? fail("This e-mail is already registered.") : ok(null);
            case "register":
                return register(user, p);
            case "market":
                return ok(market());
            default:
                JsonObject owner = userByUid(p.get("uid"));
                if (owner == null || !p.get("uid").equals(sessions.get(p.get("sessionId")))) {
                    return fail(EXPIRED);
                }
                return userCall(call, owner, p);
        }
    }

    private JsonObject userCall(String call, JsonObject user, Map<String, String> p) {
        String symbol = p.getOrDefault("symbol", "");
        switch (call) {
            case "userInfo": return ok(userInfo(user));
            case "wallet": return ok(wallet(user));
            case "walletDetail": return ok(walletDetail(user, symbol));
            case "sendInfo": return ok(sendInfo(user, symbol));
            case "send": return send(user, symbol, p);
            case "notify": return ok(user.get("notifications"));
            case "pending": return ok(pending(user, symbol));
            case "cancel": return cancel(user, p.get("orderIds"));
            case "tradeList": return ok(trades(user, p));
            case "profitLoss": return ok(profitLoss(user, p));
            case "devices": return ok(user.get("devices"));
            default: return fail("Unknown call " + call);
        }
    }

    private JsonObject logIn(JsonObject user, Map<String, String> p, String sessionId) {
        String uid = user.get("uid").getAsString();
        sessions.put(sessionId, uid);
        JsonObject device = new JsonObject();
        device.addProperty("model", p.get("model"));
        device.addProperty("osVersion", p.get("os"));
        device.addProperty("appVersion", p.get("app"));
        device.addProperty("ip", p.get("ip"));
        device.addProperty("date", new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(Calendar.getInstance().getTime()));
        JsonArray devices = new JsonArray();
        devices.add(device);
        devices.addAll(user.getAsJsonArray("devices"));
        user.add("devices", devices);
        JsonObject data = new JsonObject();
        data.addProperty("uid", uid);
        data.addProperty("sessionId", sessionId);
        return ok(data);
    }

    private JsonObject register(JsonObject existing, Map<String, String> p) {
        if (existing != null) {
            return fail("This e-mail is already registered.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", "u" + (1001 + state.getAsJsonArray("users").size()));
        user.addProperty("email", p.get("userId"));
        user.addProperty("password", p.get("userPw"));
        user.addProperty("nick", p.get("nick"));
        user.addProperty("phone", p.get("mobile"));
        user.addProperty("secureGrade", "1");
        user.addProperty("feeGrade", "1");
        user.addProperty("krw", 0);
        user.add("wallet", new JsonObject());
        for (String list : new String[]{"favorites", "orders", "trades", "notifications", "devices"}) {
            user.add(list, new JsonArray());
        }
        state.getAsJsonArray("users").add(user);
        return ok(null);
    }

    private JsonArray market() {
        JsonArray list = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("market")) {
            JsonObject coin = element.getAsJsonObject();
            double last = num(coin, "lastPrice");
            double yesterday = num(coin, "yesterdayPrice");
            JsonObject item = new JsonObject();
            for (String key : new String[]{"symbol", "name", "lastPrice", "volume", "bidPrice", "askPrice"}) {
                item.add(key, coin.get(key));
            }
            item.addProperty("changeRate", round((last - yesterday) / yesterday * 100, 2));
            list.add(item);
        }
        return list;
    }

    private JsonObject userInfo(JsonObject user) {
        double amount = 0;
        double evaluation = 0;
        for (Map.Entry<String, JsonElement> entry : user.getAsJsonObject("wallet").entrySet()) {
            JsonObject holding = entry.getValue().getAsJsonObject();
            amount += num(holding, "qty") * num(holding, "avgPrice");
            evaluation += num(holding, "qty") * num(coin(entry.getKey()), "lastPrice");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"nick", "phone", "email", "secureGrade", "feeGrade"}) {
            info.add(key, user.get(key));
        }
        info.addProperty("recommendLink", "https://www.exchange-host.example/mobile/join?recomm=" + user.get("uid").getAsString());
        info.addProperty("totalKrw", krw(num(user, "krw") + evaluation));
        info.addProperty("totalAmt", krw(amount));
        info.addProperty("totalEval", krw(evaluation));
        info.addProperty("evalProfit", krw(evaluation - amount));
        info.addProperty("updnRate", rate(evaluation - amount, amount));
        return info;
    }

    private JsonArray wallet(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("market")) {
            JsonObject coin = element.getAsJsonObject();
            String symbol = coin.get("symbol").getAsString();
            double qty = num(holding(user, symbol), "qty");
            JsonObject item = new JsonObject();
            item.addProperty("symbol", symbol);
            item.add("name", coin.get("name"));
            item.addProperty("qty", qty);
            item.addProperty("krw", round(qty * num(coin, "lastPrice"), 0));
            list.add(item);
        }
        return list;
    }

    private JsonObject walletDetail(JsonObject user, String symbol) {
        JsonObject holding = holding(user, symbol);
        double locked = locked(user, symbol);
        JsonObject detail = new JsonObject();
        detail.addProperty("symbol", symbol);
        detail.add("name", coin(symbol).get("name"));
        detail.addProperty("totalQty", num(holding, "qty"));
        detail.addProperty("pendingQty", locked);
        detail.addProperty("withdrawableQty", round(num(holding, "qty") - locked, 8));
        detail.add("krwPrice", coin(symbol).get("lastPrice"));
        detail.add("address", holding.has("address") ? holding.get("address") : null);
        detail.add("transactions", holding.has("transactions") ? holding.get("transactions") : new JsonArray());
        return detail;
    }

    private JsonObject sendInfo(JsonObject user, String symbol) {
        JsonObject info = new JsonObject();
        info.addProperty("balance", round(num(holding(user, symbol), "qty") - locked(user, symbol), 8));
        info.add("fees", coin(symbol).get("fees"));
        info.add("krwPrice", coin(symbol).get("lastPrice"));
        JsonArray addresses = new JsonArray();
        JsonObject holding = holding(user, symbol);
        if (holding.has("transactions")) {
            for (JsonElement tx : holding.getAsJsonArray("transactions")) {
                JsonElement address = tx.getAsJsonObject().get("address");
                if ("withdraw".equals(tx.getAsJsonObject().get("type").getAsString()) && !addresses.contains(address)) {
                    addresses.add(address);
                }
            }
        }
        info.add("addresses", addresses);
        return info;
    }

    private JsonObject send(JsonObject user, String symbol, Map<String, String> p) {
        String address = p.getOrDefault("address", "");
        double qty = Double.parseDouble(p.getOrDefault("qty", "0"));
        double fee = coin(symbol).getAsJsonArray("fees").get(Integer.parseInt(p.get("speed"))).getAsDouble();
        JsonObject holding = holding(user, symbol);
        if (address.isEmpty()) {
            return fail("Enter the address to send to.");
        }
        if (qty <= 0) {
            return fail("Enter a quantity above zero.");
        }
        if (qty + fee > num(holding, "qty") - locked(user, symbol) + 1e-12) {
            return fail("The balance is not enough for this quantity and its fee.");
        }
        holding.addProperty("qty", round(num(holding, "qty") - qty - fee, 8));
        JsonObject tx = new JsonObject();
        tx.addProperty("type", "withdraw");
        tx.addProperty("qty", qty);
        tx.addProperty("address", address);
        tx.addProperty("daysAgo", 0);
        datedDaysAgo(tx);
        holding.getAsJsonArray("transactions").add(tx);
        return ok(null);
    }

    private String favorite(String path, Map<String, String> p) {
        JsonObject user = userByUid(p.get("uid"));
        if (user == null || !p.get("uid").equals(sessions.get(p.get("sessionId")))) {
            return path.endsWith("favorite") ? "[]" : EXPIRED;
        }
        JsonArray favorites = user.getAsJsonArray("favorites");
        if (path.endsWith("favorite")) {
            return favorites.toString();
        }
        JsonElement symbol = new Gson().toJsonTree(p.get("symbol"));
        if ("N".equals(p.get("action"))) {
            if (favorites.contains(symbol)) {
                return "This coin is already a favourite.";
            }
            favorites.add(symbol);
        } else if (!favorites.remove(symbol)) {
            return "This coin is not a favourite.";
        }
        return "OK";
    }

    private JsonArray pending(JsonObject user, String symbol) {
        JsonArray list = new JsonArray();
        for (JsonElement order : user.getAsJsonArray("orders")) {
            if (symbol.isEmpty() || symbol.equals(order.getAsJsonObject().get("symbol").getAsString())) {
                list.add(order);
            }
        }
        return list;
    }

    private JsonObject cancel(JsonObject user, String orderIds) {
        JsonArray kept = new JsonArray();
        int cancelled = 0;
        for (JsonElement order : user.getAsJsonArray("orders")) {
            boolean hit = ("," + orderIds + ",").contains("," + order.getAsJsonObject().get("orderId").getAsString() + ",");
            if (hit) {
                cancelled++;
            } else {
                kept.add(order);
            }
        }
        if (cancelled == 0) {
            return fail("There is no order to cancel.");
        }
        user.add("orders", kept);
        return ok(null);
    }

    private JsonArray trades(JsonObject user, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        String symbol = p.getOrDefault("symbol", "");
        JsonArray list = new JsonArray();
        for (JsonObject trade : inPeriod(user, p)) {
            if ((type.isEmpty() || type.equals(trade.get("type").getAsString()))
                    && (symbol.isEmpty() || symbol.equals(trade.get("symbol").getAsString()))) {
                JsonObject item = trade.deepCopy();
                item.remove("daysAgo");
                item.addProperty("amount", round(num(trade, "price") * num(trade, "qty"), 0));
                list.add(item);
            }
        }
        return list;
    }

    /** Per coin and in total: bought and sold amounts, realised profit of the sells against the average price, and its rate. */
    private JsonObject profitLoss(JsonObject user, Map<String, String> p) {
        Map<String, double[]> sums = new LinkedHashMap<>();
        double[] total = new double[4];
        for (JsonObject trade : inPeriod(user, p)) {
            String symbol = trade.get("symbol").getAsString();
            double[] sum = sums.computeIfAbsent(symbol, k -> new double[4]);
            double amount = num(trade, "price") * num(trade, "qty");
            boolean buy = "buy".equals(trade.get("type").getAsString());
            double cost = buy ? 0 : num(holding(user, symbol), "avgPrice") * num(trade, "qty");
            for (double[] s : new double[][]{sum, total}) {
                s[buy ? 0 : 1] += amount;
                s[2] += buy ? 0 : amount - cost;
                s[3] += cost;
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> entry : sums.entrySet()) {
            JsonObject row = sums(entry.getValue(), "");
            row.addProperty("symbol", entry.getKey());
            row.add("name", coin(entry.getKey()).get("name"));
            list.add(row);
        }
        JsonObject result = sums(total, "total");
        result.add("list", list);
        return result;
    }

    private JsonObject sums(double[] sum, String prefix) {
        JsonObject row = new JsonObject();
        row.addProperty(prefix.isEmpty() ? "bidPrice" : "totalBidPrice", krw(sum[0]));
        row.addProperty(prefix.isEmpty() ? "askPrice" : "totalAskPrice", krw(sum[1]));
        row.addProperty("tradePl", krw(sum[2]));
        row.addProperty("tradeRate", rate(sum[2], sum[3]));
        return row;
    }

    /** The user's trades dated from sd to ed (yyyyMMdd; "" leaves that end open), newest first. */
    private Iterable<JsonObject> inPeriod(JsonObject user, Map<String, String> p) {
        String sd = p.getOrDefault("sd", "");
        String ed = p.getOrDefault("ed", "");
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement element : user.getAsJsonArray("trades")) {
            String day = element.getAsJsonObject().get("date").getAsString().replace(".", "").substring(0, 8);
            if ((sd.isEmpty() || day.compareTo(sd) >= 0) && (ed.isEmpty() || day.compareTo(ed) <= 0)) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return list;
    }

    private double locked(JsonObject user, String symbol) {
        double locked = 0;
        for (JsonElement order : pending(user, symbol)) {
            if ("sell".equals(order.getAsJsonObject().get("type").getAsString())) {
                locked += num(order.getAsJsonObject(), "qty");
            }
        }
        return round(locked, 8);
    }

    private JsonObject holding(JsonObject user, String symbol) {
        JsonObject wallet = user.getAsJsonObject("wallet");
        if (!wallet.has(symbol)) {
            JsonObject holding = new JsonObject();
            holding.addProperty("qty", 0);
            holding.addProperty("avgPrice", 0);
            holding.add("transactions", new JsonArray());
            wallet.add(symbol, holding);
        }
        return wallet.getAsJsonObject(symbol);
    }

    private JsonObject coin(String symbol) {
        for (JsonElement coin : state.getAsJsonArray("market")) {
            if (coin.getAsJsonObject().get("symbol").getAsString().equals(symbol)) {
                return coin.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no coin " + symbol);
    }

    private JsonObject userByEmail(String email) {
        return find("email", email);
    }

    private JsonObject userByUid(String uid) {
        return find("uid", uid);
    }

    private JsonObject find(String key, String value) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(key).getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static void datedDaysAgo(JsonObject entry) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -entry.get("daysAgo").getAsInt());
        entry.addProperty("date", new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(day.getTime()));
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "OK");
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "FAIL");
        answer.addProperty("message", message);
        return answer;
    }

    private static double num(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsDouble() : 0;
    }

    private static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static String krw(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    private static String rate(double profit, double base) {
        return base == 0 ? "0.00" : BigDecimal.valueOf(profit / base * 100).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
