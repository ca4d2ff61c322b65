/*
 * Keeps a broadcast registration in step with a flag. Callers set enabled and call refresh, which
 * registers updateReceiver when enabled is true and nothing is registered, and unregisters it when
 * enabled is false and a receiver is registered. A non-null receiver is the only record that a
 * registration exists, so repeated refresh calls with no change do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Delivers asset pack state updates: while enabled, its update receiver is registered for the
 * update broadcasts. receiver is the registered receiver, null while none is.
 */
public final class PackLoader {
    public final Context context;
    public final IntentFilter filter;
    public final BroadcastReceiver updateReceiver;
    public BroadcastReceiver receiver;
    public boolean enabled;

    public PackLoader(Context context, IntentFilter filter, BroadcastReceiver updateReceiver) {
        this.context = context;
        this.filter = filter;
        this.updateReceiver = updateReceiver;
    }

    /** Registers or unregisters the update receiver to match enabled. */
    public final synchronized void refresh() {
        // refresh is synchronized, so two threads cannot both see receiver as null and register
        // the same receiver twice.
        if (this.enabled && this.receiver == null) {
            this.receiver = this.updateReceiver;
            // The updates come from the store app, so the receiver must accept other apps' broadcasts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The flag form of registerReceiver and RECEIVER_EXPORTED exist only from API 33;
                // older releases use the two-argument call.
                this.context.registerReceiver(this.receiver, this.filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.filter);
            }
        } else if (!this.enabled && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            // Clearing receiver lets a later enable register again. It also keeps a second disable
            // from calling unregisterReceiver again, which would throw IllegalArgumentException.
            this.receiver = null;
        }
    }
}
