package unnamed;

/** A value found by key; a fresh one is the default for keys without their own. */
public final class ValueHolder {
}
