/*
 * Immutable record of how the app was opened, with a readable summary from toString.
 */
package unnamed;

/**
 * How the app was opened: by an app link or not, and the package that opened it when known.
 */
public final class LaunchSourceInfo {
    public final String callingPackage;
    public final boolean openedByAppLink;

    public LaunchSourceInfo(String callingPackage, boolean openedByAppLink) {
        this.callingPackage = callingPackage;
        this.openedByAppLink = openedByAppLink;
    }

    /**
     * "Applink" or "Unclassified", followed by the calling package in parentheses when known.
     */
    @Override
    public String toString() {
        String openType = openedByAppLink ? "Applink" : "Unclassified";
        // Examples: true with "a.b" gives "Applink(a.b)"; false with null gives "Unclassified".
        return callingPackage == null ? openType : openType + "(" + callingPackage + ")";
    }
}
