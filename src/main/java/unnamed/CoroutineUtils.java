package unnamed;

/** A crypto key: its parameters and secret material, from which a primitive is built. */
public abstract class CoroutineUtils {
}
