/*
 * Wraps a Components value, which holds the configurations holder; both are set once in their
 * constructors and never reassigned.
 */
package unnamed;

/** The LevelPlay SDK core and its components. */
public final class SdkCore {
    public final Components components;

    public SdkCore(Components components) {
        this.components = components;
    }

    public static final class Components {
        public final ConfigurationsHolder configurations;

        public Components(ConfigurationsHolder configurations) {
            this.configurations = configurations;
        }
    }
}
