package unnamed

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import kotlinx.coroutines.flow.launchIn

/**
 * Suspend lambda used by [FullScreenWebViewDisplay]; [caseIndex] selects which display
 * message is sent to the shared message flow.
 */
class DisplayEventLambda(
    @JvmField val display: FullScreenWebViewDisplay,
    completion: CoroutineContinuation?,
    @JvmField val caseIndex: Byte
) : AbstractSuspendLambda(2, completion), TwoArgFunction {

    /**
     * Set before the first return in both branches, so a later resume takes the tail path instead
     * of emitting or collecting again.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        DisplayEventLambda(display, completion, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as DisplayEventLambda).invokeSuspend(Unit)

    /**
     * The first entry runs one case for caseIndex; a resume after suspension only passes result
     * through ResultUtils.check and finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (!started) {
            ResultUtils.check(result)
            // Case 4 never emits. It suspends until the continuation is resumed, while collection
            // runs in the scope from LifecycleScopes.of(display).
            if (caseIndex.toInt() == 4) {
                started = true
                val continuation = ResumableContinuation(1, ContinuationIntrinsics.intercepted(this))
                continuation.initCancellability()
                val bus = DisplayEvents.flow
                // Collects the display messages until the continuation is resumed.
                val collectLambda = AdsLifecycleCoroutine(display, continuation, null, 9)
                val emitFlow = OnSubscriptionFlow(bus, collectLambda)
                val consumer = TaggedFlow(emitFlow, display, 5)
                val onStart = e9(display, null, 10)
                OnEachFlow(consumer, onStart).launchIn(LifecycleScopes.of(display))
                val inner: Any? = continuation.result
                return if (inner === suspended) suspended else Unit
            }
            val bus = DisplayEvents.flow
            val event = when (caseIndex.toInt()) {
                0 -> DisplayDataMessage(display.g, display.h, display.i)
                1 -> DisplayErrorMessage(
                    display.g, "WebView failed to attach to FullScreenWebViewDisplay."
                )
                2 -> DisplayErrorMessage(display.g, "Opportunity ID not found")
                3 -> DisplayErrorMessage(
                    display.g,
                    "AdPlayer is not active. Could be because show was called while the app was in background."
                )
                // Cases 5 and 7 send the same message. Case 6 sends false, and every index above 7
                // falls through to true.
                5, 7 -> DisplayValueMessage(display.g, display.j)
                6 -> DisplayStateMessage(display.g, false)
                else -> DisplayStateMessage(display.g, true)
            }
            // Set before emit, because emit may suspend and re-enter this method on resume.
            started = true
            return if (bus.emit(event, this) === suspended) suspended else Unit
        }
        ResultUtils.check(result)
        return Unit
    }

}
