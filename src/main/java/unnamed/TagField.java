/*
 * Read access to a tag's name, value and items.
 */
package unnamed;

public interface TagField {
    HeaderElement[] getTagItems();

    String getName();

    String getValue();
}
