/*
 * Lists nine field names in a shared array. The entries appPackage, appVersion, deviceLanguage and
 * md match keys that TokenBuilder puts.
 */
package unnamed;

/** The token fields the page may read, as TokenBuilder names them. */
public final class TokenFields {
    public static final String[] NAMES = {"deviceOEM", "deviceModel", "deviceOs", "deviceOSVersion", "deviceApiLevel",
            "appPackage", "appVersion", "deviceLanguage", "md"};

    private TokenFields() {
    }
}
