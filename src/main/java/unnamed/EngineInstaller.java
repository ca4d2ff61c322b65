package unnamed;

import android.content.Context;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Installs the Play services Cronet engine provider. This build ships no such provider, so the
 * returned task has already failed.
 */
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
