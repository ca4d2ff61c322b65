/*
 * Exposes one constant entry that pairs the ChaChaKeyData key class with the AeadPrimitive
 * interface.
 */
package unnamed;

public final class ChaChaPrimitiveSupport {
    public static final PrimitiveConstructorEntry CONSTRUCTOR =
            new PrimitiveConstructorEntry(ChaChaKeyData.class, AeadPrimitive.class, MultiTypeHelper.TYPE_26);
}
