package unnamed;

/** A request's outcome handed to the task callback, chosen by kind (26: failed with error). */
public final class FailureTask {
    public final RequestToken token;
    public final boolean flag;
    public final Throwable error;
    public final byte kind;

    public FailureTask(RequestToken token, boolean flag, Throwable error, byte kind) {
        this.token = token;
        this.flag = flag;
        this.error = error;
        this.kind = kind;
    }
}
