package unnamed;

/**
 * Runnable that performs one of several deferred calls, selected by kind.
 * Kind 9: after pack state updates are turned on, hands the current state to the update receiver.
 * Kind 10: tells the rewarded video listener that no rewarded video is available.
 */
public final class DispatchTask3 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchTask3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9:
                ((AssetPackManager) target).loader.deliverCurrent();
                return;
            case 10: {
                RewardedVideoListener listener = ((RewardedManager) target).listener;
                if (listener != null) {
                    listener.onRewardedVideoAvailabilityChanged(false);
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
