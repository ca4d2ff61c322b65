/*
 * Suspend lambda that receives a collector and an argument array, applies transform to the first
 * two arguments and emits the outcome to the collector. state 0 starts the call, 1 resumes after
 * transform suspended, and 2 resumes after emit suspended. Every invoke builds a fresh instance,
 * so the fields hold one call's progress.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Applies [transform] to the first two collected values and emits the result.
 */
class PairCombineCollector(
    val transform: SuspendTriFunction,
    completion: ContinuationHandle<*>?,
) : AbstractSuspendLambda(3, completion), SuspendTriFunction {

    var collector: FlowCollectorTarget? = null
    var arguments: Array<Any?>? = null
    var state: Byte = 0

    override fun invoke(collector: Any?, arguments: Any?, completion: Any?): Any? {
        val lambda = PairCombineCollector(transform, completion as ContinuationHandle<*>?)
        lambda.collector = collector as FlowCollectorTarget?
        lambda.arguments = arguments as Array<Any?>?
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val target: FlowCollectorTarget?
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                target = collector
                // Needs at least two elements; a shorter array throws an index exception here.
                val values = arguments!!
                val first = values[0]
                val second = values[1]
                collector = target
                // Advanced before calling transform so that a suspended transform resumes in
                // branch 1, with its value arriving as result.
                state = 1
                value = transform.invoke(first, second, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                target = collector
                ResultChecks.throwOnFailure(value)
            }
            2 -> {
                ResultChecks.throwOnFailure(value)
                return Unit
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The collector is cleared before emitting. State 2 makes a resumption after a suspended
        // emit just return Unit.
        collector = null
        state = 2
        if (target!!.emit(value, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
