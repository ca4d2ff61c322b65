/*
 * A Function0 that ends a lifecycle observation according to kind. Only kind 1 is handled: it
 * casts owner to Application and target to its activity callbacks, then unregisters them.
 */
package unnamed;

import android.app.Application;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A block run when a lifecycle observation ends; kind 1 unregisters activity callbacks. */
public final class LifecycleUnregisterBlock implements Function0<Unit> {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public LifecycleUnregisterBlock(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                ((Application) owner).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) target);
                return Unit.INSTANCE;
            default:
                // Any kind other than 1 fails with IllegalStateException; kind 2, for example,
                // gives "Unknown kind 2".
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
