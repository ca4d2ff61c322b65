/*
 * Scopes for the stores; PreferenceStores builds the file name from the scope's name.
 */
package unnamed;

public enum PreferenceScope {
    PRIVATE
}
