package unnamed;

/** Extras carried with a value. */
public final class Extras {
}
