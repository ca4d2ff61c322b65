/*
 * An immutable record of one ByteString, made through its Builder. The Builder's data starts at
 * ByteBlobConstants.DEFAULT_VALUE.
 */
package unnamed;

/** A stored record of bytes. */
public final class BlobRecord {
    public final ByteString data;

    private BlobRecord(ByteString data) {
        this.data = data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Because of this default, a builder that never calls setData yields a record holding the
         * empty ByteString.
         */
        private ByteString data = ByteBlobConstants.DEFAULT_VALUE;

        public Builder setData(ByteString data) {
            this.data = data;
            return this;
        }

        public BlobRecord build() {
            return new BlobRecord(data);
        }
    }
}
