/*
 * Process-wide map from a key-parameters class to the key creator registered for it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentHashMap keyCreators = new ConcurrentHashMap<>();

    public final void registerKeyCreator(OptionKind keyCreator, Class keyParamsClass) {

        // putIfAbsent keeps the first creator; a later, different creator is only logged and never
        // replaces it, and re-registering an equal creator is silent.
        OptionKind currentValue = (OptionKind) keyCreators.putIfAbsent(keyParamsClass, keyCreator);
        if (currentValue != null && !currentValue.equals(keyCreator)) {
            AppLog.log("Different key creator for parameters class already inserted");
        }
    }
}
