/*
 * Builds three boolean flags, each defaulting to false, from one FlagFactory bound to the
 * measurement package URI; the static block creates them all at class load, so every field is set
 * before any use.
 */
package unnamed;

import android.net.Uri;

// Boolean flags under the measurement.sgtm prefix.
public final class SgtmFlags {
    public static final BooleanFlag sgtmClientDevFlag;
    public static final BooleanFlag sgtmServiceFlag;
    public static final BooleanFlag sgtmPreviewModeFlag;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        sgtmClientDevFlag = factory.booleanFlag("measurement.sgtm.client.dev", false);
        sgtmPreviewModeFlag = factory.booleanFlag("measurement.sgtm.preview_mode_enabled.dev", false);
        sgtmServiceFlag = factory.booleanFlag("measurement.sgtm.service", false);
    }
}
