/*
 * Probes once, when the class initializes, for the player class, and isUnity stays fixed after
 * that.
 */
package unnamed;

/** Tells whether the app runs on the Unity engine, by the presence of Unity's player class. */
public final class EngineDetector {
    public static final boolean isUnity = hasClass("com.unity3d.player.UnityPlayer");

    private EngineDetector() {
    }

    private static boolean hasClass(String name) {
        try {
            // Passing false loads the class without initializing it, and a LinkageError during
            // loading counts as not present.
            Class.forName(name, false, EngineDetector.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
