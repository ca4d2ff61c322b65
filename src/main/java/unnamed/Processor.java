package unnamed;

/** Makes the scope a request is evaluated in. */
public interface Processor {
    ScopeBuilder createRequest(Request request);
}
