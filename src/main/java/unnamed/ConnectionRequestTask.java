/*
 * Captures one pending connection request against a pool: the route and state to match, the
 * aborter that can cancel it, and a kind tag. All the fields are fixed at construction.
 */
package unnamed;

/** A connection request queued on a pool: the route and state asked for, and its aborter. */
public final class ConnectionRequestTask {
    public final ConnectionPool pool;
    public final SheetHolder aborter;
    public final ConnectionRoute route;
    public final Object state;
    public final byte kind;

    public ConnectionRequestTask(ConnectionPool pool, SheetHolder aborter, ConnectionRoute route, Object state, byte kind) {
        this.pool = pool;
        this.aborter = aborter;
        this.route = route;
        this.state = state;
        this.kind = kind;
    }
}
