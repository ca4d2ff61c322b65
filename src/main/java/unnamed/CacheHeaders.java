/*
 * Turns an HTTP response's headers into a CacheEntry, deciding both whether the response may be
 * cached and until when. parse reads Cache-Control first and consults Expires only when no valid
 * max-age was found. parseDate converts RFC 1123 dates into epoch milliseconds, or 0 when the date
 * is missing or unreadable.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class CacheHeaders {
    private CacheHeaders() {
    }

    /**
     * The cache entry for a response, or null when Cache-Control says no-cache or no-store. The expiry comes from
     * max-age, else from Expires relative to Date.
     */
    public static CacheEntry parse(RawResponse response) {
        Map headers = response.headers;
        if (headers == null) {
            // With no headers at all, the body is cached with no ETag and expiry 0, meaning
            // unknown.
            return new CacheEntry(response.data, null, 0L, 0L);
        }
        long now = System.currentTimeMillis();
        long serverDate = parseDate((String) headers.get("Date"));
        long ttl = 0L;
        boolean hasMaxAge = false;
        String cacheControl = (String) headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",", 0)) {
                token = token.trim();
                // A no-cache or no-store token anywhere in the header rejects the whole response,
                // even when it appears after a max-age token.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // max-age is given in seconds from now. For example, max-age=60 at
                        // now=1000000 gives 1060000. An unparsable value is skipped and hasMaxAge
                        // stays false. If max-age appears more than once, the last valid one wins.
                        ttl = now + Long.parseLong(token.substring(8)) * 1000L;
                        hasMaxAge = true;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        if (!hasMaxAge) {
            long expires = parseDate((String) headers.get("Expires"));
            // Expires is measured against the server's Date rather than the local clock. For
            // example, Date 10:00 and Expires 10:05 give now + 300000. If Date is missing or
            // Expires is earlier than Date, ttl stays 0.
            if (serverDate > 0L && expires >= serverDate) {
                ttl = now + (expires - serverDate);
            }
        }
        return new CacheEntry(response.data, (String) headers.get("ETag"), serverDate, ttl);
    }

    private static long parseDate(String value) {
        if (value == null) {
            return 0L;
        }
        // SimpleDateFormat keeps mutable state, so a new one is made on every call instead of
        // sharing one. Locale.US keeps the day and month names in English.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = format.parse(value);
            return date == null ? 0L : date.getTime();
        } catch (java.text.ParseException e) {
            return 0L;
        }
    }
}
