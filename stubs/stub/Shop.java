package stub;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;
import com.squareup.moshi.Moshi;

/**
 * Stand-in for the shop's server (the real one can't be had here): its in-memory state, seeded
 * from stubs/stub/seed.json, and the rules of every endpoint. ShopServer puts it on HTTP.
 * Business failures answer {"status":"error","message":...} with status 200, as the app reads them.
 */
final class Shop {
    static final Logger LOG = Logger.getLogger("stub.ShopServer");
    private static final String[] USER_FIELDS = {"username", "displayName", "balance", "credit", "agentCategory",
        "isAgent", "accountStatus", "accountType", "mobileNo", "agentArea", "district"};

    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final List<Map<String, Object>> products;
    final List<Map<String, Object>> sliders;
    final List<Map<String, Object>> paymentServices;
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> transactions = new ArrayList<>();
    final Map<String, Map<String, Object>> addresses = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Random random = new Random();
    /** FingCash, a billing service, stand-in: a charge counts as paid only after ShopServer.setFingCashPaid(true). */
    volatile boolean fingCashPaid;

    @SuppressWarnings("unchecked")
    Shop(Path seed) throws IOException {
        Map<String, Object> data = (Map<String, Object>) new Moshi.Builder().build().adapter(Object.class)
            .fromJson(Files.readString(seed));
        for (Object u : (List<Object>) data.get("users")) {
            Map<String, Object> user = (Map<String, Object>) u;
            user.put("isAgent", ((Number) user.get("isAgent")).intValue());
            users.put((String) user.get("username"), user);
        }
        products = (List<Map<String, Object>>) data.get("products");
        sliders = (List<Map<String, Object>>) data.get("sliders");
        paymentServices = (List<Map<String, Object>>) data.get("paymentServices");
        for (Map<String, Object> p : products) p.put("stock", ((Number) p.get("stock")).intValue());
    }

    static Map<String, Object> reply(String status, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", message);
        return r;
    }

    static Map<String, Object> ok(String message) { return reply("success", message); }

    static Map<String, Object> error(String message) { return reply("error", message); }

