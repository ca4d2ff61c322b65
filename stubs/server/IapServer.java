package server;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the publisher's purchase and SDK-report servers, on 127.0.0.1. The app reaches it
 * when the run's setting iap.server is its address.
 * - POST /iap/purchase/google/submit and /iap/subscribe/google/submit take {"sign": Base64 of the
 *   order JSON}, store the order by purchase token and answer 200 with the purchase state only
 *   when the billing stand-in says a test paid that token for the order's product; the order
 *   then takes the paid purchase's own order id. Any other order is refused (403).
 * - POST /api/purchase/google/consumption answers the stored, paid orders of the package that are
 *   not consumed yet.
 * - POST /utils/sdk/version/upload checks x-fb-sn (MD5 of body and x-fb-nid), unzips a gzip body
 *   and keeps the report.
 * Answers to the purchase endpoints are JSON encoded the way the requests are (Base64).
 */
public final class IapServer {
    public final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    public final List<JSONObject> uploads = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public IapServer() throws IOException {
        // Port 0 makes the system pick a free loopback port, unlike a fixed public server, so the
        // app learns where to send requests only from address() after construction.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/iap/purchase/google/submit", this::submit);
        server.createContext("/iap/subscribe/google/submit", this::submit);
        server.createContext("/api/purchase/google/consumption", this::unconsumed);
        server.createContext("/utils/sdk/version/upload", this::upload);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void submit(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject order = signed(exchange);
            String token = order.getString("purchaseToken");
            String state = BillingClient.paymentState(token);
            Purchase paid = BillingClient.paidPurchase(token);
            if (paid == null || !order.optString("productId", order.optString("subscriptionId")).equals(paid.getProducts().get(0))) {
                answer.put("code", 403).put("msg", "product not paid");
            } else {
                orders.put(token, order.put("orderId", paid.getOrderId()));
                answer.put("code", 200).put("data", new JSONObject()
                        .put("orderId", paid.getOrderId())
                        .put("purchaseToken", token)
                        .put("purchaseState", 0)
                        .put("consumptionState", "consumed".equals(state) ? 1 : 0));
            }
        } catch (JSONException | IllegalArgumentException e) {
            answer = error(e);
        }
        reply(exchange, 200, encode(answer));
    }

    private void unconsumed(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            String packageName = signed(exchange).getString("packageName");
            JSONArray tokens = new JSONArray();
            for (JSONObject order : orders.values()) {
                String token = order.optString("purchaseToken");
                if (packageName.equals(order.optString("packageName"))
                        && "paid".equals(BillingClient.paymentState(token))) {
                    tokens.put(new JSONObject().put("purchaseToken", token).put("orderId", order.optString("orderId")));
                }
            }
            answer.put("code", 200).put("data", tokens);
        } catch (JSONException | IllegalArgumentException e) {
            answer = error(e);
        }
        reply(exchange, 200, encode(answer));
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        String nid = exchange.getRequestHeaders().getFirst("x-fb-nid");
        String sign = exchange.getRequestHeaders().getFirst("x-fb-sn");
        int status = 400;
        if (nid != null && md5(body, nid).equals(sign)) {
            try {
                if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
                    body = read(new GZIPInputStream(new ByteArrayInputStream(body)));
                }
                uploads.add(new JSONObject(new String(body, StandardCharsets.UTF_8))
                        .put("bid", exchange.getRequestHeaders().getFirst("x-fb-bid")));
                status = 200;
            } catch (JSONException | IOException ignored) {
            }
        }
        reply(exchange, status, ("{\"code\":" + status + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject signed(HttpExchange exchange) throws IOException, JSONException {
        String sign = new JSONObject(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8)).getString("sign");
        return new JSONObject(new String(Base64.getDecoder().decode(sign), StandardCharsets.UTF_8));
    }

    private static JSONObject error(Exception e) {
        try {
            return new JSONObject().put("code", 400).put("msg", "bad request: " + e.getMessage());
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    private static byte[] encode(JSONObject answer) {
        return Base64.getEncoder().encode(answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String md5(byte[] body, String nid) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(body);
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest(nid.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
