package unnamed;

/** Describes a serializable type. */
public final class SerialShape {
}
