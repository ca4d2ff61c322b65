/*
 * Splits an entry's value at its first colon when constructed, throwing SchemeParseException when
 * no scheme can be taken.
 */
package unnamed;

/** An entry's value split at its first ':' into a scheme and the rest. */
public final class ParsedScheme {
    public final String scheme;
    public final String specific;

    public ParsedScheme(SchemeEntry entry) throws SchemeParseException {
        String value = entry.value;
        int colon = value == null ? -1 : value.indexOf(':');
        // colon <= 0 rejects null, a value with no ':' and a value starting with ':'. For example,
        // "tel:123" gives "tel" and "123".
        if (colon <= 0) {
            throw new SchemeParseException("no scheme in " + value);
        }
        this.scheme = value.substring(0, colon);
        this.specific = value.substring(colon + 1);
    }
}
