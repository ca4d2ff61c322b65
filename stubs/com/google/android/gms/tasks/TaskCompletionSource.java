// Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks.TaskCompletionSource):
// the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private volatile boolean complete;
    private final Task<TResult> task = new Task<TResult>() {
        @Override
        public boolean isSuccessful() {
            return complete;
        }
    };

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
        }
    }
}
