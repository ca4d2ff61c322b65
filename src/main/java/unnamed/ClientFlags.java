/*
 * Holds one static flag constant, created when the class loads.
 */
package unnamed;

/** The client flag read by AdConfig.supply (every other kind). */
public final class ClientFlags {
    public static final PhenotypeFlag enabledFlag = new PhenotypeFlag("client.enabled", false);
}
