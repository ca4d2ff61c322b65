/*
 * Maps by ordinal: DEFAULT gives 0, VERY_LOW 1, HIGHEST 2; null throws NullPointerException.
 */
package unnamed;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /** The stable number stored and sent for a priority. */
    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
