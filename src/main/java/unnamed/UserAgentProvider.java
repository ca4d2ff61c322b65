package unnamed;

/**
 * Final class with an empty body; nothing to call or read.
 */
public final class UserAgentProvider {
}
