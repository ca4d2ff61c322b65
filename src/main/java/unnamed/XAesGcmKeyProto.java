/*
 * Reads a key from its field map: parseFrom splits the bytes into fields, and the constructor
 * pulls out the version, the nested params message and the key bytes, so the getters only return
 * stored values.
 */
package unnamed;

import java.util.Map;

/** The XAesGcmKey proto message: version (field 1), params {salt_size 1} (field 2), key_value (field 3). */
public final class XAesGcmKeyProto {
    private final int version;
    private final Params params;
    private final ProtoBytes keyValue;

    private XAesGcmKeyProto(Map<Integer, Object> fields) throws ProtoParseException {
        // The constructor reads every field eagerly, so any ProtoParseException comes from
        // parseFrom and never from a getter.
        version = ProtoBytes.uint32(fields, 1);
        // Field 2 holds a nested message, which is decoded into its own field map whose field 1 is
        // the salt size.
        params = new Params(ProtoBytes.uint32(ProtoBytes.bytes(fields, 2).fields(), 1));
        keyValue = ProtoBytes.bytes(fields, 3);
    }

    public static XAesGcmKeyProto parseFrom(ProtoBytes data, ProtoExtensions extensions) throws ProtoParseException {
        return new XAesGcmKeyProto(data.fields());
    }

    public int getVersion() {
        return version;
    }

    public Params getParams() {
        return params;
    }

    public ProtoBytes getKeyValue() {
        return keyValue;
    }

    public static final class Params {
        private final int saltSize;

        Params(int saltSize) {
            this.saltSize = saltSize;
        }

        public int getSaltSize() {
            return saltSize;
        }
    }
}
