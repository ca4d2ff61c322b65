/*
 * Wraps one instance and returns it unchanged from build, so every build call yields the same
 * object.
 */
package unnamed;

/** Builds a message, starting from the instance it is given. */
public class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public Object build() {
        return instance;
    }

    /** Messages here are only reachable through their builder until built, so there is nothing to copy. */
    public void ensureMutable() {
    }
}
