package unnamed;

import java.util.List;

/**
 * A list of media periods, in playing order.
 */
public interface PeriodList extends List {
}
