/*
 * Lookup interface whose setOf returns a raw Set for a qualified type.
 */
package unnamed;

import java.util.Set;

/**
 * Hands a component factory the components it depends on.
 */
public interface DependencyContainer {
    Set setOf(QualifiedType type);
}
