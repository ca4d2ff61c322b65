package unnamed;

/** Marks a synthetic constructor; callers pass null. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
