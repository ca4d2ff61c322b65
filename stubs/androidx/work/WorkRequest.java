// Stand-in for WorkManager's WorkRequest (androidx.work.WorkRequest): which worker class to run,
// with what input, under which tags.
package androidx.work;

import java.util.Map;
import java.util.Set;

public class WorkRequest {
    public final Class<?> workerClass;
    /**
     * A plain map here, not WorkManager's Data.
     */
    public final Map<String, Object> input;
    public final Set<String> tags;

    public WorkRequest(Class<?> workerClass, Map<String, Object> input, Set<String> tags) {
        this.workerClass = workerClass;
        this.input = input;
        this.tags = tags;
    }
}
