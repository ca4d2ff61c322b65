package unnamed;

/** Which media data to read. */
public final class DataSpec {
}
