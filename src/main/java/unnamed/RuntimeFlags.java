package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The flag starts false and, being atomic, can be switched from any thread.
 */
public final class RuntimeFlags {
    /** Whether JS engine loads are reported to the latency reporter. */
    public static final AtomicBoolean JS_ENGINE_REPORTING = new AtomicBoolean();
}
