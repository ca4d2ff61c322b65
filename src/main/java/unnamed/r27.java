package unnamed;

/** A future's state: its value, listeners and waiting threads, changed only through wu6's updaters. */
public class r27 {
    public volatile Object value;
    public volatile ku6 listeners;
    public volatile zu6 waiters;
}
