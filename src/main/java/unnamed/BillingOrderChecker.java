/*
 * Runs a retry loop for purchase verification. Each tick either re-posts checks for orders already
 * in pendingOrders or, when none are pending, loads one stored order and posts it. onVerifyResult
 * then records the server's answer, keeps the order for another tick or drops it, updates its row
 * and notifies the listener. pendingOrders, keyed by purchase token, is the state the tick and
 * result paths share. databaseAdapter and listener may be null, and the steps that need them are
 * then skipped.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends stored orders the verify server has not finished with again, one at a time, on each tick
 * of its timer (OrderCheckTask): the earliest unverified order of the order table ("[send]",
 * answered through TaggedHolder), then, while the server answers "pending" (code 100), the check
 * with its request token ("[signResult]", answered through StateHolder). Any other answer
 * finishes the order's row.
 */
public final class BillingOrderChecker {
    public static final BillingOrderChecker INSTANCE = new BillingOrderChecker();
    /** Set when an order check failed while a listener was attached. */
    public static volatile boolean hasFailed;

    /**
     * While null, checkOrders sends nothing new and onVerifyResult skips the row update.
     */
    public DatabaseAdapter databaseAdapter;
    public AppActivity activity;
    public Timer timer;
    /** Orders being checked, by purchase token. */
    public final ConcurrentHashMap<String, OrderRecord> pendingOrders = new ConcurrentHashMap<>();
    /**
     * While null, results are still recorded, but nobody is told.
     */
    public AdConfig listener;

    public static void log(String message) {
        SdkLog.log("SDK_Sample_OrderChecker", message);
    }

    /** One tick: checks the pending orders again, or sends the earliest unverified stored order. */
    public void checkOrders() {
        // Pending orders take priority: no stored order is loaded until every pending one is
        // resolved, so at most one new order enters per tick.
        if (!pendingOrders.isEmpty()) {
            for (OrderRecord order : pendingOrders.values()) {
                if (order.responseState == 100) {
                    // Reset before re-sending, so later ticks skip this order until onVerifyResult
                    // records another answer, and a slow reply is not sent twice.
                    order.responseState = 0;
                    post(order, new StateHolder(this, order, order.requestToken), "[signResult]");
                }
            }
            // Returns even when nothing was re-sent, so an order still waiting on its reply holds
            // back new stored orders.
            return;
        }
        DatabaseAdapter store = databaseAdapter;
        if (store == null) {
            return;
        }
        JSONObject row = store.findEarliestFailedOrder();
        if (row == null) {
            return;
        }
        OrderRecord order;
        try {
            // An unreadable row is only logged; it is not marked or removed here.
            order = fromStored(row);
        } catch (JSONException e) {
            log("stored order unreadable: " + e.getMessage());
            return;
        }
        // Skips an order whose token PurchaseVerifyHelper.instance.orders already holds; it does
        // not enter pendingOrders.
        if (PurchaseVerifyHelper.instance.orders != null && PurchaseVerifyHelper.instance.orders.containsKey(order.purchaseToken)) {
            return;
        }
        // Added before posting, so onVerifyResult, which looks the order up by token, finds it
        // even if the reply comes quickly.
        pendingOrders.put(order.purchaseToken, order);
        post(order, new TaggedHolder(this, order, (byte) 5), "[send]");
    }

    /**
     * Builds the URL and signed body from the order and posts them with the given callback. The
     * step name only labels the log lines.
     */
    private void post(OrderRecord order, ResponseCallback callback, String step) {
        try {
            String url = order.submitUrl();
            log(step + " orderid:" + order.orderId + " requestUrl==>" + url);
            HttpClient.post(url, order.signedCheckRequest(), callback);
        } catch (JSONException e) {
            // A build failure drops the order, so a request that cannot be built does not block
            // later ticks.
            pendingOrders.remove(order.purchaseToken);
            log(step + " request not built: " + e.getMessage());
        }
    }

