package unnamed;

import java.util.concurrent.Executor;

/** The executor future transformations run on. */
public interface TaskExecutor extends Executor {
    /** The purchase SDK's order database, made on first use from AppContextHolder.context. */
    OrderDbHelper instance = new OrderDbHelper(AppContextHolder.context);
}
