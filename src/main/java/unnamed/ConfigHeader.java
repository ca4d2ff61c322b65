package unnamed;

/** The header message of a ConfigMessage. */
public final class ConfigHeader {
}
