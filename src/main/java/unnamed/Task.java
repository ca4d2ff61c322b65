package unnamed;

/** A unit of work posted to a handler. */
public interface Task extends Runnable {
}
