/*
 * Builds a two-way table through chained add calls, then converts in either direction with toEnum
 * and toProto. Both lookups throw GeneralSecurityException for a value that was never added,
 * instead of returning null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Two-way mapping between a proto enum and the matching object enum. An object value that several
 * proto values map to converts back to the first one added.
 */
public final class EnumMapping {
    private final Map toObject = new HashMap();
    private final Map toProto = new HashMap();

    public EnumMapping add(Object protoValue, Object objectValue) {
        // Unlike the reverse direction, a repeated proto value overwrites its earlier object value
        // here, so in this direction the last add wins.
        toObject.put(protoValue, objectValue);
        toProto.putIfAbsent(objectValue, protoValue);
        return this;
    }

    public Object toEnum(Object protoValue) throws GeneralSecurityException {
        Object value = toObject.get(protoValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + protoValue);
        }
        return value;
    }

    public Object toProto(Object objectValue) throws GeneralSecurityException {
        Object value = toProto.get(objectValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + objectValue);
        }
        return value;
    }
}
