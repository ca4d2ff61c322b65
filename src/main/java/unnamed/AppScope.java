package unnamed;

/** The application-wide scope held by the service container. */
public final class AppScope {
}
