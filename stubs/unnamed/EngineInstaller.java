// Stand-in for Play services' Cronet engine installer (com.google.android.gms.net.CronetProviderInstaller): no provider ships, so every install fails.
package unnamed;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class EngineInstaller {
    private EngineInstaller() {
    }

    public static Task<Void> install(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("No Cronet provider is available"));
        return source.getTask();
    }
}
