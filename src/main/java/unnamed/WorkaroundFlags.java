package unnamed;

public final class WorkaroundFlags {
    public static final FlagValue gplLibrariesWorkaround = new FlagValue("gplLibrariesWorkaround", false);
}
