package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a public method of an owner compiled after the Java sources (a Kotlin class), so the Java
 * side cannot name its type. What the method throws is rethrown as it is.
 */
public final class OwnerCall {
    private OwnerCall() {
    }

    public static Object invoke(Object owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getClass().getMethod(name, types);
            return method.invoke(owner, args);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
