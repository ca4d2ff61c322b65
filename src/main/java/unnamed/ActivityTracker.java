/*
 * The current activity lives in MediationManager, not here: attach sets it when given an Activity,
 * onActivityResumed replaces it, and currentActivity only reads it back. The other lifecycle
 * callbacks are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Keeps LevelPlay's current activity up to date: attach takes an activity it is given and, once,
 * registers for the application's activity callbacks so every resumed activity becomes current.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Read and written only inside the synchronized attach. It becomes true only after
     * registration, so a context whose application context is not an Application leaves it false,
     * and a later attach tries again.
     */
    private boolean registered;

    public synchronized void attach(Context context) {
        if (context instanceof Activity) {
            MediationManager.setActivity((Activity) context);
        }
        if (registered) {
            return;
        }
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    /** The activity that was resumed last, or null. */
    public Activity currentActivity() {
        return MediationManager.getActivity();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        MediationManager.setActivity(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
