/*
 * Builds boolean flags whose names carry a fixed phenotype prefix; of the constructor's arguments,
 * only that prefix is kept.
 */
package unnamed;

import android.net.Uri;

/**
 * Makes the phenotype flags of the package stored at a uri. That store is not read,
 * so the flags keep their defaults; names get the phenotype prefix.
 */
public final class FlagFactory {
    public final String phenotypePrefix;

    public FlagFactory(Uri uri, String gservicesPrefix, String phenotypePrefix, boolean first, boolean second) {
        this.phenotypePrefix = phenotypePrefix;
    }

    public BooleanFlag booleanFlag(String name, boolean defaultValue) {
        // Plain concatenation with no separator: prefix "ads:" and name "on" give "ads:on".
        return new BooleanFlag(phenotypePrefix + name, defaultValue);
    }
}
