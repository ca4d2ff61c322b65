package unnamed;

/** A subscriber wrapped with the scope and context it belongs to. */
public final class qp0 {
    public final aq scope;
    public final hp1 context;

    public qp0(aq scope, hp1 context) {
        this.scope = scope;
        this.context = context;
    }
}
