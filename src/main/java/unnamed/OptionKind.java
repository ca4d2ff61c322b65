package unnamed;

/** Creates new keys for one parameters class; KeyCreatorRegistry keeps one per class. */
public interface OptionKind {
}
