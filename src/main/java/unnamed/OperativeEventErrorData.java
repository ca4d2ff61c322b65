/*
 * Holds error details in nullable boxed fields and serializes them by hand into the protobuf wire
 * format: each set field becomes a tag varint (field number shifted left three, plus wire type)
 * followed by its value, and unset fields are skipped. The Builder fills a private instance, and
 * build copies it, so later setter calls on the same builder don't change messages already built.
 * writeVarintField and writeBytesField are package-visible and shared with OperativeEvent.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The error details of an operative event, as a message. Fields are written in the order of the
 * builder's setters, numbered from 1.
 */
public final class OperativeEventErrorData {
    /**
     * Fields are boxed so null means not set, which stays distinct from zero or false.
     */
    private OperativeEventErrorType errorType;
    private String message;
    private String data;
    private Long timestamp;
    private Boolean enabled;
    private Long limitA;
    private Long limitB;
    private Integer countA;
    private Integer countB;

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (errorType != null) {
            // Ordinal plus one, so the first constant is written as 1.
            writeVarintField(out, 1, errorType.ordinal() + 1);
        }
        if (message != null) {
            // Strings go out as UTF-8 bytes, length-delimited (wire type 2).
            writeBytesField(out, 2, message.getBytes(StandardCharsets.UTF_8));
        }
        if (data != null) {
            writeBytesField(out, 3, data.getBytes(StandardCharsets.UTF_8));
        }
        if (timestamp != null) {
            writeVarintField(out, 4, timestamp);
        }
        if (enabled != null) {
            // A boolean is the varint 1 or 0.
            writeVarintField(out, 5, enabled ? 1 : 0);
        }
        if (limitA != null) {
            writeVarintField(out, 6, limitA);
        }
        if (limitB != null) {
            writeVarintField(out, 7, limitB);
        }
        if (countA != null) {
            // The Integer is unboxed and widened to long; a negative count becomes a 10-byte
            // varint because sign extension fills the high bits.
            writeVarintField(out, 8, countA);
        }
        if (countB != null) {
            writeVarintField(out, 9, countB);
        }
        return ByteString.copyFrom(out.toByteArray());
    }

    static void writeVarintField(ByteArrayOutputStream out, int field, long value) {
        // Wire type 0 (varint) leaves the low three bits zero. Example: field 4 gives tag 32.
        writeVarint(out, (long) field << 3);
        writeVarint(out, value);
    }

    static void writeBytesField(ByteArrayOutputStream out, int field, byte[] bytes) {
        // Wire type 2 goes in the low bits; e.g. field 2 gives tag 18, followed by the byte count
        // and then the bytes.
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits per byte, low group first, and sets 0x80 on every byte but the last.
        // Example: 300 gives 0xAC, then 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            // The unsigned shift lets a negative value end after ten bytes instead of looping
            // forever.
            value >>>= 7;
        }
        out.write((int) value);
    }

    public static final class Builder {
        /**
         * The builder's working copy, never handed out directly.
         */
        private final OperativeEventErrorData message = new OperativeEventErrorData();

        public Builder setErrorType(OperativeEventErrorType value) {
            message.errorType = value;
            return this;
        }

        public Builder setMessage(String value) {
            message.message = value;
            return this;
        }

        public Builder setData(String value) {
            message.data = value;
            return this;
        }

        public Builder setTimestamp(long value) {
            message.timestamp = value;
            return this;
        }

        public Builder setEnabled(boolean value) {
            message.enabled = value;
            return this;
        }

        public Builder setLimitA(long value) {
            message.limitA = value;
            return this;
        }

        public Builder setLimitB(long value) {
            message.limitB = value;
            return this;
        }

        public Builder setCountA(int value) {
            message.countA = value;
            return this;
        }

        public Builder setCountB(int value) {
            message.countB = value;
            return this;
        }

        public OperativeEventErrorData build() {
            // A fresh copy each time, so the builder can be reused and its later changes never
            // reach built messages.
            OperativeEventErrorData built = new OperativeEventErrorData();
            built.errorType = message.errorType;
            built.message = message.message;
            built.data = message.data;
            built.timestamp = message.timestamp;
            built.enabled = message.enabled;
            built.limitA = message.limitA;
            built.limitB = message.limitB;
            built.countA = message.countA;
            built.countB = message.countB;
            return built;
        }
    }
}
