/*
 * A value key that is compared by qualifier and class, so it can serve as a hash-map key for
 * bindings.
 */
package unnamed;

import kotlin.reflect.KClass;

/** A binding's key in the SDK's object graph: a qualifier (empty for none) and the bound class. */
public final class BindingKey {
    public final String qualifier;
    public final KClass<?> type;

    public BindingKey(String qualifier, KClass<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BindingKey)) {
            return false;
        }
        BindingKey key = (BindingKey) other;
        // qualifier must not be null, because both equals and hashCode call methods on it. An
        // empty string, not null, means "no qualifier".
        return qualifier.equals(key.qualifier) && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }

    @Override
    public String toString() {
        String name = kotlin.jvm.JvmClassMappingKt.getJavaClass(type).getName();
        // For example, qualifier "io" on java.lang.String prints java.lang.String 'io', while an
        // empty qualifier prints only the class name.
        return qualifier.isEmpty() ? name : name + " '" + qualifier + "'";
    }
}
