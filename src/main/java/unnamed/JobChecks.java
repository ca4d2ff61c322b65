package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobChecks {
    private JobChecks() {
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** The exception job was (or would be) cancelled with. */
    public static java.util.concurrent.CancellationException cancellationCause(kotlinx.coroutines.Job job) {
        return job.getCancellationException();
    }
}
