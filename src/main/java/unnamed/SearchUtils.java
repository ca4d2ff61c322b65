/*
 * Finds floor and ceiling positions in ascending longs, held in a list or an array, and reads the
 * API level once. On an exact hit each search walks over the run of equal values, because the
 * library search may return any one of them.
 */
package unnamed;

import android.os.Build;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Media utilities. */
public final class SearchUtils {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /**
     * The index of the first element equal to value, or else of the last element below it; -1 when
     * there is none, or 0 if stayInBounds.
     */
    public static int binarySearchFloor(List<? extends Comparable> list, long value, boolean stayInBounds) {
        Long key = Long.valueOf(value);
        int index = Collections.binarySearch((List) list, key);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, so this yields insertion point - 1; for
            // example, 5 in [1, 3, 7] returns -3, giving 1, the index of 3.
            index = -(index + 2);
        } else {
            // For example, 3 in [3, 3, 3] may hit index 1; the walk stops at 0.
            while (index > 0 && list.get(index - 1).compareTo(key) == 0) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the first element equal to value, or else of the last element below it; -1 when
     * there is none, or 0 if stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the first element above value; array.length when there is none, or the last
     * index if stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // ~index is the insertion point, the first element above value; for example, 5 in [1,
            // 3, 7] gives 2, and a value above every element gives the length.
            index = ~index;
        } else {
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
