/*
 * Immutable credentials wrapper holding the UserPrincipal given at construction.
 */
package unnamed;

/** Credentials for HTTP authentication and the user they name. */
public final class AuthCredentials {
    public final UserPrincipal principal;

    public AuthCredentials(UserPrincipal principal) {
        this.principal = principal;
    }
}
