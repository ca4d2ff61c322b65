/*
 * markFailed and setReady fill in the outcome before getResult reads it.
 */
package unnamed;

/** The outcome record of an engine load, as delivered to the waiting callback. */
public final class EngineRecord {
    public final int event;
    private String message;
    private boolean ready;

    public EngineRecord(int event) {
        this.event = event;
    }

    public void markFailed(String message) {
        this.message = message;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public CallbackResult getResult() {
        // When the load is not ready, the result carries an IllegalStateException with the stored
        // message, which is null unless markFailed ran; each call reads the clock again.
        return new CallbackResult(event, System.currentTimeMillis(), message, ready ? null : new IllegalStateException(message));
    }
}
