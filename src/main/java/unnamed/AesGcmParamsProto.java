/*
 * Reads the key size and version out of encoded key-format bytes into an immutable holder.
 */
package unnamed;

/** The AesGcmKeyFormat proto message: key_size (field 2) and version (field 3). */
public final class AesGcmParamsProto {
    private final int keySize;
    private final int version;

    private AesGcmParamsProto(int keySize, int version) {
        this.keySize = keySize;
        this.version = version;
    }

    /**
     * The extensions argument is not used; both fields come from the one field map.
     */
    public static AesGcmParamsProto parseFrom(ProtoBytes data, ProtoExtensions extensions) throws ProtoParseException {
        java.util.Map<Integer, Object> fields = data.fields();
        return new AesGcmParamsProto(ProtoBytes.uint32(fields, 2), ProtoBytes.uint32(fields, 3));
    }

    public int getKeySize() {
        return keySize;
    }

    public int getVersion() {
        return version;
    }
}
