/*
 * Copy-on-write builder: shared marks that instance may be seen elsewhere, so ensureMutable must
 * be called before every change.
 */
package unnamed;

/**
 * Builds a message by changing a private copy of it. The default instance is never changed, and a
 * built message is not changed afterwards: the next change works on a new copy.
 */
public final class MessageBuilder {
    /** A message the builder can copy. */
    public interface Copyable {
        Object mutableCopy();
    }

    public Object instance;
    private boolean shared = true;

    public MessageBuilder(Object defaultInstance) {
        this.instance = defaultInstance;
    }

    public void ensureMutable() {
        // Example: build returns A and sets shared; the next ensureMutable replaces instance with
        // a copy B, so A stays as it was built.
        if (shared) {
            instance = ((Copyable) instance).mutableCopy();
            shared = false;
        }
    }

    public Object build() {
        shared = true;
        return instance;
    }
}
