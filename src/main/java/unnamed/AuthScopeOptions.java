/*
 * Holds one byte kind fixed at construction, with no other state.
 */
package unnamed;

/** Sign-in options; kind 0 is the default set. */
public final class AuthScopeOptions {
    public final byte kind;

    public AuthScopeOptions(byte kind) {
        this.kind = kind;
    }
}
