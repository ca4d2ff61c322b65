package unnamed;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Installs the Play services Cronet engine provider. This build ships no such provider, so the
 * returned task has already failed.
 */
public final class EngineInstaller {
    private EngineInstaller() {
    }

    public static Task<Void> install(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("No Cronet provider is available"));
        return source.getTask();
    }
}
