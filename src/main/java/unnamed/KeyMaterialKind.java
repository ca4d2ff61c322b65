/*
 * Four-way tag for serialized keys: symmetric, private, public or remote.
 */
package unnamed;

/**
 * What kind of key material a serialized key holds.
 */
public enum KeyMaterialKind {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC,
    REMOTE
}
