package unnamed;

/** The ad client's executors. */
public final class AdExecutors {
    public static final BackgroundExecutor BACKGROUND = new BackgroundExecutor(ExecutorHolder.background);
}
