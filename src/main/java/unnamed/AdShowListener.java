package unnamed;

/** Told about a shown ad's events. */
public interface AdShowListener {
}
