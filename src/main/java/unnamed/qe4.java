package unnamed;

import kotlin.Unit;

/** Unit under its short name. */
public final class qe4 {
    public static final Unit a = Unit.INSTANCE;

    private qe4() {
    }
}
