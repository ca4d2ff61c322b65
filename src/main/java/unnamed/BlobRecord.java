package unnamed;

/** A stored record of bytes. */
public final class BlobRecord {
    public final ByteString3 data;

    private BlobRecord(ByteString3 data) {
        this.data = data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ByteString3 data = ByteBlobConstants.DEFAULT_VALUE;

        public Builder setData(ByteString3 data) {
            this.data = data;
            return this;
        }

        public BlobRecord build() {
            return new BlobRecord(data);
        }
    }
}
