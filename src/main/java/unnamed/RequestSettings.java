package unnamed;

/**
 * A final class declaring nothing of its own.
 */
public final class RequestSettings {
}
