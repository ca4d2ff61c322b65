/*
 * Adapts the generic ResponseCallback to verify-specific handlers: the default onResponse and
 * onFailure forward their argument unchanged to handleVerifyResponse and handleVerifyFailure, so
 * implementers write only those two.
 */
package unnamed;

import java.io.IOException;

/** The purchase-verify request's callback: the server's answer or the failure that stopped it. */
public interface VerifyCallback extends ResponseCallback {
    void handleVerifyResponse(ServerResponse response);

    void handleVerifyFailure(IOException e);

    @Override
    default void onResponse(ServerResponse response) {
        handleVerifyResponse(response);
    }

    @Override
    default void onFailure(IOException e) {
        handleVerifyFailure(e);
    }
}
