/*
 * Bridges the platform's callback-style MeasurementManager.registerSource to a coroutine. register
 * makes a cancellable continuation from the caller's, sends the request with a receiver that
 * resumes it with Unit or with the failure, and returns the continuation's result. The instance
 * method only supplies the registrar's own manager.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;
import kotlin.ResultKt;
import kotlin.Unit;

/** Registers attribution sources with the platform's privacy-sandbox measurement API. */
public final class MeasurementRegistrar {
    public final MeasurementManager manager;

    public MeasurementRegistrar(MeasurementManager manager) {
        this.manager = manager;
    }

    /** register with this registrar's manager. */
    public Object registerSource(Uri uri, InputEvent inputEvent, ContinuationHandle<?> continuation) {
        return register(manager, uri, inputEvent, continuation);
    }

    /**
     * Registers uri as an attribution source (a click when inputEvent is given, a view otherwise)
     * and suspends until the platform answers: Unit on success, the platform's exception thrown
     * otherwise.
     */
    public static Object register(MeasurementManager manager, Uri uri, InputEvent inputEvent, ContinuationHandle<?> continuation) {
        ResumableContinuation waiting = new ResumableContinuation(1, ContinuationIntrinsics.intercepted(continuation));
        // Set up before the request is sent, so the continuation is ready for an answer that may
        // arrive at once.
        waiting.initCancellability();
        // Runnable::run makes the receiver's methods run on whatever thread the platform answers
        // on, with no hop to another executor.
        manager.registerSource(uri, inputEvent, Runnable::run, new OutcomeReceiver<Object, Exception>() {
            @Override
            public void onResult(Object result) {
                waiting.resumeWith(Unit.INSTANCE);
            }

            @Override
            public void onError(Exception error) {
                waiting.resumeWith(ResultKt.createFailure(error));
            }
        });
        return waiting.getResult();
    }
}
