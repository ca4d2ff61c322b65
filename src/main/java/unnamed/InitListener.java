/*
 * Only onInitialized must be implemented. onInitSuccess defaults to calling it, and onInitFailed
 * defaults to doing nothing.
 */
package unnamed;

public interface InitListener {
    void onInitialized();

    /** LevelPlay init finished with the given configuration. */
    default void onInitSuccess(ConfigSource config) {
        onInitialized();
    }

    /** LevelPlay init failed. */
    default void onInitFailed(AdError error) {
    }
}
