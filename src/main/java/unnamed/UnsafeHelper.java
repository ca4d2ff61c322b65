/*
 * Small static helpers: reading a JSON string array into a list, awaiting a Kotlin flow's first
 * value from Java, and creating a Kotlin Lazy with an explicit thread-safety mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UnsafeHelper {
    /** The strings of the array under key; empty when there is none. */
    public static List<String> readArray(JSONObject json, String key) {
        List<String> values = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString converts numbers and booleans to text, so [1, true] becomes "1" and
                // "true".
                values.add(array.optString(i));
            }
        }
        return values;
    }

    /** The first value of flow; suspends until there is one, then resumes continuation. */
    public static Object awaitFirst(Flow<?> flow, ContinuationHandle<?> continuation) {
        // Wraps the continuation so FlowKt.first can suspend. A flow that completes empty ends
        // with NoSuchElementException.
        return FlowKt.first(flow, KotlinContinuation.of(continuation));
    }

    public static Lazy<Object> createLazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
