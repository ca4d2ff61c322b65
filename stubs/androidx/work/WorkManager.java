// Stand-in for androidx.work.WorkManager: keeps the enqueued requests; there is no background
// worker runtime here, so they are not run.
package androidx.work;

import java.util.ArrayList;
import java.util.List;

public class WorkManager {
    private final List<WorkRequest> enqueued = new ArrayList<>();

    public synchronized void enqueue(WorkRequest request) {
        enqueued.add(request);
    }
}
