package unnamed;

/** Where read media data goes. */
public interface DataSink {
}
