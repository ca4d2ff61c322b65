/*
 * VERSION is a compile-time constant, so callers inline it without initializing the class.
 */
package unnamed;

/** Protobuf runtime state; reading level makes the runtime initialize. 0 is the lite runtime. */
public final class ProtoRuntime {
    public static int level;
    public static final int VERSION = 0;
}
