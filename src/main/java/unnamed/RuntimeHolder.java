/*
 * One shared instance, holding one IdValidator created with it.
 */
package unnamed;

/** The ads runtime's shared objects. */
public final class RuntimeHolder {
    public static final RuntimeHolder INSTANCE = new RuntimeHolder();
    public final IdValidator validator = new IdValidator();
}
