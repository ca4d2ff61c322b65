package unnamed;

/** The result a listener notifier hands on. */
public final class ResultInfo {
}
