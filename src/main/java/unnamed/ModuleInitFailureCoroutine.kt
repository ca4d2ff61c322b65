package unnamed

import com.unity3d.ads.UnityAdsInitModuleListener
import kotlinx.coroutines.sync.Mutex

/**
 * Reports a module initialization failure to its listener and as a diagnostic event,
 * while holding the mutex assigned to the listener.
 */
class ModuleInitFailureCoroutine(
    private val moduleManager: ModuleManager,
    private val moduleListener: UnityAdsInitModuleListener,
    private val reason: String,
) {
    suspend fun invoke() {
        // Get or create mutex for this listener
        val listenerMutexes = moduleManager.listenerMutexes
        val current = listenerMutexes[moduleListener]
        val listenerMutex: Mutex = if (current == null) {
            val newMutex = Mutex()
            // Shares the per-listener map with module initialization, so a failure report and an
            // init for one listener never run at once.
            val existing = listenerMutexes.putIfAbsent(moduleListener, newMutex)
            existing ?: newMutex
        } else {
            current
        }
        val mutex = listenerMutex

        // Acquire mutex
        mutex.lock()
        try {
            // Invoke the failure callback
            try {
                // A throwing callback is swallowed so the diagnostic event below is still sent.
                moduleListener.onFailure(reason, 1)
            } catch (e: Throwable) { /* callback exception */ }
            // Get the module name for the diagnostic event
            val nameStr = try {
                // If reading the listener's name throws, "unknown" is reported instead.
                moduleListener.moduleName()
            } catch (e: Throwable) {
                "unknown"
            }
            // Report the failure as a diagnostic event
            ModuleManager.sendDiagnosticEvent(
                moduleManager,
                DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE,
                nameStr,
                null,
                reason,
                4,
            )
        } finally {
            // Released in finally, so a failing event send does not leave the listener locked.
            mutex.unlock(null)
        }
    }
}
