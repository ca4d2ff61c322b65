/*
 * Builds a content Uri ending in the package name, which Uri.encode escapes, so a space becomes
 * %20.
 */
package unnamed;

import android.net.Uri;

public final class UriFactory {
    /** The phenotype content uri that holds the flags of packageName. */
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
