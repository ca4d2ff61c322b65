package unnamed;

/** The key type that MultiTypeHandler kind 26 builds primitives for. */
public abstract class PrimaryKey extends CoroutineUtils {
}
