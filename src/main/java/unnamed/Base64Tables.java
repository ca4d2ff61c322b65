/*
 * The standard alphabet as ASCII bytes: index 0 is 'A', 26 is 'a', 52 is '0', 62 is '+' and 63 is
 * '/'.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** The Base64 alphabet, index to ASCII code. */
public final class Base64Tables {
    public static final byte[] alphabet =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
}
