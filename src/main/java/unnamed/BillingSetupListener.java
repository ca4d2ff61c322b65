/*
 * Connects the billing client's setup callbacks to a suspended continuation. The continuation
 * resumes at most once: with Unit when the response code is OK, and otherwise with a failure that
 * carries the code and the debug message.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;

/** Resumes a billing connect: with Unit once setup succeeds, with a failure otherwise or on a disconnect. */
public final class BillingSetupListener implements BillingClientStateListener {
    private final ResumableContinuation continuation;
    private final BillingConnector connector;
    /**
     * Whichever callback arrives first sets this flag. A later disconnect or a repeated setup
     * report then returns early, so the continuation never gets a second value.
     */
    private final AtomicBoolean resumed = new AtomicBoolean();

    public BillingSetupListener(ResumableContinuation continuation, BillingConnector connector) {
        this.continuation = continuation;
        this.connector = connector;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (!resumed.compareAndSet(false, true)) return;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            continuation.resumeWith(Unit.INSTANCE);
        } else {
            // createFailure wraps the exception as a Result failure, so resumeWith receives a
            // failed outcome rather than the exception as a plain value.
            continuation.resumeWith(ResultKt.createFailure(new IllegalStateException(
                    "Billing setup failed: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage())));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (!resumed.compareAndSet(false, true)) return;
        continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Billing service disconnected")));
    }
}
