/*
 * Mutable pair of scheme and credentials, both null until set.
 */
package unnamed;

/** The state of one authentication exchange: the scheme in use and the credentials given. */
public final class AuthExchangeState {
    public AuthSchemeHandler scheme;
    public AuthCredentials credentials;
}
