package unnamed;

public final class AesCmacPrimitiveSupport {
    public static final PrimitiveConstructorEntry CONSTRUCTOR =
            new PrimitiveConstructorEntry(AesCmacKeyData.class, MacPrimitive.class, MultiTypeHelper.TYPE_28);
}
