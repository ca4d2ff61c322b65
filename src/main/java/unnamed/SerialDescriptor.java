package unnamed;

import java.util.List;

/** Describes a serializable type: its serial name, its kind and its annotations. */
public final class SerialDescriptor {
    public final String serialName;
    public final n14 kind;
    public final List annotations;

    public SerialDescriptor(String serialName, n14 kind, List annotations) {
        this.serialName = serialName;
        this.kind = kind;
        this.annotations = annotations;
    }

    @Override
    public String toString() {
        return serialName + "()";
    }
}
