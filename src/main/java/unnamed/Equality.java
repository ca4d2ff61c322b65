package unnamed;

/** The same check as EqualityHelper, under the name value classes use. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return EqualityHelper.areEqual(first, second);
    }
}
