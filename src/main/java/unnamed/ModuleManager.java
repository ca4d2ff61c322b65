/*
 * Hands module listeners their configuration and builds tagged diagnostic events for modules.
 * listenerMutexes maps each listener to its Mutex in a concurrent map; neither method here touches
 * it. sendDiagnosticEvent merges the caller's tags with module and reason tags, then sends them
 * through the recorder under the event's name.
 */
package unnamed;

import com.unity3d.ads.UnityAdsInitModuleListener;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import kotlinx.coroutines.sync.Mutex;

/** Initializes the add-on modules; work for one module listener is serialized by its mutex. */
public final class ModuleManager {
    public final ConcurrentMap<UnityAdsInitModuleListener, Mutex> listenerMutexes = new ConcurrentHashMap<>();
    public final DiagnosticEventRecorder diagnostics;

    public ModuleManager(DiagnosticEventRecorder diagnostics) {
        this.diagnostics = diagnostics;
    }

    /** Hands the module its configuration and the init options. */
    public void initializeModule(UnityAdsInitModuleListener listener, ModuleConfig config, Map<?, ?> options) {
        listener.onSuccess(config.data, options);
    }

    /**
     * Sends type tagged with the module and reason. Bit i of defaults marks the i-th argument after
     * manager as left out, so it takes its default, null.
     */
    public static void sendDiagnosticEvent(ModuleManager manager, DiagnosticEventType type, String module, Map<String, String> extraTags,
            String reason, int defaults) {
        // A fresh map on each call, so extraTags itself is never modified.
        Map<String, String> tags = new HashMap<>();
        if ((defaults & 4) == 0 && extraTags != null) {
            tags.putAll(extraTags);
        }
        // module_name and reason are added after extraTags, so they replace any keys of the same
        // name from it. Example: defaults 4 drops extraTags, and defaults 2 drops the module.
        if ((defaults & 2) == 0 && module != null) {
            tags.put("module_name", module);
        }
        if ((defaults & 8) == 0 && reason != null) {
            tags.put("reason", reason);
        }
        // The enum constant's name is the event name; null fills the second argument.
        manager.diagnostics.send(type.name(), null, tags);
    }
}
