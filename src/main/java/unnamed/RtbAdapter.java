package unnamed;

/** Implemented by adapter classes that take part in real-time bidding. */
public interface RtbAdapter {
}
