package unnamed;

/** A media format, named by its sample MIME type. */
public final class Locator {
    public final String name;

    public Locator(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Locator(" + name + ")";
    }
}
