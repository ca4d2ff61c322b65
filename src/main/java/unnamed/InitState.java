/*
 * Besides its four constants, the enum carries shared static state. unityAdsListeners is the very
 * set object InitListeners.pending, and stateRef starts at NOT_INITIALIZED.
 */
package unnamed;

/** How a stored value was obtained against SDK init: already stored, arrived while waiting, init finished without one, or the deadline passed. */
public enum InitState {
    STORED,
    INIT_FINISHED,
    ARRIVED,
    DEADLINE;

    /** The listeners waiting for the Unity Ads init to end (the app's are InitListeners.pending), and its state. */
    public static final java.util.AbstractCollection<Object> unityAdsListeners = (java.util.AbstractCollection) InitListeners.pending;
    /**
     * A separate LinkedHashSet that keeps listeners in insertion order without duplicates.
     */
    public static final java.util.AbstractCollection<Object> initializationListeners = new java.util.LinkedHashSet<>();
    /**
     * A MutableStateFlow keeps only its latest value and skips updates equal to the current one.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Object> stateRef =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(InitStatus.NOT_INITIALIZED);
}
