package unnamed;

/** The session part of an ad request. */
public interface RequestSession {
}
