/*
 * Runs a module's initialization under a mutex kept per listener in the manager's shared map.
 * Calls for the same listener therefore run one at a time, while different listeners proceed
 * independently.
 */
package unnamed

import com.unity3d.ads.UnityAdsInitModuleListener
import kotlinx.coroutines.sync.Mutex

/**
 * Initializes a module while holding the mutex assigned to its listener.
 */
class ModuleInitCoroutine(
    private val moduleManager: ModuleManager,
    private val moduleListener: UnityAdsInitModuleListener,
    private val moduleConfig: ModuleConfig,
    private val options: Map<*, *>
) {
    suspend fun invoke() {
        val listenerMutexes = moduleManager.listenerMutexes
        var listenerMutex: Mutex? = listenerMutexes[moduleListener]
        if (listenerMutex == null) {
            val newMutex = Mutex()
            // If another coroutine inserted a mutex first, that one is reused so both lock the
            // same mutex.
            val existingMutex = listenerMutexes.putIfAbsent(moduleListener, newMutex)
            listenerMutex = existingMutex ?: newMutex
        }
        val mutex = listenerMutex

        mutex.lock()
        try {
            moduleManager.initializeModule(moduleListener, moduleConfig, options)
        } finally {
            // Unlocking in finally keeps a throwing initialization from leaving the listener
            // locked.
            mutex.unlock(null)
        }
    }
}
