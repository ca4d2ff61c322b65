/*
 * Functional interface that turns KeyParameters into their SerializedParameters form.
 */
package unnamed;

/** Turns key parameters into their proto form. */
public interface ParamsSerializeFn {
    SerializedParameters getKeyValue(KeyParameters parameters);
}
