/*
 * Copies one block of caption triplets into every caption track, and adds key-frame sample
 * metadata to each track only when the time is known.
 */
package unnamed;

/** Splits ATSC A/53 caption data (cc_data) into samples for every caption track. */
public final class CaptionParser {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final int FLAG_KEY_FRAME = 1;

    private CaptionParser() {
    }

    /**
     * The first byte holds process_cc_data_flag (0x40) and cc_count (low 5 bits); the next byte is
     * reserved. cc_count 3-byte triplets follow and are written as one sample to every track.
     */
    public static void consume(long timeUs, ByteReader data, TrackSink[] tracks) {
        int header = data.readUnsignedByte();
        // When the flag is clear, only the header byte is consumed and no track gets a sample.
        if ((header & 0x40) == 0) {
            return;
        }
        data.skipBytes(1);
        // Example: header 0x45 has the flag set and cc_count 5, so 15 bytes of triplets follow.
        int length = (header & 0x1F) * 3;
        int start = data.getPosition();
        for (TrackSink track : tracks) {
            // Rewinds to the same start for each track, so every track reads identical bytes.
            data.setPosition(start);
            track.sampleData(data, length);
            if (timeUs != TIME_UNSET) {
                track.sampleMetadata(timeUs, FLAG_KEY_FRAME, length, 0);
            }
        }
    }
}
