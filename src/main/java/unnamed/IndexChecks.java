/*
 * A static-only utility with a private constructor. checkElementIndex returns the index unchanged
 * when 0 <= index < size.
 */
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
        return index;
    }
}
