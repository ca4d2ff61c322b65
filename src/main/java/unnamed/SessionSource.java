package unnamed;

/** Gives the session part of a request (an et3) as it is now. */
public interface SessionSource {
    Object h();
}
