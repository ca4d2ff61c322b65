/*
 * A zero-argument Kotlin lambda that returns the classifier of the first KType in typeArgs. The
 * kind byte does not change the result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KType;

/** Gives the classifier of the first type argument (the element type of an array). Kinds 2 and 3 do the same. */
public final class TypeArgsSupplier extends Lambda implements Function0 {
    public final List typeArgs;
    public final byte kind;

    public TypeArgsSupplier(List typeArgs, byte kind) {
        super(0);
        this.typeArgs = typeArgs;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // An empty list fails on get(0), and the first element must be a KType or the cast throws.
        return ((KType) typeArgs.get(0)).getClassifier();
    }
}
