package unnamed;

/** A message's headers. */
public interface HttpHeaders {
    /** Every header with this name, in order; empty when there is none. */
    TagField[] getAll(String name);
}
