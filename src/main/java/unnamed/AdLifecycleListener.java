/*
 * Five callbacks that take no arguments and return nothing, one for each lifecycle step.
 */
package unnamed;

/** Lifecycle of a presented ad. */
public interface AdLifecycleListener {
    void onStart();

    void onStop();

    void onFinish();

    void onCancel();

    void onResume();
}
