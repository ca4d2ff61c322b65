/*
 * Registered as activity lifecycle callbacks, it reacts only to start and stop. For those it
 * passes the producer scope, the holder and the matching event to
 * AdsLifecycleCoroutine.observeLifecycle. Every started or stopped activity causes one such call,
 * and every other callback is a no-op.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.channels.ProducerScope

/** Sends an activity's start and stop to [scope] as [LifecycleEvent]s. */
class ActivityLifecycleForwarder(
    private val scope: ProducerScope<LifecycleEvent>,
    private val holder: EventBusHolder,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) =
        AdsLifecycleCoroutine.observeLifecycle(scope, holder, LifecycleEvent.ON_START)

    override fun onActivityStopped(activity: Activity) =
        AdsLifecycleCoroutine.observeLifecycle(scope, holder, LifecycleEvent.ON_STOP)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
