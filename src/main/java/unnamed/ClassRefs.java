/*
 * Wraps a Class in a new TypeClassRef on every call.
 */
package unnamed;

public final class ClassRefs {
    public static TypeClassRef of(Class javaClass) {
        return new TypeClassRef(javaClass);
    }
}
