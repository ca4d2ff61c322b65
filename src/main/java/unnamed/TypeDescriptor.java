/*
 * Contract giving how many elements a type has and each element's name by index.
 */
package unnamed;

/** Describes a serializable type by its elements. */
public interface TypeDescriptor {
    int getElementsCount();

    String getElementName(int index);
}
