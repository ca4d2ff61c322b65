/*
 * Interface for MPEG-TS table readers, which receive shared stream state first and then each
 * section's bytes.
 */
package unnamed;

/** Reads the sections of one MPEG-TS table: onReceive once when the stream starts, then parsePat per section. */
public interface Parser {
    void onReceive(PacketHolder packet, TimeAdjuster adjuster, TrackIds idGenerator);

    void parsePat(ByteReader section);
}
