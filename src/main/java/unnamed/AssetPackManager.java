/*
 * Holds the pack scanner, loader and two executor holders, and toggles the loader's enabled state,
 * queuing follow-up work on the executor when enabling finds no receiver yet registered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {
    public static final PackLogger LOG;
    public final PackScanner scanner;
    public final ExecutorHolder dependencyHolder;
    public final PackLoader loader;
    public final ExecutorHolder executorHolder;

    static {
        LOG = new PackLogger("AssetPackManager");
    }

    public AssetPackManager(PackScanner scanner, ExecutorHolder dependencyHolder, PackLoader loader, ExecutorHolder executorHolder) {
        new Handler(Looper.getMainLooper());
        this.scanner = scanner;
        this.dependencyHolder = dependencyHolder;
        this.loader = loader;
        this.executorHolder = executorHolder;
    }

    /**
     * Registration is sampled under the loader's monitor before enabled is set and refresh runs;
     * the dispatch task of kind 9 is queued only when enabling while no receiver existed
     * beforehand, so disabling or re-enabling an active loader schedules nothing.
     */
    public final void setEnabled(boolean enabled) {
        boolean wasRegistered;
        PackLoader current = this.loader;
        synchronized(current) {
            wasRegistered = current.receiver == null ? false : true;
        }
        PackLoader target = this.loader;
        synchronized(target) {
            target.enabled = enabled;
            target.refresh();
        }
        if((enabled) && !wasRegistered) {
            ((Executor)this.executorHolder.get()).execute(new DispatchTask3(this, (byte) 9));
        }
    }
}
