// Stand-in for Play services' Cronet engine installer (com.google.android.gms.net.CronetProviderInstaller): no provider ships, so every install fails.
package unnamed;

import android.content.Context;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class EngineInstaller {
    private EngineInstaller() {
    }

    public static Task<Void> install(Context context) {
        Exception error = new IllegalStateException("No Cronet provider is available");
        return new Task<Void>() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public Exception getException() {
                return error;
            }

            @Override
            public Task<Void> addOnCompleteListener(Executor executor, OnCompleteListener<Void> listener) {
                Task<Void> task = this;
                executor.execute(() -> listener.onComplete(task));
                return this;
            }
        };
    }
}
