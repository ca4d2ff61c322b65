/*
 * Static helper returning a job's cancellation exception through Job.getCancellationException; no
 * instances can be made.
 */
package unnamed;

public final class JobChecks {
    private JobChecks() {
    }

    /** The exception job was (or would be) cancelled with. */
    public static java.util.concurrent.CancellationException cancellationCause(kotlinx.coroutines.Job job) {
        return job.getCancellationException();
    }
}