    /**
     * The server's answer for the order with this purchase token. Code 100 leaves it pending for
     * the next tick; any other code marks its row verified and goes to the listener: a verified
     * purchase (code 200, purchase state 0) as onVerifyFinish, anything else as onVerifyError.
     */
    public void onVerifyResult(int code, int purchaseState, String purchaseToken, String requestToken) {
        // A reply for a token not in pendingOrders, such as one already finished or dropped after
        // a build failure, is logged and ignored.
        OrderRecord order = pendingOrders.get(purchaseToken);
        if (order == null) {
            log("[onVerifyResult] no pending order for token " + purchaseToken);
            return;
        }
        // A null or empty token keeps the previous one, which the next "[signResult]" check sends.
        if (!TextUtils.isEmpty(requestToken)) {
            order.requestToken = requestToken;
        }
        order.responseState = code;
        order.updateTime = System.currentTimeMillis();
        // Example: code 100 sets responseState to 100 and keeps the order in pendingOrders, so the
        // next tick re-sends it as "[signResult]".
        if (code == 100) {
            log("[onVerifyResult] pending, check again orderid:" + order.orderId);
            return;
        }
        // From here on the order is finished, whatever the row update returns.
        pendingOrders.remove(purchaseToken);
        order.purchaseState = purchaseState;
        // The update's result is only logged; a failed update does not keep the order pending.
        boolean updated = databaseAdapter != null && databaseAdapter.updateVerifyStatus(order.orderId, order);
        log("[onVerifyResult] code:" + code + " purchaseState:" + purchaseState + " orderid:" + order.orderId + " row updated:" + updated);
        AdConfig listener = this.listener;
        // Success needs both values. Code 200 with purchase state 1 goes to onVerifyError.
        if (listener != null && code == 200 && purchaseState == 0) {
            listener.onVerifyFinish(order);
        } else if (listener != null) {
            listener.onVerifyError();
        }
    }

    /** The order from a row of findEarliestFailedOrder, whose __purchase is DatabaseAdapter.productToJson. */
    private static OrderRecord fromStored(JSONObject row) throws JSONException {
        // __purchase holds JSON text that is parsed again here. A missing __purchase or
        // PurchaseToken throws JSONException, which checkOrders logs.
        JSONObject purchase = new JSONObject(row.getString("__purchase"));
        OrderRecord order = new OrderRecord();
        // The row's __orderid wins; the purchase's OrderId is only the fallback.
        order.orderId = row.optString("__orderid", purchase.optString("OrderId", null));
        order.purchaseToken = purchase.getString("PurchaseToken");
        order.productId = purchase.optString("ProductId", null);
        order.productType = purchase.optString("SkuType", null);
        order.signature = purchase.optString("Signature", null);
        order.price = purchase.optString("Price", null);
        // optLong and optInt give 0 for absent fields, and optString with a null fallback gives
        // null.
        order.priceAmountMicros = purchase.optLong("PriceAmountMicros");
        order.priceCurrencyCode = purchase.optString("PriceCurrencyCode", null);
        order.packageName = purchase.optString("PackageName", null);
        order.purchaseTime = purchase.optLong("PurchaseTime");
        order.billingResponse = purchase.optInt("BillingResponse");
        order.localTime = purchase.optString("LocalTime", null);
        order.mmpCondition = purchase.optString("MmpCondition", null);
        order.callbackConfig = purchase.optString("CallbackConfig", null);
        order.requestToken = purchase.optString("RequestToken", null);
        order.purchaseType = purchase.optInt("PurchaseType");
        order.consumptionState = purchase.optInt("ConsumptionState");
        order.state = purchase.optInt("State");
        // Defaults to -1 so an absent PurchaseState differs from 0; onVerifyResult overwrites it
        // anyway once the server answers.
        order.purchaseState = purchase.optInt("PurchaseState", -1);
        order.notes = purchase.optString("Notes", null);
        return order;
    }
}
