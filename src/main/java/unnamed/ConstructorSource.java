/*
 * Lookup may fail because the class is absent or because the constructor is missing.
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Gives the constructor of the MIDI extractor, which is loaded by reflection. */
public interface ConstructorSource {
    Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
