/*
 * Passes a successful Task's result straight to callback and ignores callback's return value; kind
 * is accepted but not stored.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Kind 1: a Task success listener handing the result to callback. */
public final class OnSuccessAdapter implements OnSuccessListener<Object> {
    private final Function1<Object, ?> callback;

    public OnSuccessAdapter(Function1<Object, ?> callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
