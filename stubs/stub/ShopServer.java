/*
 * Answers every request on one loopback HTTP context with JSON. handle first merges the
 * query-string fields and then the body's form fields into one map, so a body value wins on a
 * repeated key. route then dispatches on the exact path to the shared Shop while holding its lock,
 * so route calls run one at a time. A null route result becomes 401 under /userAccount/ and 404
 * elsewhere. Any RuntimeException, such as a missing or non-numeric orderNo, becomes 400. Each
 * reply is serialized through the one Moshi adapter.
 */
package stub;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the shop's server, which can't be had here: the HTTP side of Shop, on the JDK's
 * com.sun.net.httpserver. Account calls live under /userAccount/, the rest at the root, with the
 * paths and form fields of app.data.AuthApi and app.data.ApiService. Point the app at it with
 * -Dixvinia.server=http://127.0.0.1:PORT/ (ShopServer.start() sets that property itself).
 *
 * In-process: ShopServer server = ShopServer.start(); ... server.baseUrl(); server.stop();
 * From the command line (port 8080 unless given):
 * java -cp CLASSPATH stub.ShopServer 8080
 */
public final class ShopServer {
    public static final String PROPERTY = "ixvinia.server";
    private static final Path SEED = Path.of("stubs/stub/seed.json");

    private final HttpServer http;
    private final Shop shop;
    private final com.squareup.moshi.JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    private ShopServer(int port) throws IOException {
        shop = new Shop(SEED);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a fresh, freshly seeded stub on a free local port and points the app at it. */
    public static ShopServer start() throws IOException {
        return start(0);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer server = new ShopServer(port);
        System.setProperty(PROPERTY, server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Shop.LOG.info("Shop stub listening at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Test-only: whether the FingCash charge stand-in answers paid. It answers unpaid unless a test sets this. */
    public void setFingCashPaid(boolean paid) {
        shop.fingCashPaid = paid;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), f);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), f);
        String path = ex.getRequestURI().getPath();
        Object body;
        int code = 200;
        try {
            synchronized (shop) {
                body = route(path, f);
            }
            if (body == null) {
                code = path.startsWith("/userAccount/") ? 401 : 404;
                body = Shop.error(code == 401 ? "Not accepted" : "Not found");
            }
        } catch (RuntimeException e) {
            code = 400;
            body = Shop.error("Bad request: " + e);
        }
        Shop.LOG.fine(ex.getRequestMethod() + " " + path + " -> " + code);
        byte[] out = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Map<String, String> f) {
        switch (path) {
            case "/userAccount/login": return shop.login(f.get("username"), f.get("password"));
            case "/userAccount/loginByPhone": return shop.loginByPhone(f.get("username"));
            case "/userAccount/register": return shop.register(f.get("displayName"), f.get("username"), f.get("password"));
            case "/userAccount/sendOtp": return shop.sendOtp(f.get("username"));
            case "/userAccount/validateOtp": return shop.validateOtp(f.get("username"), f.get("password"), f.get("otp"));
            case "/userAccount/addMobileNumber": return shop.addMobileNumber(f.get("username"), f.get("mobileNo"));
            case "/userAccount/applyForAgent":
                return shop.applyForAgent(f.get("username"), f.get("district"), f.get("policeStation"), f.get("agentArea"));
            case "/deleteAccount": return shop.deleteAccount(f.get("username"), f.get("password"));
            case "/saveAddress": return shop.saveAddress(f);
            case "/address": return shop.addresses.get(f.get("userId"));
            case "/placeOrder": return shop.placeOrder(f);
            case "/payOnline": return shop.payOnline(f);
            case "/cancelOrder": return shop.cancelOrder(Integer.parseInt(f.get("orderNo")));
            case "/updateOrder":
                return shop.updateOrder(Integer.parseInt(f.get("orderNo")), f.getOrDefault("assignedTo", ""),
                    Double.parseDouble(f.get("credit")), f.get("username"));
            case "/confirmDelivery":
                return shop.confirmDelivery(Integer.parseInt(f.get("orderNo")), f.get("otp"), f.get("username"),
                    Double.parseDouble(f.get("agentCharge")), Double.parseDouble(f.get("codAmount")),
                    Double.parseDouble(f.get("officeCharge")), f.get("deliveredBy"));
            case "/customerOrders": return shop.customerOrders(f.get("customerId"));
            case "/agentOrders": return shop.agentOrders(f.get("username"));
            case "/walletRequest": return shop.walletRequest(f);
            case "/transactions": return shop.history(f.get("username"));
            case "/products": return shop.products;
            case "/sliders": return shop.sliders;
            case "/paymentServices": return shop.paymentServices;
            default: return null;
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
