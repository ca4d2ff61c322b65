/*
 * Exposes one shared instance whose store is created at class load with a null argument.
 */
package unnamed;

/**
 * LevelPlay's setup state; store holds the application context once init has been called.
 */
public final class SetupListener {
    private static final SetupListener INSTANCE = new SetupListener();

    public final GlobalStore store = new GlobalStore(null);

    public static SetupListener getInstance() {
        return INSTANCE;
    }
}
