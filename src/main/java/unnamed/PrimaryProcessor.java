/*
 * Immutable pairing of input and processor. DEFAULT holds null in both fields, so code using it
 * must handle nulls.
 */
package unnamed;

/** The primary format's processor bound to its input. */
public final class PrimaryProcessor implements Transformer {
    public static final PrimaryProcessor DEFAULT = new PrimaryProcessor(null, null);
    public final ProcessorInput input;
    public final PrimaryTransformer processor;

    public PrimaryProcessor(ProcessorInput input, PrimaryTransformer processor) {
        this.input = input;
        this.processor = processor;
    }
}
