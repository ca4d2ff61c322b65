/*
 * Holds one value set at construction; toString prints a fixed placeholder instead of that value.
 */
package unnamed;

/**
 * Secret key material: a SecretBytes for symmetric keys, a BigInteger for RSA private parts.
 */
public final class SecretValue {
    public final Object value;

    public SecretValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SecretValue(hidden)";
    }
}
