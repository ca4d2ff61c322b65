/*
 * Rewrites UUID strings inside a JSON object as compact Base64. Each matching value becomes 16
 * bytes through toByteString, then text through encode. Values that are not strings, or do not
 * match, are left alone.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class UuidMapper {
    /**
     * Requires the full 8-4-4-4-12 hex layout in either letter case, so braces or missing dashes
     * do not match.
     */
    private static final Pattern UUID_PATTERN = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    private UuidMapper() {
    }

    /** The 16 bytes of the UUID, most significant first. */
    public static ByteString toByteString(UUID uuid) {
        return ByteString.copyFrom(ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
    }

    /** Standard Base64 without line breaks. */
    public static String encode(ByteString bytes) {
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** Replaces each UUID-shaped string value in md by the Base64 of its 16 bytes; null is ignored. */
    public static void process(JSONObject md) {
        if (md == null) {
            return;
        }
        try {
            for (Iterator<String> keys = md.keys(); keys.hasNext();) {
                String key = keys.next();
                Object value = md.get(key);
                if (value instanceof String && UUID_PATTERN.matcher((String) value).matches()) {
                    // Sixteen bytes encode to 24 Base64 characters ending in ==, so a 36-character
                    // UUID shrinks to 24.
                    md.put(key, encode(toByteString(UUID.fromString((String) value))));
                }
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so callers need no catch block.
            throw new IllegalStateException(e);
        }
    }
}
