/* Stand-in for the shop's API server, which cannot be had: a small working server on loopback for
 * the store pages (Store/getProvince, Store/getCity, Store/storeMap, Store/storeList). It checks the
 * sign and token the app sends and answers {"code", "msg", "data"} from shop-api-data.json. */
package shopapi;

import com.galrevik.common.utils.Md5Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ShopApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final JsonObject data;

    private ShopApiServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /**
     * Starts the server on 127.0.0.1:port; 0 picks a free port.
     */
    public static ShopApiServer start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = ShopApiServer.class.getResourceAsStream("/shopapi/shop-api-data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ShopApiServer api = new ShopApiServer(server, data);
        server.createContext("/", api::handle);
        server.start();
        return api;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopApiServer api = start(port);
        System.out.println("shop api listening on " + api.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject answer;
        if (!signOk(params)) {
            answer = answer(1001, "签名错误", JsonNull.INSTANCE);
        } else if (!hasToken(params.get("token"))) {
            answer = answer(9999, "登录已过期，请重新登录", JsonNull.INSTANCE);
        } else {
            answer = route(path, params);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String path, Map<String, String> params) {
        switch (path) {
            case "/Store/getProvince": {
                JsonArray provinces = new JsonArray();
                for (JsonElement province : data.getAsJsonArray("provinces")) {
                    provinces.add(area(province.getAsJsonObject()));
                }
                JsonObject result = new JsonObject();
                result.add("province", provinces);
                return answer(200, "成功", result);
            }
            case "/Store/getCity": {
                JsonArray cities = new JsonArray();
                for (JsonElement province : data.getAsJsonArray("provinces")) {
                    if (province.getAsJsonObject().get("code").getAsString().equals(params.get("code"))) {
                        for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                            cities.add(area(city.getAsJsonObject()));
                        }
                    }
                }
                JsonObject result = new JsonObject();
                result.add("city", cities);
                return answer(200, "成功", result);
            }
            case "/Store/storeMap": {
                JsonArray stores = stores(params);
                if (stores.size() == 0) {
                    return answer(200, "成功", JsonNull.INSTANCE);
                }
                JsonObject result = new JsonObject();
                result.add("list", stores);
                return answer(200, "成功", result);
            }
            case "/Store/storeList": {
                JsonArray stores = stores(params);
                int pageNo = Integer.parseInt(params.get("pageNo"));
                int pageSize = Integer.parseInt(params.get("pageSize"));
                JsonArray page = new JsonArray();
                for (int i = (pageNo - 1) * pageSize; i < stores.size() && i < pageNo * pageSize; i++) {
                    page.add(stores.get(i));
                }
                JsonObject result = new JsonObject();
                result.add("items", page);
                return answer(200, "成功", result);
            }
            default:
                return answer(404, "接口不存在：" + path, JsonNull.INSTANCE);
        }
    }

    /**
     * The stores of the province and city named in params whose expname or exptel contains the
     * name param; all of them when name is empty.
     */
    private JsonArray stores(Map<String, String> params) {
        String name = params.getOrDefault("name", "");
        JsonArray stores = new JsonArray();
        for (JsonElement province : data.getAsJsonArray("provinces")) {
            if (!province.getAsJsonObject().get("name").getAsString().equals(params.get("province"))) {
                continue;
            }
            for (JsonElement city : province.getAsJsonObject().getAsJsonArray("cities")) {
                if (!city.getAsJsonObject().get("name").getAsString().equals(params.get("city"))) {
                    continue;
                }
                for (JsonElement store : city.getAsJsonObject().getAsJsonArray("stores")) {
                    JsonObject s = store.getAsJsonObject();
                    if (s.get("expname").getAsString().contains(name) || s.get("exptel").getAsString().contains(name)) {
                        stores.add(s);
                    }
                }
            }
        }
        return stores;
    }

    /**
     * MD5 of every param but sign, sorted by key, each as key=value&, then apisecret=<secret>;
     * the way the app's RequestUtil signs.
     */
    private boolean signOk(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("apisecret=").append(data.get("apisecret").getAsString());
        return Md5Util.MD5(text.toString()).equalsIgnoreCase(sign);
    }

    private boolean hasToken(String token) {
        for (JsonElement known : data.getAsJsonArray("tokens")) {
            if (known.getAsString().equals(token)) {
                return true;
            }
        }
        return false;
    }

    private static void parse(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
    }

    private static JsonObject area(JsonObject area) {
        JsonObject result = new JsonObject();
        result.add("code", area.get("code"));
        result.add("name", area.get("name"));
        return result;
    }

    private static JsonObject answer(int code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }
}
