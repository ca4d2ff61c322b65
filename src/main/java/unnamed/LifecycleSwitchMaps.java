/*
 * Builds, once at class load, an array that maps lifecycle event ordinals to small case numbers.
 */
package unnamed;

/** Switch table mapping {@link LifecycleEvent} ordinals to case numbers. */
public abstract class LifecycleSwitchMaps {
    /**
     * Indexed by ordinal; entries for events other than ON_STOP and ON_START stay 0.
     */
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] ordinals = new int[LifecycleEvent.values().length];
        // Catching NoSuchFieldError lets the table still build if an event constant is absent at
        // run time.
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
