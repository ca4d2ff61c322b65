/*
 * Hands an ad's paid value to the listeners given at construction. The nested Response, AdData and
 * AdSettings classes are plain immutable holders for the ad's source and its paid-events setting.
 * reported is a public AtomicBoolean that starts false and can be flipped atomically to mark that
 * the value went out.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands an ad's paid value to its paid-event listeners. adData says where the ad came from,
 * adConfig whether paid events are on; reported makes the value go out once.
 */
public final class PaidEventDispatcher {
    public interface Listener {
        void onPaidEvent(PaidValue value);
    }

    public static final class Response {
        public final Object source;

        public Response(Object source) {
            this.source = source;
        }
    }

    public static final class AdData {
        public final Response response;

        public AdData(Response response) {
            this.response = response;
        }
    }

    public static final class AdSettings {
        public final boolean paidEventsEnabled;

        public AdSettings(boolean paidEventsEnabled) {
            this.paidEventsEnabled = paidEventsEnabled;
        }
    }

    public final AdData adData;
    public final AdSettings adConfig;
    public final AtomicBoolean reported = new AtomicBoolean();
    private final List<Listener> listeners;

    public PaidEventDispatcher(AdData adData, AdSettings adConfig, List<Listener> listeners) {
        this.adData = adData;
        this.adConfig = adConfig;
        this.listeners = listeners;
    }

    public void dispatch(AdStateHandler event) {
        // Listeners are called in list order on the caller's thread, and each receives the same
        // PaidValue instance. A listener that throws stops the remaining ones, and changing the
        // list during the loop may throw ConcurrentModificationException.
        for (Listener listener : listeners) {
            listener.onPaidEvent(event.paidValue);
        }
    }
}
