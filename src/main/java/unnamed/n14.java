package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

public final class n14 {
    public static final StructureKind.OBJECT d = StructureKind.OBJECT.INSTANCE;
}
