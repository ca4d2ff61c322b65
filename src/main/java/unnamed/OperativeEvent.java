/*
 * An event message that encodes itself in the protobuf wire format, writing only its non-null
 * fields through OperativeEventErrorData's field writers.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** An operative event message (what happened to an ad, for the publisher's reporting). */
public final class OperativeEvent extends AdRequestMessage {
    public OperativeEventType eventType;
    public ByteString iurlCid;
    public ByteString placementId;
    public ByteString additionalData;
    public String pid;
    public AdFormat adFormat;

    /** The wire form: the fields that are set, numbered from 1 in the order above; an enum is its ordinal + 1. */
    @Override
    public ByteString toByteString() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (eventType != null) {
            // Example: OPERATIVE_EVENT_TYPE_LOAD_ERROR, ordinal 0, is written as the varint 1.
            OperativeEventErrorData.writeVarintField(out, 1, eventType.ordinal() + 1);
        }
        // The array order fixes the field numbers: iurlCid is 2, placementId 3, additionalData 4,
        // and pid, converted with ByteString.fromString, is 5.
        ByteString[] bytes = {iurlCid, placementId, additionalData, pid == null ? null : ByteString.fromString(pid)};
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != null) {
                // Each byte field is written length-delimited: tag, byte count, then the bytes.
                OperativeEventErrorData.writeBytesField(out, i + 2, bytes[i].toByteArray());
            }
        }
        if (adFormat != null) {
            // adFormat comes last as field 6, again ordinal plus one.
            OperativeEventErrorData.writeVarintField(out, 6, adFormat.ordinal() + 1);
        }
        return ByteString.copyFrom(out.toByteArray());
    }

    public enum OperativeEventType {
        OPERATIVE_EVENT_TYPE_LOAD_ERROR
    }
}
