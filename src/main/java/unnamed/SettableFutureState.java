package unnamed;

/** A future that can be completed from outside. */
public class SettableFutureState extends FutureState {
}
