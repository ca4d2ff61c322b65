/*
 * A LinkedHashMap keeps insertion order, and putting an existing name again keeps its first
 * position.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named timing marks of one ad task, in the order they were taken. */
public final class TaskStats {
    public final Map<String, Long> marks = new LinkedHashMap<>();
}
