package unnamed;

/** A source media data is read from. */
public interface DataReader {
}
