package unnamed;

/** A state of the ad SDK's privacy state machine. */
public final class PrivacyFsmValue {
}
