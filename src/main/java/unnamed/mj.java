package unnamed;

/** A session provider whose session comes from n. */
public final class mj implements ht3 {
    public final SessionSource n;

    public mj(SessionSource n) {
        this.n = n;
    }
}
