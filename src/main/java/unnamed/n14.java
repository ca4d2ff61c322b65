package unnamed;

/** A structure kind. d is OBJECT: a singleton with no elements. */
public final class n14 {
    public static final n14 d = new n14("OBJECT");

    private final String name;

    private n14(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
