package unnamed;

import java.util.List;

/** Collects what a descriptor is built with. */
public final class ClassSerialDescriptorBuilder {
    public List annotations = pb1.b;
}
