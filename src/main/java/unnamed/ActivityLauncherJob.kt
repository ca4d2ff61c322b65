/*
 * Starts an activity from a coroutine after awaiting a probe, with up to three launch attempts.
 * invokeSuspend first awaits scope, then launches intent from context. If that throws and flags
 * differ from NEW_TASK|NO_ANIMATION, it retries with an intent that launcher rebuilds with those
 * flags. If that also fails, a configuration switch decides whether to rethrow or to try once more
 * from the tracked current activity, which sends a diagnostic event on success. Each failed
 * attempt is captured as a Failure value and checked before the next step.
 */
package unnamed

import android.content.Context
import android.content.Intent

class ActivityLauncherJob(
    @JvmField val scope: SuspendProbe, @JvmField val flags: Int,
    @JvmField val launcher: EventBusHolder,
    @JvmField val context: Context,
    @JvmField val listener: AndroidShowOptions,
    @JvmField val intent: Intent,
    completion: CoroutineContinuation?
) : AbstractSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var result: Any? = null

    /**
     * Set once the await has started, so a resumed call goes straight to launching instead of
     * awaiting again.
     */
    @JvmField
    var started = false

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val job = ActivityLauncherJob(
            scope,
            flags,
            launcher,
            context,
            listener,
            intent,
            completion
        )
        job.result = value
        return job;
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation?) as ActivityLauncherJob).invokeSuspend(Unit)

    override fun invokeSuspend(data: Any?): Any? {
        val unit = Unit
        val newActivity: Intent

        // On resume, data is the await's outcome, and throwOnFailure rethrows it if the await
        // failed.
        if (started) {
            ResultChecks.throwOnFailure(data);
        } else {
            ResultChecks.throwOnFailure(data);
            started = true
            val awaited = scope.await(this);
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // If the await suspends, control returns here, and the continuation later re-enters
            // with started true.
            if (awaited === suspended) {
                return suspended;
            }
        };

        // Kotlin's infix or binds tighter than !=, so flags is compared with the combined mask.
        // Example: flags equal to NEW_TASK alone gets a rebuilt intent, while exactly
        // NEW_TASK|NO_ANIMATION reuses intent unchanged.
        if (flags != Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION) {
            newActivity = launcher.buildIntent(context, listener, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        } else {
            newActivity = intent;
        };

        var firstAttempt: Any?
        try {
            // The first attempt uses the original intent, and any exception becomes a Failure
            // value instead of propagating.
            context.startActivity(intent)
            firstAttempt = unit
        } catch (it: Throwable) {
            firstAttempt = Failure(it)
        };
        val error = ResultValues.exceptionOrNull(firstAttempt)
        if (error != null) {
            val retry: Any?
            if (flags != Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION) {
                retry = try {
                    context.startActivity(newActivity)
                    unit
                } catch (it: Throwable) {
                    Failure(it)
                }
            } else {
                // With no rebuilt intent there is nothing different to retry, so the first error
                // is carried forward.
                retry = Failure(error)
            }
            val retryError = ResultValues.exceptionOrNull(retry)
            if (retryError != null) {
                // When the config switch is off, the retry's error goes to the caller.
                if (!(launcher.configSource as ConfigurationRepository).config().showSettings().retryWithCurrentActivity()) {
                    throw retryError
                }
                // With no current activity, the run also ends with the retry's error.
                val activity = launcher.activityTracker.currentActivity() ?: throw retryError
                val lastAttempt: Any? = try {
                    activity.startActivity(newActivity)
                    unit
                } catch (it: Throwable) {
                    Failure(it)
                }
                // The diagnostic event is sent only when the launch from the current activity
                // succeeded.
                if (lastAttempt !is Failure) {
                    DiagnosticsHelper.sendNamedEvent(
                        launcher.diagnostics,
                        "native_show_start_activity_retried_with_current_activity",
                        null, null, null,
                        launcher.eventDetails.value,
                        null, null, 238
                    )
                }
                val lastError = ResultValues.exceptionOrNull(lastAttempt)
                if (lastError != null) {
                    throw lastError
                }
            }
        }
        return unit
    }
}
