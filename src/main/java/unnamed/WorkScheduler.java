package unnamed;

import androidx.work.WorkManager;
import kotlin.Lazy;

public final class WorkScheduler {
    public final Lazy<WorkManager> workManager;

    public WorkScheduler(Lazy<WorkManager> workManager) {
        this.workManager = workManager;
    }
}
