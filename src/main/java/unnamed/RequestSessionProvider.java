package unnamed;

/** Where the current session comes from. */
public interface RequestSessionProvider {
}
