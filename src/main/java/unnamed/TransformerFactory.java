/*
 * Contract mapping a LoadDescriptor to the Transformer that will process it.
 */
package unnamed;

/** Picks the response processor for a load. */
public interface TransformerFactory {
    Transformer createTransformer(LoadDescriptor loadDescriptor);
}
