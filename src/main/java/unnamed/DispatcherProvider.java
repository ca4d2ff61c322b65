package unnamed;

/** Supplies the coroutine dispatchers. */
public final class DispatcherProvider {
}
