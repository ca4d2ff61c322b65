package unnamed;

/** Parameters read from their proto form. */
public abstract class KeyParameters extends ParameterSpec {
}
