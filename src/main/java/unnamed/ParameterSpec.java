package unnamed;

/** The parameters of a crypto key, without its secret material. */
public abstract class ParameterSpec {
}
