package unnamed;

/** A javascript session. */
public interface JsSession {
}
