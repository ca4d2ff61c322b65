package unnamed;

/** A menu view; o is the menu it shows. */
public final class bt2 {
    public final ts2 o;

    public bt2(ts2 o) {
        this.o = o;
    }
}
