/*
 * Computes MD5 digests of the installed app's APK, either from the platform's checksum service or
 * by hashing a file, and renders them as lower-case hex text; it also logs metrics.
 * packageChecksum turns the platform's callback into a blocking call with a latch and a shared
 * reference, so the calling thread waits while the callback fills in the result. Both checksum
 * paths return null on any failure rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * MD5 checksums of this app's installed APK, as 32 lower-case hex digits.
 */
public final class MetricsLogger {
    private static final long CHECKSUM_WAIT_MS = 1000;

    /**
     * Asks the platform (Android 12 and later) for the whole-APK MD5 of the base APK and waits up to
     * a second for it. Returns null when the platform has none to give.
     */
    public static String packageChecksum(Context context) {
        // requestChecksums exists only from API level 31 (S), so older devices get null at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        try {
            // The latch signals that the callback has finished, and the reference carries its hex
            // digest back to this thread.
            CountDownLatch ready = new CountDownLatch(1);
            AtomicReference<String> result = new AtomicReference<>();
            // false leaves out split APKs, and TRUST_ALL accepts checksums from any installer.
            context.getPackageManager().requestChecksums(
                    context.getPackageName(), false, Checksum.TYPE_WHOLE_MD5, PackageManager.TRUST_ALL,
                    (List<ApkChecksum> checksums) -> {
                        for (ApkChecksum checksum : checksums) {
                            // A null split name marks the base APK; only the first whole-file MD5
                            // entry for it is kept.
                            if (checksum.getSplitName() == null
                                    && checksum.getType() == Checksum.TYPE_WHOLE_MD5) {
                                result.set(toHex(checksum.getValue()));
                                break;
                            }
                        }
                        // countDown runs even when no entry matched, so the waiting thread wakes
                        // without sitting out the full timeout and then returns null.
                        ready.countDown();
                    });
            // The await result is ignored: after a timeout the reference is usually still unset,
            // so null is returned.
            ready.await(CHECKSUM_WAIT_MS, TimeUnit.MILLISECONDS);
            return result.get();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * MD5 of the file at path, or null when it cannot be read.
     */
    public static String fileChecksum(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop; each chunk of up to 8192 bytes
            // is fed to the digest.
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            return toHex(md5.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /** Writes a metric, with its optional value and tags, to the Android log. */
    public void record(String name, Double value, java.util.Map<String, String> tags) {
        android.util.Log.i("MetricsLogger", name + " value=" + value + " tags=" + tags);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two hex digits, high nibble first; masking with 0xf undoes sign
            // extension, e.g. byte -1 (0xFF) gives f and then f.
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
