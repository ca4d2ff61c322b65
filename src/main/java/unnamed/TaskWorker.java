/*
 * Records the running thread while work runs, so another thread can interrupt it.
 */
package unnamed;

/** Runs work() on whatever thread calls run(); cancelWorker() interrupts that thread while it runs. */
public abstract class TaskWorker implements Runnable {
    private volatile Thread runner;

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            work();
        } finally {
            // Because this is cleared in finally, a cancelWorker call after completion, even after
            // a throw, interrupts nothing.
            runner = null;
        }
    }

    protected abstract void work();

    public final void cancelWorker() {
        // Reading the volatile once into a local keeps it from turning null between the check and
        // the interrupt.
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
