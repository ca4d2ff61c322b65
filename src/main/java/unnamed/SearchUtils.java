package unnamed;

import android.os.Build;

/** Media utilities. */
public final class SearchUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
