/*
 * Returns the request for the given ads and context as an untyped Object.
 */
package unnamed;

import java.util.ArrayList;

/** Gives the request to send for a list of loaded ads. */
public interface RequestProvider {
    Object fetchRequest(ArrayList ads, AdRequestContext context);
}
