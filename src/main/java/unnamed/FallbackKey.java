package unnamed;

/** The key type that MultiTypeHandler kinds other than 26 build primitives for. */
public abstract class FallbackKey extends CoroutineUtils {
}
