/*
 * Static values computed once, when the class initializes; the static block fills all 256 table
 * entries before any read.
 */
package unnamed;

import android.os.Build;

/** Media utilities: the device name and a CRC-8 table. */
public final class MediaUtil {
    public static final String DEVICE = Build.DEVICE;

    /** CRC-8 table (polynomial x^8 + x^2 + x + 1): CRC8_TABLE[crc ^ byte] is the next crc. */
    public static final int[] CRC8_TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int crc = n;
            for (int bit = 0; bit < 8; bit++) {
                // Example: n = 1 shifts left seven times to 0x80, then the eighth step sees bit 7
                // set and gives (0x100 ^ 0x07) & 0xFF = 7.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            CRC8_TABLE[n] = crc;
        }
    }
}
