/*
 * Defines one flag, named by a fixed key, that defaults to false.
 */
package unnamed;

/** The service flag read by AdConfig.supply (kind 6). */
public final class ServiceFlags {
    public static final PhenotypeFlag enabledFlag = new PhenotypeFlag("service.enabled", false);
}
