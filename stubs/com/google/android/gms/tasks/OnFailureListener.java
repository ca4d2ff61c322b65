// Stand-in for Play services' OnFailureListener (com.google.android.gms.tasks.OnFailureListener):
// called with the exception when a Task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
