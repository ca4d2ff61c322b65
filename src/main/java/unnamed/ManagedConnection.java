package unnamed;

/** A connection handed out by a ConnectionManager. */
public interface ManagedConnection {
}
