package unnamed;

import java.util.concurrent.Executor;

/** Runs work off the calling thread, on the executor it was made with. */
public final class BackgroundExecutor implements Executor {
    private final Executor delegate;

    public BackgroundExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
