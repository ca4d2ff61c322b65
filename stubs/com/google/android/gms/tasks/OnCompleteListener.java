// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener):
// called when a Task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
