/*
 * Copy-on-write through a built flag: build marks instance as handed out, and the next copyOnWrite
 * asks copier for a replacement. copier must return a distinct copy, or built messages would still
 * change.
 */
package unnamed;

import java.util.function.UnaryOperator;

/**
 * Builds a message in place. build() hands out instance; after that copyOnWrite() first replaces
 * instance with a copy, so later changes never touch a message already built.
 */
public final class ProtoMessageBuilder {
    private final UnaryOperator<Object> copier;
    public Object instance;
    private boolean built;

    public ProtoMessageBuilder(Object instance, UnaryOperator<Object> copier) {
        this.instance = instance;
        this.copier = copier;
    }

    public void copyOnWrite() {
        if (built) {
            instance = copier.apply(instance);
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
