package unnamed;

/** The footer message of a ConfigMessage. */
public final class ConfigFooter {
}
