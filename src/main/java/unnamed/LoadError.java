/*
 * An immutable record of a load failure that can be copied into a Bundle under the keys "code",
 * "message" and "domain".
 */
package unnamed;

import android.os.Bundle;

/** A mediation adapter's load failure: code, message and the error domain. */
public final class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as a Bundle, the form the listener passes across the binder. */
    public Bundle toParcel() {
        // Each call builds a new Bundle, so callers may change it freely; a null message or domain
        // is stored as a null entry.
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        bundle.putString("domain", domain);
        return bundle;
    }
}
