/*
 * Wraps one Java Class, and toString delegates to it, giving forms like class java.lang.String.
 */
package unnamed;

/** A reference to a class, as serializer lookup takes it. */
public final class TypeClassRef {
    public final Class jClass;

    public TypeClassRef(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public String toString() {
        return jClass.toString();
    }
}
