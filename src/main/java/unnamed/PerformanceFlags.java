package unnamed;

public final class PerformanceFlags {
    /** 0 sets no minimum. */
    public static final FlagValue mediumMinSysMemMb = new FlagValue("mediumMinSysMemMb", 0L);
}
