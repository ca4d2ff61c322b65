package unnamed;

import java.util.Objects;

/** Null-safe equality. */
public final class h72 {
    public static boolean c(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