    /** The LoggedInUser the app reads: the account without its password. */
    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String f : USER_FIELDS) r.put(f, user.get(f));
        return r;
    }

    static double num(String s) {
        String digits = s == null ? "" : s.replaceAll("[^0-9.]", "");
        try {
            return digits.isEmpty() ? 0 : Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }

    private static double d(Map<String, Object> m, String key) { return ((Number) m.get(key)).doubleValue(); }

    private static String nullable(String s) { return s == null || s.equals("null") || s.isEmpty() ? null : s; }

    // ---- accounts

    Map<String, Object> login(String username, String password) {
        Map<String, Object> user = users.get(username);
        return user != null && user.get("password").equals(password) ? publicUser(user) : null;
    }

    /** Log in by phone: refreshes the session of a known account with its current data. */
    Map<String, Object> loginByPhone(String username) {
        Map<String, Object> user = users.get(username);
        return user == null ? null : publicUser(user);
    }

    Map<String, Object> register(String displayName, String username, String password) {
        if (username == null || username.isBlank() || users.containsKey(username)) return null;
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("username", username);
        user.put("password", password);
        user.put("displayName", displayName);
        user.put("balance", 0.0);
        user.put("credit", 0.0);
        user.put("agentCategory", "");
        user.put("isAgent", 0);
        user.put("accountStatus", "active");
        user.put("accountType", "Customer");
        user.put("mobileNo", "");
        user.put("agentArea", "");
        user.put("district", "");
        users.put(username, user);
        return publicUser(user);
    }

    Map<String, Object> addMobileNumber(String username, String mobileNo) {
        Map<String, Object> user = users.get(username);
        if (user == null) return error("Account not found");
        if (mobileNo == null || mobileNo.length() < 11) return error("Enter a valid mobile number");
        user.put("mobileNo", mobileNo);
        return ok("Mobile number added");
    }

    Map<String, Object> applyForAgent(String username, String district, String policeStation, String agentArea) {
        Map<String, Object> user = users.get(username);
        if (user == null) return error("Account not found");
        if (!"Customer".equals(user.get("accountType"))) return error("You have already applied");
        user.put("accountType", "Applied");
        user.put("district", district);
        user.put("agentArea", policeStation + ", " + agentArea);
        return ok("Your application has been received");
    }

    Map<String, Object> deleteAccount(String username, String password) {
        Map<String, Object> user = users.get(username);
        if (user == null || !user.get("password").equals(password)) return error("Wrong password");
        users.remove(username);
        addresses.remove(username);
        return ok("Account deleted");
    }

    // ---- OTP: the log line below stands in for the SMS gateway

    Map<String, Object> sendOtp(String username) {
        Map<String, Object> user = users.get(username);
        if (user == null) return error("Account not found");
        String code = String.valueOf(100000 + random.nextInt(900000));
        otps.put(username, code);
        LOG.info("SMS to " + user.get("mobileNo") + ": your OTP for " + username + " is " + code);
        return ok("OTP sent");
    }

    Map<String, Object> validateOtp(String username, String newPassword, String otp) {
        String code = otps.get(username);
        if (code == null || !code.equals(otp) || !users.containsKey(username)) return error("Invalid OTP");
        otps.remove(username);
        users.get(username).put("password", newPassword);
        return ok("Password reset successfully");
    }

    // ---- addresses

    Map<String, Object> saveAddress(Map<String, String> f) {
        if (!users.containsKey(f.get("userId"))) return error("Account not found");
        Map<String, Object> a = new LinkedHashMap<>();
        for (String k : new String[] {"userId", "name", "houseRoadNo", "village", "policeStation", "district", "mobileNo", "note"}) {
            a.put(k, f.getOrDefault(k, ""));
        }
        addresses.put(f.get("userId"), a);
        return ok("Address saved");
    }

    // ---- orders

    private Map<String, Object> product(String name) {
        for (Map<String, Object> p : products) if (p.get("name").equals(name)) return p;
        return null;
    }

    private Map<String, Object> order(int orderNo) {
        for (Map<String, Object> o : orders) if (((Number) o.get("orderNo")).intValue() == orderNo) return o;
        return null;
    }

    /** Builds the order from the checkout fields, taking the stock; null when out of stock. */
    private Map<String, Object> newOrder(Map<String, String> f, String customerId, double totalPaid, boolean withPin) {
        int quantity = (int) num(f.get("totalQuantity"));
        Map<String, Object> p = product(f.get("productName"));
        if (p == null || (int) p.get("stock") < quantity) return null;
        p.put("stock", (int) p.get("stock") - quantity);
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", orders.size() + 1001);
        o.put("productName", f.get("productName"));
        o.put("productExchangeQuantity", f.get("productExchangeQuantity"));
        o.put("productExchangeQuantityPrice", f.get("productExchangeQuantityPrice"));
        o.put("productNewQuantity", f.get("productNewQuantity"));
        o.put("productNewQuantityPrice", f.get("productNewQuantityPrice"));
        o.put("deliveryCharge", num(f.get("regularCharge")));
        o.put("agentDCC1", num(f.get("totalAgentDCC1")));
        o.put("agentDCC2", num(f.get("totalAgentDCC2")));
        o.put("totalQuantity", quantity);
        o.put("totalPrice", num(f.get("totalPrice")));
        o.put("totalPaid", totalPaid);
        o.put("cashBack", 0.0);
        o.put("officeCharge", num(f.get("officeCharge")));
        for (String k : new String[] {"recipientName", "houseRoadNo", "village", "policeStation", "district", "note"}) {
            o.put(k, f.get(k));
        }
        o.put("mobileNo", f.getOrDefault("mobileNo", ""));
        o.put("paymentType", f.getOrDefault("paymentType", "COD"));
        o.put("customerId", customerId);
        o.put("transactionId", null);
        o.put("deliveryStatus", "Pending");
        o.put("orderStatus", "active");
        o.put("orderDate", now());
        o.put("deliveryDate", null);
        o.put("deliveredBy", null);
        o.put("assignedTo", null);
        o.put("otp", withPin ? 100000 + random.nextInt(900000) : null);
        o.put("agentBalance", null);
        orders.add(o);
        return o;
    }

    /** Cash on delivery ("COD"), or paid from the customer's main balance (any other payment type). */
    Map<String, Object> placeOrder(Map<String, String> f) {
        String customerId = nullable(f.get("reference1"));
        boolean cod = "COD".equals(f.get("paymentType"));
        Map<String, Object> customer = customerId == null ? null : users.get(customerId);
        double cost = num(f.get("totalPrice")) + num(f.get("regularCharge"));
        if (!cod) {
            if (customer == null) return error("Please login to pay from your balance");
            if (d(customer, "balance") < cost) return error("Your balance is low");
        }
        Map<String, Object> o = newOrder(f, customerId, cod ? 0.0 : cost, !cod);
        if (o == null) return error("This product is out of stock");
        if (!cod) customer.put("balance", d(customer, "balance") - cost);
        return ok("Order placed. Order no " + o.get("orderNo"));
    }

    /**
     * FingCash payment. The charge goes through the FingCash stand-in (unpaid unless a test set it
     * paid); the order, reward points and cash back are real. "Use Reward Balance" pays the
     * delivery charge from the customer's reward points (credit); otherwise the order earns the
     * fingcash service's cash back as reward points.
     */
    Map<String, Object> payOnline(Map<String, String> f) {
        Map<String, Object> customer = users.get(nullable(f.get("reference1")));
        if (customer == null) return error("Please login to pay online");
        boolean useReward = "Use Reward Balance".equals(f.get("rewardOption"));
        double points = useReward ? num(f.get("deliveryCharge")) : 0;
        if (d(customer, "credit") < points) return error("Not enough reward points");
        double amount = num(f.get("amount"));
        if (!fingCashPaid) {
            LOG.info("FingCash charge of " + amount + " from " + f.get("fingcashId") + ": unpaid");
            return error("FingCash payment was not completed");
        }
        Map<String, Object> o = newOrder(f, (String) customer.get("username"), amount, true);
        if (o == null) return error("This product is out of stock");
        double cashBack = 0;
        for (Map<String, Object> s : paymentServices) {
            if ("fingcash".equals(s.get("paymentServiceName")) && !useReward) cashBack = d(s, "cashbackAmount");
        }
        o.put("transactionId", "FC" + o.get("orderNo"));
        o.put("cashBack", cashBack);
        customer.put("credit", d(customer, "credit") - points + cashBack);
        return ok("Payment successful. Order no " + o.get("orderNo"));
    }

    List<Map<String, Object>> customerOrders(String customerId) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> o : orders) if (customerId.equals(o.get("customerId"))) r.add(o);
        return r;
    }

    /** An agent sees the open orders of its district and every order assigned to it. */
    List<Map<String, Object>> agentOrders(String username) {
        Map<String, Object> agent = users.get(username);
        List<Map<String, Object>> r = new ArrayList<>();
        if (agent == null) return r;
        for (Map<String, Object> o : orders) {
            boolean open = o.get("assignedTo") == null && "active".equals(o.get("orderStatus"))
                && agent.get("district").equals(o.get("district"));
            if (open || username.equals(o.get("assignedTo"))) r.add(o);
        }
        return r;
    }

    /** The customer cancels an undelivered order: stock comes back and any payment is refunded to the main balance. */
    Map<String, Object> cancelOrder(int orderNo) {
        Map<String, Object> o = order(orderNo);
        if (o == null) return error("Order not found");
        if ("Delivered".equals(o.get("deliveryStatus")) || "cancel".equals(o.get("orderStatus"))) {
            return error("This order can't be cancelled");
        }
        o.put("orderStatus", "cancel");
        Map<String, Object> p = product((String) o.get("productName"));
        if (p != null) p.put("stock", (int) p.get("stock") + ((Number) o.get("totalQuantity")).intValue());
        Map<String, Object> customer = users.get(o.get("customerId"));
        if (customer != null) customer.put("balance", d(customer, "balance") + d(o, "totalPaid"));
        return ok("Order cancelled");
    }

    /**
     * An agent accepts an order (assignedTo = its username), taking credit onto its account within
     * its limit (balance), or gives it back (assignedTo empty), returning that credit. A delivered order is closed;
     * one that the customer cancelled can only be given back.
     */
    Map<String, Object> updateOrder(int orderNo, String assignedTo, double credit, String username) {
        Map<String, Object> o = order(orderNo);
        Map<String, Object> agent = users.get(username);
        if (o == null || agent == null) return error("Order not found");
        if ((int) agent.get("isAgent") != 1 || "suspended".equals(agent.get("accountStatus"))) {
            return error("Your account can't take orders");
        }
        if ("Delivered".equals(o.get("deliveryStatus")) || ("cancel".equals(o.get("orderStatus")) && !assignedTo.isEmpty())) {
            return error("This order is closed");
        }
        if (assignedTo.isEmpty()) {
            if (!username.equals(o.get("assignedTo"))) return error("This order is not yours");
            o.put("assignedTo", null);
            agent.put("credit", d(agent, "credit") - credit);
            return ok("Order given back");
        }
        if (o.get("assignedTo") != null) return error("Another agent took this order");
        if (d(agent, "credit") + credit > d(agent, "balance")) return error("Your credit limit is reached");
        o.put("assignedTo", assignedTo);
        agent.put("credit", d(agent, "credit") + credit);
        return ok("Order accepted");
    }

    /** The agent delivers: a paid order needs the customer's PIN; the agent earns its charge and the COD cash counts as paid. */
    Map<String, Object> confirmDelivery(int orderNo, String pin, String username, double agentCharge, double codAmount,
                                        double officeCharge, String deliveredBy) {
        Map<String, Object> o = order(orderNo);
        Map<String, Object> agent = users.get(username);
        if (o == null || agent == null || !username.equals(o.get("assignedTo"))) return error("This order is not yours");
        if ("cancel".equals(o.get("orderStatus")) || "Delivered".equals(o.get("deliveryStatus"))) {
            return error("This order is closed");
        }
        if (o.get("otp") != null && !String.valueOf(o.get("otp")).equals(pin)) return error("Wrong delivery PIN");
        agent.put("balance", d(agent, "balance") + agentCharge);
        o.put("deliveryStatus", "Delivered");
        o.put("deliveryDate", now());
        o.put("deliveredBy", deliveredBy);
        o.put("officeCharge", officeCharge);
        o.put("totalPaid", d(o, "totalPaid") + codAmount);
        o.put("agentBalance", agent.get("balance"));
        return ok("Delivery completed");
    }

    // ---- wallet

    /**
     * A withdraw ("credit") or add-money ("debit") request, recorded as given and listed in the
     * user's history. A withdraw needs the app password and enough main balance.
     */
    Map<String, Object> walletRequest(Map<String, String> f) {
        Map<String, Object> user = users.get(f.get("username"));
        if (user == null) return error("Account not found");
        double amount = num(f.get("amount"));
        if (amount <= 0) return error("Transaction amount is not provided");
        if ("credit".equals(f.get("transactionType"))) {
            if (!user.get("password").equals(f.get("pin"))) return error("Wrong password");
            if (d(user, "balance") < amount) return error("Your balance is low");
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("transactionId", transactions.size() + 1);
        t.put("transactionDate", now());
        t.put("transactionFrom", f.get("transactionFrom"));
        t.put("transactionTo", f.get("transactionTo"));
        t.put("transactionType", f.get("transactionType"));
        t.put("paymentService", f.get("paymentService"));
        t.put("status", f.getOrDefault("status", "pending"));
        t.put("amount", amount);
        t.put("owner", f.get("username"));
        transactions.add(t);
        return ok("Your request has been received");
    }

    List<Map<String, Object>> history(String username) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> t : transactions) if (username.equals(t.get("owner"))) r.add(t);
        return r;
    }
}
