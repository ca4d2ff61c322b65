package unnamed;

/**
 * Declares no methods and serves only as a type.
 */
public interface RegistrationListener {
}
