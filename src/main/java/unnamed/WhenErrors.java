/*
 * A static helper that always throws Kotlin's NoWhenBranchMatchedException; its private
 * constructor blocks instances.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
