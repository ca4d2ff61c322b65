package unnamed;

/** Describes a serializable type. */
public interface SerialTypeDescriptor {
}
