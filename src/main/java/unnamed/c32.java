package unnamed;

/** Media assertions (obfuscated copy). */
public final class c32 {
    public static void v(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
