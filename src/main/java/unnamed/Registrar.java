/*
 * Returns the SampleOutput for the given id and type number.
 */
package unnamed;

/** Opens the output track a reader writes to. */
public interface Registrar {
    SampleOutput createChannel(int id, int type);
}
