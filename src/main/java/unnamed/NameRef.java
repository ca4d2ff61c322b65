/*
 * A value type wrapping a name string: equality and hash code follow the name, so two refs with
 * the same name work as the same map key.
 */
package unnamed;

/** A variable name in an AdQuality script. */
public final class NameRef {
    public final String name;

    public NameRef(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameRef && name.equals(((NameRef) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
