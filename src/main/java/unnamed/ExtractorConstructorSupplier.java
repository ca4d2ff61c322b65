/*
 * One method returning an extractor constructor. The reflection exceptions are declared so an
 * implementation can let lookup and loading failures reach the caller.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Gives the constructor of an extension extractor that is loaded by reflection, or null when the
 * extension reports itself unavailable.
 */
public interface ExtractorConstructorSupplier {
    Constructor getFlacExtractorConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException;
}
