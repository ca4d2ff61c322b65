/*
 * One flow class whose collection behaviour is chosen by kind, fixed at construction. Most kinds
 * cast source to the type that kind expects and collect it through a SwitchingCollector or
 * MappingCollector built with a kind-specific number. A finished collection becomes Unit. Kind 5
 * instead invokes source as a suspend block with a ContextCheckingCollector and releases that
 * wrapper on completion or on a throw. The one-argument constructor sets kind 4.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Flow whose [kind] selects how [source] is collected and which collector wraps
 * the downstream collector.
 */
class SwitchingFlow : DataFlow {
    val kind: Byte
    val source: Any?

    constructor(source: SourceFlow) {
        kind = 4
        FlowSettings.defaultValue
        this.source = source
    }

    /**
     * The source must have the type that collect casts it to for this kind, or collect throws
     * ClassCastException.
     */
    constructor(source: Any?, kind: Byte) {
        this.kind = kind
        this.source = source
    }

    override fun collect(collector: FlowCollectorTarget?, continuation: ContinuationHandle<*>?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val source = this.source
        // Any kind outside 0 to 11 falls to the else branch.
        return when (kind.toInt()) {
            0 -> {
                val result = (source as UpstreamFlow).collect(SwitchingCollector(collector, 4), continuation)
                // Only the suspension marker is passed through so that the caller suspends;
                // otherwise the result is Unit.
                if (result === suspended) result else Unit
            }
            1 -> {
                val result = (source as SwitchingFlow).collect(SwitchingCollector(collector, 5), continuation)
                if (result === suspended) result else Unit
            }
            2 -> {
                val result = (source as SourceFlow).collect(SwitchingCollector(collector, 8), continuation)
                if (result === suspended) result else Unit
            }
            3 -> {
                val result = (source as SourceFlow).collect(SwitchingCollector(collector, 16), continuation)
                if (result === suspended) result else Unit
            }
            4 -> {
                val flow = source as SourceFlow
                FlowSettings.defaultValue
                val result = flow.collect(SwitchingCollector(collector), continuation)
                if (result === suspended) result else Unit
            }
            5 -> {
                // Frame reuse follows the sign-bit convention: a set bit means this same call is
                // being resumed.
                var frame: SwitchingFlowContinuation? = null
                if (continuation is SwitchingFlowContinuation) {
                    val label = continuation.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        continuation.label = label - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = SwitchingFlowContinuation(this, continuation)
                }
                val outcome = frame.result
                val checkingCollector: ReleasableContinuation
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // The wrapper is built from the downstream collector and the frame's
                        // context.
                        val created = ContextCheckingCollector(collector, frame.context)
                        val invocation = try {
                            // Stored in the frame, with the label set to 1, before invoking, so
                            // that a suspended block resumes in branch 1 holding the same wrapper
                            // to release.
                            frame.collector = created
                            frame.label = 1
                            val value = (source as SuspendRunnable).invoke(created, frame)
                            if (value !== suspended) Unit else value
                        } catch (e: Throwable) {
                            // Released before rethrowing, so a throwing block still frees the
                            // wrapper.
                            created.releaseIntercepted()
                            throw e
                        }
                        if (invocation === suspended) {
                            return suspended
                        }
                        checkingCollector = created
                    }
                    1 -> {
                        checkingCollector = frame.collector
                        try {
                            ResultChecks.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            // A failed resumption result is rethrown only after the wrapper is
                            // released.
                            checkingCollector.releaseIntercepted()
                            throw e
                        }
                    }
                    else -> {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after normal completion from either branch; this is the single release
                // on the success path.
                checkingCollector.releaseIntercepted()
                Unit
            }
            6 -> {
                // This source never completes normally.
                (source as HotFlow).collect(SwitchingCollector(collector, 22), continuation)
                // Returns the suspension marker whatever collect returned.
                suspended
            }
            7 -> {
                val result = (source as ValueFlow).collect(SwitchingCollector(collector, 26), continuation)
                if (result === suspended) result else Unit
            }
            8 -> {
                val result = (source as ValueFlow).collect(SwitchingCollector(collector, 27), continuation)
                if (result === suspended) result else Unit
            }
            9 -> {
                val result = (source as SwitchingFlow).collect(SwitchingCollector(collector, 28), continuation)
                if (result === suspended) result else Unit
            }
            10 -> {
                val result = (source as ValueFlow).collect(SwitchingCollector(collector, 29), continuation)
                if (result === suspended) result else Unit
            }
            11 -> {
                // Kind 11 uses MappingCollector with 0, and the else branch uses it with 1.
                val result = (source as SourceFlow).collect(MappingCollector(collector, 0), continuation)
                if (result === suspended) result else Unit
            }
            else -> {
                // Example: kind 12 lands here and collects a ValueFlow through
                // MappingCollector(collector, 1).
                val result = (source as ValueFlow).collect(MappingCollector(collector, 1), continuation)
                if (result === suspended) result else Unit
            }
        }
    }
}
