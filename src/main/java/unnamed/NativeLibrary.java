/*
 * A holder for one class name, fixed at construction.
 */
package unnamed;

/** A native engine, named by the class that is present when the engine is bundled. */
public final class NativeLibrary {
    public final String className;

    public NativeLibrary(String className) {
        this.className = className;
    }
}
