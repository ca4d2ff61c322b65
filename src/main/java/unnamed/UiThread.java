/*
 * Schedules a task after a delay by forwarding to MainThread.postDelayed with the argument order
 * swapped.
 */
package unnamed;

public final class UiThread {
    public static void postDelayed(Runnable task, long delayMillis) {
        MainThread.postDelayed(delayMillis, task);
    }
}
