/*
 * One set holds every owner whose code threw; disabled and excluded are that same set under other
 * names. handleThrowable and logError both add the owner to it and log a warning.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield for SDK code: an object (or class) whose code has thrown is added to classes, and
 * guarded code checks that set and skips itself from then on.
 */
public final class ExcludedClasses {
    /**
     * Weak keys let an owner drop out once nothing else references it, and the synchronized
     * wrapper serializes adds and lookups across threads. Adding an owner twice changes nothing.
     */
    public static final Set<Object> classes = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    public static final Set<Object> disabled = classes;

    public static final Set<Object> excluded = classes;

    public static void handleThrowable(Object owner, Throwable thrown) {
        logError(owner, thrown);
    }

    public static void logError(Object owner, Throwable thrown) {
        classes.add(owner);
        Log.w("ExcludedClasses", "disabled " + owner + " after an error", thrown);
    }
}
