package unnamed;

public final class TextOps {
    /** The JSON escape of each character below '\\' + 1; null where none is needed. */
    public static final String[] tokens = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            tokens[c] = String.format("\\u%04x", c);
        }
        tokens['"'] = "\\\"";
        tokens['\\'] = "\\\\";
        tokens['\t'] = "\\t";
        tokens['\b'] = "\\b";
        tokens['\n'] = "\\n";
        tokens['\r'] = "\\r";
        tokens['\f'] = "\\f";
    }
}
