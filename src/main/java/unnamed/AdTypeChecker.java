/*
 * Combines a volatile static mode, so a value written on one thread is seen by readers on others,
 * with an abstract pair of callbacks for load success and load failure. isNativeRendered does
 * nothing but read the player's flag.
 */
package unnamed;

/**
 * Told the outcome of loading the emoji font: onLoaded with the font's data, or onFailed.
 * currentMode is LevelPlay's ad selection mode, reported at init as "asel".
 */
public abstract class AdTypeChecker {
    public static volatile int mode;

    public static int currentMode() {
        return mode;
    }

    /** Whether player draws its ad natively rather than in a web view. */
    public static boolean isNativeRendered(RunningAdPlayer player) {
        return player.nativeRendered;
    }

    public abstract void onLoaded(Object fontData);

    public abstract void onFailed(Throwable error);
}
