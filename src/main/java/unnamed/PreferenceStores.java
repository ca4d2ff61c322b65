/*
 * Opens an editor on the preferences file for a scope. The application context must be set before
 * this is called.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/** The SDK's key-value stores, one SharedPreferences file per scope. */
public final class PreferenceStores {
    private PreferenceStores() {
    }

    public static PreferenceEditor edit(PreferenceScope scope) {
        Context context = AppContextHolder.context;
        if (context == null) {
            throw new IllegalStateException("Application context not set");
        }
        // Locale.ROOT keeps the name stable; under a Turkish locale, PRIVATE would otherwise
        // lowercase with a dotless i and open a different file.
        String name = "unityads-" + scope.name().toLowerCase(Locale.ROOT);
        return new PreferenceEditor(context.getSharedPreferences(name, Context.MODE_PRIVATE).edit());
    }
}
