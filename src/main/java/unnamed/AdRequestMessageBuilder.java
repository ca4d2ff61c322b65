/*
 * Setters in a subclass must call copyOnWrite() before each write, or they change a message that
 * build() has already returned. No copy is made until the first build(), so the first round of
 * writes goes straight into the instance passed to the constructor.
 */
package unnamed;

/**
 * Builds a message, starting from the instance it is given. build() hands out instance; the next
 * copyOnWrite() then replaces instance with a copy, so a built message never changes.
 */
public class AdRequestMessageBuilder {
    public AdRequestMessage instance;
    private boolean built;

    public AdRequestMessageBuilder(AdRequestMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public AdRequestMessage build() {
        built = true;
        return instance;
    }
}
