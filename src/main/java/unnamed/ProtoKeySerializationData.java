/*
 * Holds a key's proto form; the private constructor makes create the only way in, and create
 * checks that output prefix and id requirement agree. The other fields are stored unchecked, so a
 * null type URL or value passes through.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * A key in proto form: type URL, serialized key message, key material kind, output prefix type and
 * id requirement.
 */
public final class ProtoKeySerializationData {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyMaterialKind keyMaterialKind;
    public final OutputPrefix outputPrefix;
    public final Integer idRequirement;

    private ProtoKeySerializationData(String typeUrl, ProtoBytes value, KeyMaterialKind keyMaterialKind,
            OutputPrefix outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialKind = keyMaterialKind;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    /**
     * A RAW key must have no id requirement; every other output prefix type needs one.
     */
    public static ProtoKeySerializationData create(String typeUrl, ProtoBytes value,
            KeyMaterialKind keyMaterialKind, OutputPrefix outputPrefix, Integer idRequirement)
            throws GeneralSecurityException {
        // Example: RAW with id 7 throws, RAW with null passes; any other prefix passes with 7 and
        // throws with null.
        if (outputPrefix == OutputPrefix.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new ProtoKeySerializationData(typeUrl, value, keyMaterialKind, outputPrefix, idRequirement);
    }
}
