// Stand-in for Play services' Cronet provider installer (com.google.android.gms.net.CronetProviderInstaller): no provider ships, so every install fails.
package com.google.android.gms.net;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CronetProviderInstaller {
    private CronetProviderInstaller() {
    }

    public static Task<Void> installProvider(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setException(new IllegalStateException("No Cronet provider is available"));
        return source.getTask();
    }
}
