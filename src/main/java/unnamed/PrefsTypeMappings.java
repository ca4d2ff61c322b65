/*
 * A fixed int table that TypedHandler.createPrefs indexes by store type ordinal to choose its
 * branch.
 */
package unnamed;

/**
 * The branch TypedHandler.createPrefs takes for each preferences store type, indexed by ordinal:
 * the ironSource store, Unity's install info, Unity's shared store, and a store kept elsewhere.
 */
public final class PrefsTypeMappings {
    public static final int[] ordinals = {1, 2, 3, 4};
}
