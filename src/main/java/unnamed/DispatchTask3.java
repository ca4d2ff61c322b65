/*
 * One Runnable class carries several deferred jobs and picks the behavior from a kind byte fixed
 * at construction. target is cast to the type each kind expects, so a mismatched pair fails with
 * ClassCastException only when run. Kind 1 blocks its thread for the whole wait, so it must not
 * run on the main thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;

/**
 * Runnable that performs one of several deferred calls, selected by kind.
 * Kind 1 (startCheckOrder): 3 s later (the margin updateOrderState keeps before the verify time
 * runs out), sends every order the verify server answered "pending" (code 100) again, with its
 * request token, to the endpoint it was submitted to; the answers go back to the
 * PurchaseVerifyHelper through ServiceAdapter. The helper may start the next check once the 3 s
 * are over, before these answers come back.
 * Kind 9: after pack state updates are turned on, nothing more: registering the update receiver
 * has already handed it the last update.
 * Kind 10: tells the rewarded video listener that no rewarded video is available.
 */
public final class DispatchTask3 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTask3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                PurchaseVerifyHelper helper = (PurchaseVerifyHelper) target;
                try {
                    // The orders are read only after this wait, so entries added during it are
                    // included.
                    Thread.sleep(3000L);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag for the executor and skips the resend entirely.
                    Thread.currentThread().interrupt();
                    return;
                } finally {
                    // Runs on both the normal path and the interrupted one, so the helper is never
                    // left marked as checking.
                    helper.checkingOrder = false;
                }
                ConcurrentHashMap orders = helper.orders;
                if (orders != null) {
                    // ConcurrentHashMap iteration does not throw if orders change meanwhile; it
                    // may or may not see those changes.
                    for (Object value : orders.values()) {
                        OrderRecord order = (OrderRecord) value;
                        if (order.responseState != 100) {
                            continue;
                        }
                        try {
                            PurchaseVerifyHelper.log("[startCheckOrder] check order " + order.orderId + " requestToken:" + order.requestToken);
                            HttpClient.post(order.submitUrl(), order.signedCheckRequest(), new ServiceAdapter(order, order.requestToken, helper));
                        } catch (JSONException e) {
                            // A request that cannot be built is logged and skipped, and the loop
                            // goes on with the remaining orders.
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 9:
                return;
            case 10: {
                // Read once into a local, so the null check and the call see the same listener.
                RewardedVideoListener listener = ((RewardedManager) target).listener;
                if (listener != null) {
                    listener.onRewardedVideoAvailabilityChanged(false);
                }
                return;
            }
            default:
                // A kind without a case here fails loudly instead of silently doing nothing.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
