package unnamed;

/** The app's info, as AdRequestFactory is handed it. */
public interface RequestAppInfo {
}
