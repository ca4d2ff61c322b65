/*
 * Creates one shared instance and one static TokenGenerator when the class loads.
 */
package unnamed;

/**
 * Delivers LevelPlay init outcomes; handler is the init thread it works on.
 */
public final class InitDispatcher {
    public static final InitDispatcher instance = new InitDispatcher();
    public static final TokenGenerator handler = new TokenGenerator();
}
