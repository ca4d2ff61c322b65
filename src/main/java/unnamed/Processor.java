/*
 * Single-method interface; a lambda can turn each request into its scope.
 */
package unnamed;

/** Makes the scope a request is evaluated in. */
public interface Processor {
    ScopeRegistry createRequest(Request request);
}
