/*
 * Defines a single constant, GET_CACHE_KEY, so values() has length one.
 */
package unnamed;

/** The stages of an ad request that a StageTracker times. */
public enum TaskStage {
    GET_CACHE_KEY
}
