/*
 * Encodes and decodes a five-field record in protobuf wire format by hand: toByteArray writes
 * fields 1 to 5 in order through writeString, writeLong and writeVarint, and parseFrom reads them
 * back with readVarint. Zero numbers and empty strings are left out when writing and come back as
 * the same defaults when reading, so a round trip keeps every value. ProgramInfoBuilder relies on
 * copy to keep built instances unchanged.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * What is known of a downloaded program package: id, checksum, start and end time and ttl. Stored
 * in protobuf wire form (fields 1-5).
 */
public final class ProgramInfo {
    /**
     * Strings start empty and the setters map null to empty, so writeString can call isEmpty
     * without a null check.
     */
    private String id = "";
    private String checksum = "";
    private long startTime;
    private long endTime;
    private long ttl;

    public static ProgramInfoBuilder newBuilder() {
        return new ProgramInfoBuilder(new ProgramInfo());
    }

    /**
     * Field-by-field copy; strings are immutable, so sharing them already makes the copy
     * independent.
     */
    ProgramInfo copy() {
        ProgramInfo copy = new ProgramInfo();
        copy.id = id;
        copy.checksum = checksum;
        copy.startTime = startTime;
        copy.endTime = endTime;
        copy.ttl = ttl;
        return copy;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum == null ? "" : checksum;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, id);
        writeString(out, 2, checksum);
        // Numbers are written as plain varints, so a negative value takes ten bytes: -1 becomes
        // nine 0xFF bytes and a final 0x01.
        writeLong(out, 3, startTime);
        writeLong(out, 4, endTime);
        writeLong(out, 5, ttl);
        return out.toByteArray();
    }

    public static ProgramInfo parseFrom(ByteChunk chunk) throws InvalidDataException {
        byte[] data = chunk.toBytes();
        ProgramInfo info = new ProgramInfo();
        int[] pos = {0};
        // Fields may come in any order and may repeat; a later occurrence overwrites the earlier
        // value.
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            // The tag splits into field number and wire type: tag 0x12 (18) is field 2, type 2,
            // the checksum.
            int field = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                // The value is consumed even for unknown field numbers, so parsing stays aligned
                // on the next tag.
                long value = readVarint(data, pos);
                if (field == 3) {
                    info.startTime = value;
                } else if (field == 4) {
                    info.endTime = value;
                } else if (field == 5) {
                    info.ttl = value;
                }
            } else if (wireType == 2) {
                long length = readVarint(data, pos);
                // The length is checked against the bytes left before the string is built, so an
                // oversized or negative length throws instead of reading past the end.
                if (length < 0 || length > data.length - pos[0]) {
                    throw new InvalidDataException("Truncated field " + field);
                }
                String value = new String(data, pos[0], (int) length, StandardCharsets.UTF_8);
                pos[0] += (int) length;
                if (field == 1) {
                    info.id = value;
                } else if (field == 2) {
                    info.checksum = value;
                }
            } else {
                // Only varint and length-delimited types are accepted; a fixed-width or group
                // field fails the whole parse.
                throw new InvalidDataException("Unexpected wire type " + wireType);
            }
        }
        return info;
    }

    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        // An empty string writes nothing at all, not even its tag.
        if (value.isEmpty()) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // For field 1 the tag is (1 << 3) | 2 = 10, byte 0x0A; the byte length follows, then the
        // UTF-8 bytes.
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeLong(ByteArrayOutputStream out, int field, long value) {
        if (value == 0) {
            return;
        }
        writeVarint(out, field << 3);
        writeVarint(out, value);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits at a time, low bits first, with 0x80 on all but the last byte: 300
        // becomes 0xAC, 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] data, int[] pos) throws InvalidDataException {
        long result = 0;
        // At most ten bytes are read (shifts 0 to 63); a tenth byte still carrying 0x80 throws
        // Malformed varint.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new InvalidDataException("Truncated varint");
            }
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidDataException("Malformed varint");
    }
}
