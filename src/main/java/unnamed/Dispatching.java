/*
 * One shared DispatcherProvider instance, created when the class is initialized.
 */
package unnamed;

/** The default dispatcher provider. */
public final class Dispatching {
    public static final DispatcherProvider provider = new DispatcherProvider();
}
