/*
 * Bridges a Task failure into a coroutine: the exception is wrapped as a failed Result and passed
 * to resumeWith. kind is accepted but not stored.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;

/** Kind 2: a Task failure listener resuming a Task await with the task's exception. */
public final class OnFailureAdapter implements OnFailureListener {
    private final ResumeOnceContinuation continuation;

    public OnFailureAdapter(ResumeOnceContinuation continuation, byte kind) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(Exception e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
