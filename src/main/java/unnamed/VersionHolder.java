/*
 * An immutable pair of ints, both final and set once by the constructor.
 */
package unnamed;

/** A major.minor version. */
public final class VersionHolder {
    public final int major;
    public final int minor;

    public VersionHolder(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
