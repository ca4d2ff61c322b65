/*
 * Declares one static flag named gplLibrariesWorkaround with default false.
 */
package unnamed;

public final class WorkaroundFlags {
    public static final PhenotypeFlag gplLibrariesWorkaround = new PhenotypeFlag("gplLibrariesWorkaround", false);
}
