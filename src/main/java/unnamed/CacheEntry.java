/*
 * Built by CacheHeaders.parse, which sets serverDate and ttl to 0 when the headers do not provide
 * them.
 */
package unnamed;

/** A cacheable response: body, ETag, server date and expiry time (epoch ms, 0 when unknown). */
public final class CacheEntry {
    public final byte[] data;
    public final String etag;
    public final long serverDate;
    public final long ttl;

    public CacheEntry(byte[] data, String etag, long serverDate, long ttl) {
        this.data = data;
        this.etag = etag;
        this.serverDate = serverDate;
        this.ttl = ttl;
    }
}
