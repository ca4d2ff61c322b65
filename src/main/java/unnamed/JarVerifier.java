/*
 * Checks a jar file with JarFile verification on. It reads each entry fully, then demands signer
 * certificates on every entry that is neither a directory nor under META-INF/. The answer is true
 * only when at least one such entry exists and all of them are signed.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Checks a downloaded jar: every entry outside META-INF must be signed, and reading it through
 * must match its signature (a mismatch throws SecurityException while reading).
 */
public final class JarVerifier {
    public static boolean verify(File file) throws GeneralSecurityException {
        byte[] buffer = new byte[8192];
        boolean signedEntry = false;
        try (JarFile jar = new JarFile(file, true)) {
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                try (InputStream in = jar.getInputStream(entry)) {
                    // Reading to the end of the stream triggers the digest check and sets the
                    // entry's certificates; without it getCertificates would return null.
                    while (in.read(buffer) != -1) {
                    }
                }
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                Certificate[] certificates = entry.getCertificates();
                if (certificates == null || certificates.length == 0) {
                    return false;
                }
                signedEntry = true;
            }
        } catch (SecurityException | IOException e) {
            throw new GeneralSecurityException("Jar verification failed", e);
        }
        // Example: a jar holding only META-INF files and directories returns false.
        return signedEntry;
    }
}
