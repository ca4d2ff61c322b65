package unnamed

import java.io.Serializable

/**
 * StateFetcher resolves the init state from the stored value, waiting up to a time budget for a value to arrive.
 */
class StateFetcher(
    val appInfo: AppInfo,
    val remoteSource: RemoteStore,
    val clock: Clock,
    val requestBuilder: RequestBuilder,
    val timeProvider: TimeProvider,
    val stateSource: StateSource,
    val appWrapper: AppWrapper,
    val callbackRegistry: CallbackRegistry,
    val adCache: AdCacheHolder,
    val component: AppComponentHolder,
    val tokenProvider: TokenProvider,
    val logger: EventLogger,
    val sink: EventSink,
    val monitor: HealthMonitor,
    val handler: RequestHandler,
    val listenerCleaner: ListenerCleaner,
    val scope: ContextScope,
    val reporter: ErrorReporter
) {

    /**
     * Returns the stored value together with its init state.
     *
     * A stored value is returned as STORED. If the status is neither NOT_INITIALIZED nor
     * INITIALIZING, INIT_FINISHED is returned. Otherwise it waits for the remaining time budget
     * and returns ARRIVED when a value was stored meanwhile, DEADLINE when the wait timed out,
     * or INIT_FINISHED.
     *
     * @return SettingPair containing the stored value and its InitState.
     */
    suspend fun awaitStateOrDeadline(
        startTime: ElapsedDuration,
        maxSpinNanos: Int
    ): Serializable {

        // 1. Synchronously retrieve data from storage
        val storedValue = (component as AppComponent).storedValue()

        // If data exists, return a pair.
        if (storedValue.isNotEmpty()) {
            // Only reached with a non-empty stored value, so STORED always carries real data.
            return SettingPair(storedValue, InitState.STORED)
        }

        // --- CHECK THE INIT STATUS ---
        val initStatus = DelayFunction.statusOf(stateSource)

        // Early exit unless the status is NOT_INITIALIZED or INITIALIZING.
        if (initStatus !in arrayOf(InitStatus.NOT_INITIALIZED, InitStatus.INITIALIZING)) {
            // The stored value is empty here, so INIT_FINISHED is paired with that empty value.
            return SettingPair(storedValue, InitState.INIT_FINISHED)
        }

        // Calculate the remaining time budget for the wait.
        val remaining: Long = (maxSpinNanos - DurationConverter.elapsedSince(startTime)).toLong()

        // 2. Wait for the block within the remaining time budget.
        val initWait = SuspendBlock(appWrapper, null, 11)
        // 3. Returns null if the time budget runs out first.
        val waitResult = DelayFunction.runWithTimeoutOrNull(remaining, initWait)

        // 4. Retrieve data once more after waiting.
        val valueAfterWait = (component as AppComponent).storedValue()

        // The second read decides the state, so a value stored during the wait yields ARRIVED even
        // if the wait timed out.
        val state: InitState
        // A null result means the time budget ran out before the block finished; otherwise the
        // wait ended normally without data.
        if (valueAfterWait.isNotEmpty()) {
            // Data was found.
            state = InitState.ARRIVED
        } else {
            // 5. No data found. Determine the status based on whether the wait timed out.
            state = if (waitResult != null) {
                // Wait finished but no data arrived.
                InitState.INIT_FINISHED
            } else {
                // Wait timed out (waitResult == null) AND no data arrived.
                InitState.DEADLINE
            }
        }

        // 6. Return the result.
        return SettingPair(valueAfterWait, state)
    }
}
