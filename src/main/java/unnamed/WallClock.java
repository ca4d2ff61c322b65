package unnamed;

/**
 * A one-method time source; each implementation decides where the time comes from.
 */
public interface WallClock {
    /** Milliseconds since the epoch. */
    long getTime();
}
