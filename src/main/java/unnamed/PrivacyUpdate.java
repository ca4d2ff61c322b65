package unnamed;

/** A change to the ad SDK's privacy state. */
public abstract class PrivacyUpdate {
}
