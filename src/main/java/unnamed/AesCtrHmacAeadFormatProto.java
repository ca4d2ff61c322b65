/*
 * Decodes the AES-CTR-HMAC key-format bytes into immutable holders in one pass: the top-level
 * field map yields two embedded messages, each parsed again, and the AES-CTR params sit a third
 * level down. All decoding happens in constructors, so a parse either builds the whole tree or
 * throws; the getters only return stored values.
 */
package unnamed;

import java.util.Map;

/**
 * The AesCtrHmacAeadKeyFormat proto message: aes_ctr_key_format (field 1: params {iv_size 1},
 * key_size 2) and hmac_key_format (field 2: params {hash 1, tag_size 2}, key_size 2, version 3).
 */
public final class AesCtrHmacAeadFormatProto {
    private final AesCtrFormat aesCtrFormat;
    private final HmacFormat hmacFormat;

    private AesCtrHmacAeadFormatProto(Map<Integer, Object> fields) throws ProtoParseException {
        aesCtrFormat = new AesCtrFormat(ProtoBytes.bytes(fields, 1).fields());
        hmacFormat = new HmacFormat(ProtoBytes.bytes(fields, 2).fields());
    }

    /**
     * The extensions argument is not consulted.
     */
    public static AesCtrHmacAeadFormatProto parseFrom(ProtoBytes data, ProtoExtensions extensions) throws ProtoParseException {
        return new AesCtrHmacAeadFormatProto(data.fields());
    }

    public AesCtrFormat getAesCtrFormat() {
        return aesCtrFormat;
    }

    public HmacFormat getHmacFormat() {
        return hmacFormat;
    }

    public static final class AesCtrFormat {
        private final AesCtrParams params;
        private final int keySize;

        AesCtrFormat(Map<Integer, Object> fields) throws ProtoParseException {
            // iv_size sits inside the params submessage, so field 1 is read as bytes, parsed as
            // its own field map, and its field 1 read as uint32.
            params = new AesCtrParams(ProtoBytes.uint32(ProtoBytes.bytes(fields, 1).fields(), 1));
            keySize = ProtoBytes.uint32(fields, 2);
        }

        public AesCtrParams getParams() {
            return params;
        }

        public int getKeySize() {
            return keySize;
        }
    }

    public static final class AesCtrParams {
        private final int ivSize;

        AesCtrParams(int ivSize) {
            this.ivSize = ivSize;
        }

        public int getIvSize() {
            return ivSize;
        }
    }

    public static final class HmacFormat {
        private final HmacParams params;
        private final int keySize;
        private final int version;

        HmacFormat(Map<Integer, Object> fields) throws ProtoParseException {
            // Same nesting as the AES side: params is an embedded message holding the hash and the
            // tag size.
            params = new HmacParams(ProtoBytes.bytes(fields, 1).fields());
            keySize = ProtoBytes.uint32(fields, 2);
            version = ProtoBytes.uint32(fields, 3);
        }

        public HmacParams getParams() {
            return params;
        }

        public int getKeySize() {
            return keySize;
        }

        public int getVersion() {
            return version;
        }
    }

    public static final class HmacParams {
        private final int hash;
        private final int tagSize;

        HmacParams(Map<Integer, Object> fields) {
            // Kept as the raw enum number; AesCtrHmacAeadProtoFormat.toHashType converts it and
            // rejects unknown values.
            hash = ProtoBytes.uint32(fields, 1);
            tagSize = ProtoBytes.uint32(fields, 2);
        }

        /** The HashType enum number: 1 SHA1, 2 SHA384, 3 SHA256, 4 SHA512, 5 SHA224. */
        public int getHash() {
            return hash;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}
