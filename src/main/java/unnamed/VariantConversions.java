package unnamed;

import java.security.GeneralSecurityException;

/** AES-GCM variants and their output prefixes. LEGACY keys read as CRUNCHY. */
public final class VariantConversions {
    public static final EnumMapping mapping = new EnumMapping()
            .add(OutputPrefix.RAW, AesGcmSpec.Variant.NO_PREFIX)
            .add(OutputPrefix.TINK, AesGcmSpec.Variant.TINK)
            .add(OutputPrefix.CRUNCHY, AesGcmSpec.Variant.CRUNCHY)
            .add(OutputPrefix.LEGACY, AesGcmSpec.Variant.CRUNCHY);

    public static OutputPrefix toOutputPrefix(AesGcmSpec.Variant variant) throws GeneralSecurityException {
        return (OutputPrefix) mapping.toProto(variant);
    }
}
