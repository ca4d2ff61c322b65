/*
 * Wraps an upstream flow and, on collect, picks a collection strategy by tag, casting argument to
 * the type that strategy expects.
 */
package unnamed

import com.chartboost.sdk.impl.v5.a.b
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay

class TaggedFlow(
    val upstream: FlowSource,
    val argument: Any,          // 传给所选收集器的参数
    val tag: Byte               // 选择使用哪种收集方式
) : FlowSource {

    override suspend fun collect(collector: FlowCollectorTarget) {
        // Tags outside 0 to 4 use the last branch; a tag whose argument has the wrong type throws
        // ClassCastException when collected.
        when(tag.toInt()) {
            0 -> upstream.collect(
                CollectLambda(collector, argument as TaggedData, 0.toByte())
            )
            1 -> upstream.collect(
                CollectLambda(collector, argument as AdCaptureContext, 1.toByte())
            )
            2 -> upstream.collect(
                CollectLambda(collector, argument as ServiceHolder, 2.toByte())
            )
            // The handler runs only when the helper returns a throwable, getting the collector and
            // that throwable.
            3 -> {

                // Call the collection helper, which returns the throwable or null
                SupportUtils.collectOrRethrow(upstream, collector)?.let {
                    // Invoke the handler with the collector and the throwable (it)
                    (argument as ErrorHandler).invoke(collector, it)
                }
            }
            4 -> {
                // A new box is made for each collect call, so nothing in it carries over between
                // collections.
                val box = ValueBox()
                upstream.collect(
                    ChainCollector(
                        box,
                        collector,
                        argument as b, 0.toByte()
                    )
                )
            }
            else -> upstream.collect(
                CollectLambda(collector, argument as FullScreenWebViewDisplay, 7.toByte())
            )
        }
    }
}
