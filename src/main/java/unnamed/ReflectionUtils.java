/*
 * Tests whether a class can be loaded by name.
 */
package unnamed;

public final class ReflectionUtils {
    /** True when a class of that name can be loaded. */
    public static boolean isClassResolvable(String className) {
        try {
            // forName also runs the class's static initializers.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
