package unnamed;

/** Builds an n53. */
public final class m53 extends AdRequestMessageBuilder {
    public m53(n53 instance) {
        super(instance);
    }
}
