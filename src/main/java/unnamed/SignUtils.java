/*
 * Static helpers for reading a reader line by line and for the Base64-over-UTF-8 text encoding
 * used on requests and responses.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class SignUtils {
    private SignUtils() {
    }

    /** Hands each line, without its line terminator, to action; the reader is left open. */
    public static void forEachLine(BufferedReader reader, DispatchingAction action) throws IOException {
        String line;
        // Stops only when readLine returns null at end of stream; an exception thrown by action
        // ends the loop and propagates.
        while ((line = reader.readLine()) != null) {
            action.invoke(line);
        }
    }

    /**
     * The publisher's request encoding, shared with its servers: the JSON text as Base64 of its
     * UTF-8 bytes.
     */
    public static String sign(String content) {
        return Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.UTF_8));
    }

    /** Undoes the servers' response encoding (the same as sign's); throws on text that is not Base64. */
    public static String decrypt(String content) {
        // trim drops surrounding whitespace such as a trailing newline before decoding, so
        // decrypt(sign(text)) gives back text.
        return new String(Base64.getDecoder().decode(content.trim()), StandardCharsets.UTF_8);
    }
}
