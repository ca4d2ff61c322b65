/*
 * Waits delayMillis, then reports success at most once: the host's shared successSent flag gates
 * both the callback coroutine launched in the host's context and the analytics event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * OptimisticInitTimer
 * 乐观初始化计时器：等待 delayMillis 后发送一次成功回调
 */
class OptimisticInitTimer(
    val delayMillis: Int,
    val host: SuspendStep
) {
    suspend fun run() {
        delay(delayMillis.toLong())

        val logger = host.logger
        // 线程安全：只允许成功回调触发一次
        if (host.successSent.compareAndSet(false, true)) {
            // Failures are only logged; the flag is already set, so no later attempt will resend.
            try {
                logger.log("Optimistic init: timer fired, sending success callback", null)

                CoroutineLaunch.launch(
                    CoroutineScope(host.contextHolder.context),
                    null,
                    SuccessCallbackBlock(2, null, 2),
                    3
                )
                AnalyticsReporter.sendEvent(host.eventReporter, "native_initialize_success_optimistically")
            } catch (t: Throwable) {
                logger.log("Optimistic init: failed to send success callback: ${t.message}", t)
            }
        }
    }
}
