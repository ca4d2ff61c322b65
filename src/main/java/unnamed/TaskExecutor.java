package unnamed;

import java.util.concurrent.Executor;

/** The executor future transformations run on. */
public interface TaskExecutor extends Executor {
}
