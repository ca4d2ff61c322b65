package unnamed;

/** The ironSource SDK's global state. */
public final class SdkState {
}
