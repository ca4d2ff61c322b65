package unnamed;

import java.util.Collections;
import java.util.List;

public final class pb1 {
    /** The shared empty list. */
    public static final List b = Collections.emptyList();
}
