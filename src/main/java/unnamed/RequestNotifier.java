package unnamed;

/** Told about the progress of one ad request. */
public interface RequestNotifier {
}
