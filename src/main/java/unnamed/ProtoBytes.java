/*
 * Wraps a private copy of a proto encoding and decodes its top-level fields into a map: fields
 * walks the bytes tag by tag with readVarint and skip, and the static helpers uint32 and bytes
 * read typed values from that map, defaulting when an entry is absent or of the other kind. Nested
 * messages come back as new ProtoBytes, so fields can decode them in turn.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An immutable byte string holding a proto message's wire encoding. */
public final class ProtoBytes {
    private final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        // Cloning on the way in and out means no caller array is shared, so the contents never
        // change after construction.
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /**
     * The message's fields by number, the last occurrence winning: varints as Long, length-delimited
     * fields as ProtoBytes. Fixed-width fields are skipped.
     */
    public Map<Integer, Object> fields() throws ProtoParseException {
        Map<Integer, Object> fields = new HashMap<>();
        int[] position = {0};
        while (position[0] < bytes.length) {
            long tag = readVarint(position);
            int number = (int) (tag >>> 3);
            // Field number 0 is never valid, so tags 0 through 7 are rejected.
            if (number == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) tag & 7) {
                case 0:
                    // Example: bytes 08 96 01 give tag 8 (field 1, type 0) and value 0x16 + (1 <<
                    // 7) = 150.
                    fields.put(number, readVarint(position));
                    break;
                case 1:
                    skip(position, 8);
                    break;
                case 2:
                    long length = readVarint(position);
                    // The length is checked against the remaining bytes before allocating, so a
                    // huge or negative length throws instead of overrunning.
                    if (length < 0 || length > bytes.length - position[0]) {
                        throw new ProtoParseException("Truncated length-delimited field " + number);
                    }
                    byte[] value = new byte[(int) length];
                    System.arraycopy(bytes, position[0], value, 0, value.length);
                    position[0] += value.length;
                    fields.put(number, new ProtoBytes(value));
                    break;
                case 5:
                    // Fixed-width values are stepped over, never stored, yet a truncated one still
                    // throws.
                    skip(position, 4);
                    break;
                default:
                    // Group wire types 3 and 4 and the undefined 6 and 7 all end here.
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
        return fields;
    }

    /** A uint32 field's value, 0 when absent. */
    public static int uint32(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        // Only varint entries count; the long is cut to its low 32 bits, so 0x1_0000_0005 reads as
        // 5, and a length-delimited entry reads as 0.
        return value instanceof Long ? (int) (long) (Long) value : 0;
    }

    /** A message or bytes field's value, empty when absent. */
    public static ProtoBytes bytes(Map<Integer, Object> fields, int number) {
        Object value = fields.get(number);
        // A varint stored under this number also yields the empty value.
        return value instanceof ProtoBytes ? (ProtoBytes) value : new ProtoBytes(new byte[0]);
    }

    private long readVarint(int[] position) throws ProtoParseException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position[0] >= bytes.length) {
                throw new ProtoParseException("Truncated varint");
            }
            byte b = bytes[position[0]++];
            result |= (long) (b & 0x7f) << shift;
            // A non-negative byte has its 0x80 bit clear, which marks the varint's last byte.
            if (b >= 0) {
                return result;
            }
        }
        throw new ProtoParseException("Malformed varint");
    }

    private void skip(int[] position, int count) throws ProtoParseException {
        if (count > bytes.length - position[0]) {
            throw new ProtoParseException("Truncated fixed-width field");
        }
        position[0] += count;
    }
}
