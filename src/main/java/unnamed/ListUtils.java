package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}
