// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): an asynchronous result.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();
}
