/*
 * Declares one constructor entry that ties AesCmacKey to MacPrimitive through helper kind
 * MultiTypeHelper.TYPE_28.
 */
package unnamed;

public final class AesCmacPrimitiveSupport {
    public static final PrimitiveConstructorEntry CONSTRUCTOR =
            new PrimitiveConstructorEntry(AesCmacKey.class, MacPrimitive.class, MultiTypeHelper.TYPE_28);
}
