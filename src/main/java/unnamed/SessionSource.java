/*
 * Declares one method that returns the current session part as an Object.
 */
package unnamed;

/** Gives the session part of a request (a RequestSession) as it is now. */
public interface SessionSource {
    Object current();
}
