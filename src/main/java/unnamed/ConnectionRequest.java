package unnamed;

/** A pending request for a connection from a ConnectionManager. */
public interface ConnectionRequest {
}
