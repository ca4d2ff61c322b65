package unnamed;

/** Gives the current value of something that changes over time. */
public interface ValueProvider {
    Object current();
}
