/*
 * Single-method interface through which a caller obtains an options object.
 */
package unnamed;

public interface OptionsProvider {
    Object getOptions();
}
