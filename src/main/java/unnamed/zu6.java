package unnamed;

/** A thread waiting on a future, linked to the next waiter; c marks a future whose waiters have been taken. */
public final class zu6 {
    public static final zu6 c = new zu6();
    public volatile Thread thread;
    public volatile zu6 next;
}
