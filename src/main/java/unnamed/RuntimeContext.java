/*
 * Wraps the context the SDK runtime was started with; every call goes to that base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The application context the SDK runtime was started with. */
public final class RuntimeContext extends ContextWrapper {
    public RuntimeContext(Context base) {
        super(base);
    }
}
