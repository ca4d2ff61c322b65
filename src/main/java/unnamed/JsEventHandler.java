package unnamed;

/** Handles one named event from a javascript session. */
public interface JsEventHandler {
}
