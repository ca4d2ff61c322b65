package unnamed;

/**
 * Declares a final class holding no fields and no methods.
 */
public final class UserInfoStore {
}
