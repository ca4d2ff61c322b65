/*
 * Kotlin function-reference object that wraps ReflectionUtils.isClassResolvable as a one-argument
 * function; the shared INSTANCE casts its argument to String in invoke and boxes the boolean
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClassResolvableFunction extends FunctionReferenceImpl implements Function1 {
    public static final ClassResolvableFunction INSTANCE = new ClassResolvableFunction(
            1, ReflectionUtils.class, "isClassResolvable", "isClassResolvable(Ljava/lang/String;)Z", 1);

    public ClassResolvableFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(ReflectionUtils.isClassResolvable((String) obj));
    }
}
