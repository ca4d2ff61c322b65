/*
 * An empty final class that declares no members at all.
 */
package unnamed;

public final class ModuleType {
}
