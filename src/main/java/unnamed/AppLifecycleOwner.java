/*
 * Counts the app's started activities and relays foreground and background transitions to
 * registered AndroidLifecycleDataSource observers. The singleton's ProcessLifecycle hooks itself
 * into the Application's activity callbacks the first time register runs with
 * AppContextHolder.context set, so registration only takes effect after that context is assigned.
 * The first start fires onStart, the last stop fires onStop, and an observer registered while the
 * count is positive gets onStart at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app process's lifecycle: started while any of its activities is started. */
public final class AppLifecycleOwner {
    public static final AppLifecycleOwner instance = new AppLifecycleOwner();
    public final ProcessLifecycle lifecycle = new ProcessLifecycle();

    private AppLifecycleOwner() {
    }

    /** Tells its observers when the app comes to the foreground (onStart) and leaves it (onStop). */
    public static final class ProcessLifecycle implements Application.ActivityLifecycleCallbacks {
        /**
         * CopyOnWriteArrayList lets the callbacks iterate while register adds from another thread;
         * each loop sees a snapshot, so an observer added mid-loop waits for the next transition.
         */
        private final List<AndroidLifecycleDataSource> observers = new CopyOnWriteArrayList<>();
        /**
         * Volatile so register's read on any thread sees the main thread's updates. Example: A
         * starts (1), B starts (2), A stops (1), B stops (0) fires onStop once.
         */
        private volatile int started;
        /**
         * Guarded by this instance's monitor, so the callbacks are registered with the Application
         * at most once even when register calls race.
         */
        private boolean hooked;

        /** Adds observer and tells it at once if the app is in the foreground. */
        public void register(AndroidLifecycleDataSource observer) {
            synchronized (this) {
                Context context = AppContextHolder.context;
                // With a null context, hooking is skipped and tried again on the next register;
                // observers already added start hearing events only once a later call hooks.
                if (!hooked && context != null && context.getApplicationContext() instanceof Application) {
                    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
                    hooked = true;
                }
            }
            observers.add(observer);
            // Without this, a late observer would miss the onStart that already fired; when the
            // count is zero nothing is sent.
            if (started > 0) {
                observer.onStart();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Post-increment compares the old value, so only the 0-to-1 step notifies.
            if (started++ == 0) {
                for (AndroidLifecycleDataSource observer : observers) {
                    observer.onStart();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The positive check keeps the count from going negative when a stop arrives for an
            // activity started before hooking.
            if (started > 0 && --started == 0) {
                for (AndroidLifecycleDataSource observer : observers) {
                    observer.onStop();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
