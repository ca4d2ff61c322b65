package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A Kotlin reference to a named function of owner. */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    protected FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
