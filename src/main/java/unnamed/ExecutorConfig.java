package unnamed;

/** The inputs an ExecutorTask waits on; held in BaseTask.future until released. */
public final class ExecutorConfig {
}
