/*
 * A Transformer with a shared DEFAULT instance; its input and processor fields are public and null
 * until assigned.
 */
package unnamed;

/** A full-screen format's processor bound to its input. */
public final class AdProcessor implements Transformer {
    public static final AdProcessor DEFAULT = new AdProcessor();
    public ProcessorInput input;
    public SecondaryTransformer processor;
}
