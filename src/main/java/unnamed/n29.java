package unnamed;

/** Reads messages of one class from their wire form. */
public interface n29 {
}
