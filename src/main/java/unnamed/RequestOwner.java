package unnamed;

/** The client that queued a remote request. */
public interface RequestOwner {
}
