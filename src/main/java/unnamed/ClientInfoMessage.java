/*
 * Holds client facts in fields filled by setters. The strings start empty and appId starts null,
 * so an unset app id can be told apart from an empty one.
 */
package unnamed;

import com.iab.omid.library.unity3d.Omid;
import com.unity3d.ads.UnityAds;

/** What the SDK reports about the client: platform, SDK and OMID versions, engine, Firebase, app id. */
public final class ClientInfoMessage extends AdRequestMessage {
    private static final ClientInfoMessage DEFAULT_INSTANCE = new ClientInfoMessage();

    String platform = "";
    String sdkVersion = "";
    String omidPartner = "";
    String omidVersion = "";
    boolean omidEnabled;
    String gameEngine = "";
    boolean firebasePresent;
    // Null while unset.
    String appId;

    public static RequestMessageBuilder newBuilder() {
        // Every builder starts from the one shared default instance.
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setPlatform() {
        platform = "android";
    }

    public void setSdkVersion() {
        // Reads the Unity Ads version when this setter is called.
        sdkVersion = UnityAds.getVersion();
    }

    /** The partner the bundled OMID library is built for: com.iab.omid.library.<partner>. */
    public void setOmidPartner() {
        String name = Omid.class.getName();
        // Example: com.iab.omid.library.unity3d.Omid loses ".Omid" here, and its last segment,
        // unity3d, becomes the partner.
        String library = name.substring(0, name.lastIndexOf('.'));
        omidPartner = library.substring(library.lastIndexOf('.') + 1);
    }

    public void setOmidVersion(String version) {
        omidVersion = version;
    }

    public void setOmidEnabled() {
        // Only ever sets the flag to true; nothing here clears it.
        omidEnabled = true;
    }

    public void setGameEngine(String engine) {
        gameEngine = engine;
    }

    public void setFirebasePresent(boolean present) {
        firebasePresent = present;
    }

    public void setAppId(String id) {
        appId = id;
    }
}
