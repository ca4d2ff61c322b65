package unnamed;

/** One SDK module listed in the daily SDK-version report. */
public final class ModuleInfo {
}
