/*
 * Engine contract with a single step: marking it for later destruction.
 */
package unnamed;

/** A JavaScript engine that can be marked for destruction. */
public interface JavascriptEngine {
    void markDestroyable();
}
