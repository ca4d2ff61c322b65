package unnamed;

/**
 * A Firebase Analytics consent status; ordinal 0 is granted, 1 denied.
 */
public enum ConsentState {
    GRANTED,
    DENIED
}
