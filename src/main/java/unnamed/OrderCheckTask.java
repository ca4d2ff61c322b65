/*
 * A TimerTask whose kind byte picks the work done on each timer tick. Kind 1 runs checkOrders on a
 * BillingOrderChecker target, and any other kind throws IllegalStateException from run.
 */
package unnamed;

import java.util.TimerTask;

/** Kind 1: one tick of the BillingOrderChecker. */
public final class OrderCheckTask extends TimerTask {
    public final Object target;
    public final byte kind;

    public OrderCheckTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // A java.util.Timer's thread ends if a task throws, so a failed check is logged
                // here so that later ticks still run.
                try {
                    ((BillingOrderChecker) target).checkOrders();
                } catch (RuntimeException e) {
                    BillingOrderChecker.log("order check failed: " + e);
                }
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
