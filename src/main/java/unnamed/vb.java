package unnamed;

/** Gives the user part of an ad request. */
public interface vb {
    Object b();
}
