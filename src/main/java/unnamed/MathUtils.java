package unnamed;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** value rounded to the nearest int, halves up, clamped to the int range; NaN throws. */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
