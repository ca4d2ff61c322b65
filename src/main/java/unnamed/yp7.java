package unnamed;

import android.os.Build;

/** Media utilities (obfuscated copy): the device name. */
public final class yp7 {
    public static final String a = Build.DEVICE;

    /** CRC-8 table (polynomial x^8 + x^2 + x + 1): i[crc ^ byte] is the next crc. */
    public static final int[] i = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int crc = n;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
            i[n] = crc;
        }
    }
}
