package unnamed;

/** Identifies one request to the task callback that hears its outcome. */
public final class RequestToken {
}
