package unnamed;

/**
 * Hears one media source's events on behalf of owner, the source list it belongs to, in the
 * second player copy.
 */
public class PlayerListenerEntry extends AltForwardingListener {
}
