package unnamed;

/** A mutable reference a lambda and its caller share. */
public final class fi3 {
    public Object b;
}
