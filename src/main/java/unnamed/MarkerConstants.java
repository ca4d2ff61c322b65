/*
 * Exposes one shared RequestHolder, built with the byte 7, as a constant.
 */
package unnamed;

public interface MarkerConstants {
    public static final RequestHolder DEFAULT_MARKER = new RequestHolder((byte) 7);
}
