/*
 * Creates one shared instance at class load, and that instance owns one Monitoring object.
 */
package unnamed;

/** The SDK's shared services. */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final Monitoring monitoring = new Monitoring();
}
