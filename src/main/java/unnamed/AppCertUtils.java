/*
 * Hashes each of the app's signing certificates with SHA-1 and joins the Base64 digests with
 * colons; any failure yields an empty string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

public final class AppCertUtils {
    /**
     * SHA-1 of each signing certificate of this app, Base64 without padding or line breaks, joined
     * by ":". Returns "" when the signatures cannot be read.
     */
    public static String getCertificateHash(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                    .signatures;
            if (signatures == null) {
                return "";
            }
            // One digest instance serves every signature, since digest() resets it after each
            // hash.
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            StringBuilder hashes = new StringBuilder();
            for (Signature signature : signatures) {
                // The separator goes before every entry but the first, so two signers give "A:B"
                // with no trailing colon.
                if (hashes.length() > 0) {
                    hashes.append(':');
                }
                hashes.append(Base64.encodeToString(
                        sha1.digest(signature.toByteArray()), Base64.NO_PADDING | Base64.NO_WRAP));
            }
            return hashes.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
