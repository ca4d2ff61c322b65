/*
 * Maps each hash choice to the standard algorithm name that MessageDigest.getInstance accepts.
 */
package unnamed;

/**
 * Hash functions, with their JCA names.
 */
public enum DigestType {
    SHA1("SHA-1"),
    SHA224("SHA-224"),
    SHA256("SHA-256"),
    SHA384("SHA-384"),
    SHA512("SHA-512");

    public final String jceName;

    DigestType(String jceName) {
        this.jceName = jceName;
    }
}
