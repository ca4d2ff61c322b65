package unnamed;

/** Told how a background task (such as a URL ping) ended. */
public interface TaskOutcomeListener extends CompletionCallback {
}
