/*
 * Only logs the failing code and token at error level; nothing is retried or rethrown.
 */
package unnamed;

import android.util.Log;

/** Told about purchase tokens the billing client could not consume; code 204: client not ready. */
public final class ConsumeErrorHandler {
    public static void handle(int code, String purchaseToken) {
        Log.e("SDK_Acme_Billing", "[consumeError] code: " + code + " purchaseToken: " + purchaseToken);
    }
}
