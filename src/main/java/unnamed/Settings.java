package unnamed;

/**
 * Mediation settings handed to an instance.
 */
public final class Settings {
}
