package unnamed;

/** The descriptor of the nullable form of a type: the type's own descriptor, marked nullable. */
public final class wr3 implements vr3 {
    public final vr3 original;

    public wr3(vr3 original) {
        this.original = original;
    }
}
