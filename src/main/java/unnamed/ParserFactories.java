/*
 * Holds a shared default ParserFactory whose only behaviour is its descriptive toString text.
 */
package unnamed;

public final class ParserFactories {
    /**
     * Supports no subtitle format, so extractors emit subtitle samples unparsed.
     */
    public static final ParserFactory DEFAULT = new ParserFactory() {
        @Override
        public String toString() {
            return "ParserFactory.UNSUPPORTED";
        }
    };
}
