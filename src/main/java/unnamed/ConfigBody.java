package unnamed;

/** The body message of a ConfigMessage. */
public final class ConfigBody {
}
