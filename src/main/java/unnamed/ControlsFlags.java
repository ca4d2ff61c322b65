package unnamed;

public final class ControlsFlags {
    public static final FlagValue mediumOfflineDictionary = new FlagValue("mediumOfflineDictionary", 0L);
    public static final FlagValue offlineMediumArena = new FlagValue("offlineMediumArena", 0L);
}
