package unnamed;

/** A listener entry of a future; d marks a future whose listeners have been taken. */
public final class ku6 {
    public static final ku6 d = new ku6();
}
