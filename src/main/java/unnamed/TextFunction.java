/*
 * Declares one method that maps a raw list and a context to an untyped result.
 */
package unnamed;

import java.util.ArrayList;

/** Turns the values gathered for a field into its text. */
public interface TextFunction {
    Object resolveText(ArrayList list, ResolveContext resolveContext);
}
