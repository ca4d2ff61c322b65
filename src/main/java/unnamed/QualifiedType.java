/*
 * Key made of a type and a qualifier class, both compared by value. Both fields must be non-null,
 * since equals and hashCode dereference them.
 */
package unnamed;

/**
 * A component type, optionally qualified by an annotation class; components are looked up by it.
 */
public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /**
     * Uses a private marker annotation as the qualifier, so every unqualified key for the same
     * type compares equal.
     */
    public static QualifiedType unqualified(Class type) {
        return new QualifiedType(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QualifiedType)) {
            return false;
        }
        QualifiedType that = (QualifiedType) other;
        return type.equals(that.type) && qualifier.equals(that.qualifier);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal keys always hash alike.
        return type.hashCode() * 31 + qualifier.hashCode();
    }

    /**
     * Private, so no code outside this class can build a key carrying this qualifier.
     */
    private @interface Unqualified {
    }
}
