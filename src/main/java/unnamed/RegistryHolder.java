/*
 * One static entry, made at class initialization, pairing KeyedModel with AdConfig.kindTwentySix.
 */
package unnamed;

/** The primitive constructor registered for KeyedModel keys. */
public final class RegistryHolder {
    public static final RegistryEntry entry = new RegistryEntry(KeyedModel.class, AdConfig.kindTwentySix);
}
