package unnamed

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import unnamed.AbstractSuspendLambda as j34
import unnamed.CoroutineContinuation as vp0
import unnamed.CoroutineSingletons as nr0
import unnamed.TwoArgFunction as xp1

/**
 * Suspend lambda used by [FullScreenWebViewDisplay]; [caseIndex] selects which display
 * message is sent to the shared message flow.
 */
class DisplayEventLambda(
    @JvmField val display: FullScreenWebViewDisplay,
    samParam: vp0?,
    @JvmField val caseIndex: Byte
) : j34(2, samParam), xp1 {

    /**
     * Set before the first return in both branches, so a later resume takes the tail path instead
     * of emitting or collecting again.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: vp0): vp0 =
        DisplayEventLambda(display, completion, caseIndex)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as vp0) as DisplayEventLambda).invokeSuspend(qe4.a)

    /**
     * The first entry runs one case for caseIndex; a resume after suspension only passes result
     * through n28.o and finishes.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = nr0.COROUTINE_SUSPENDED
        if (!started) {
            n28.o(result)
            // Case 4 never emits. It suspends until the continuation is resumed, while collection
            // runs in the scope from zb3.g(display).
            if (caseIndex.toInt() == 4) {
                started = true
                val continuation = ResumableContinuation(1, n6.d(this))
                continuation.initCancellability()
                val bus = td.r
                // Collects the display messages until the continuation is resumed.
                val collectLambda = AdsLifecycleCoroutine(display, continuation, null, 9)
                val emitFlow = w14(bus, collectLambda)
                val consumer = TaggedFlow(emitFlow, display, 5)
                val onStart = e9(display, null, 10)
                f82.h(ok1(consumer, onStart), zb3.g(display))
                val inner: Any? = continuation.result
                return if (inner === suspended) suspended else qe4.a
            }
            val bus = td.r
            val event = when (caseIndex.toInt()) {
                0 -> b51(display.g, display.h, display.i)
                1 -> z41(
                    display.g, "WebView failed to attach to FullScreenWebViewDisplay."
                )
                2 -> z41(display.g, "Opportunity ID not found")
                3 -> z41(
                    display.g,
                    "AdPlayer is not active. Could be because show was called while the app was in background."
                )
                // Cases 5 and 7 send the same message. Case 6 sends false, and every index above 7
                // falls through to true.
                5, 7 -> y41(display.g, display.j)
                6 -> h51(display.g, false)
                else -> h51(display.g, true)
            }
            // Set before emit, because emit may suspend and re-enter this method on resume.
            started = true
            return if (bus.emit(event, this) === suspended) suspended else qe4.a
        }
        n28.o(result)
        return qe4.a
    }

}
