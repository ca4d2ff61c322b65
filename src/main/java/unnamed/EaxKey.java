/*
 * Immutable AES-EAX key value made of parameters, key material, a ciphertext prefix and an
 * optional id. The constructor stores each part as given; a null idRequirement marks a key with no
 * id.
 */
package unnamed;

/** An AES-EAX key: parameters, key bytes, the prefix of its ciphertexts and its id (null without one). */
public final class EaxKey {
    public final EaxParameters parameters;
    public final KeyMaterial keyMaterial;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public EaxKey(EaxParameters parameters, KeyMaterial keyMaterial, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
