/*
 * Flattens an array of TagFields into one run of their items, fetching each header's items lazily
 * through getTagItems. hasNext advances only while current is empty, so repeated calls skip
 * nothing.
 */
package unnamed;

/**
 * Walks the elements of a run of headers. advance() loads the next element into current (null when
 * none is left); callers clear current once they have taken it.
 */
public final class HeaderElementIterator {
    private final TagField[] headers;
    private int headerIndex;
    /**
     * Starts as an empty array, so the first advance loads the first header's items at once.
     */
    private HeaderElement[] elements = new HeaderElement[0];
    private int elementIndex;
    public Object current;

    public HeaderElementIterator(TagField[] headers) {
        this.headers = headers;
    }

    public boolean hasNext() {
        if (current == null) {
            advance();
        }
        return current != null;
    }

    public void advance() {
        // This is a loop rather than an if, so headers whose item array is empty are passed over.
        // For example, item arrays of sizes 0 and 2 yield the second header's first item.
        while (elementIndex >= elements.length) {
            if (headerIndex >= headers.length) {
                current = null;
                return;
            }
            elements = headers[headerIndex++].getTagItems();
            elementIndex = 0;
        }
        // Stores the element and moves past it, so the next advance yields the element after it.
        current = elements[elementIndex++];
    }
}
