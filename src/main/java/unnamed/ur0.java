package unnamed;

import java.util.Set;

/**
 * The Facebook SDK's crash shield under its short name: the same set and handler as ExcludedClasses.
 */
public final class ur0 {
    public static final Set<Object> a = ExcludedClasses.classes;

    public static void a(Object owner, Throwable thrown) {
        ExcludedClasses.logError(owner, thrown);
    }
}
