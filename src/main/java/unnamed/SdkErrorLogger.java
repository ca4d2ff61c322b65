package unnamed;

/** Logs SDK errors. */
public final class SdkErrorLogger {
}
