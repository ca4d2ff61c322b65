// Stand-in for Play services' Task (com.google.android.gms.tasks.Task): an asynchronous result.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    /** The exception the task failed with, or null. */
    public Exception getException() {
        return null;
    }

    /** Runs listener on executor once the task completes; tasks that complete override it. */
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    /** Runs listener with the result once the task succeeds; tasks that complete override it. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        throw new UnsupportedOperationException("addOnSuccessListener is not implemented");
    }

    /** Runs listener with the exception once the task fails; tasks that complete override it. */
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        throw new UnsupportedOperationException("addOnFailureListener is not implemented");
    }
}
