package unnamed;

/** A base that subclasses extend without adding state. */
public class ExtensionBase {
}
