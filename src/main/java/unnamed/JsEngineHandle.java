package unnamed;

/** What a JS engine load succeeds with. */
public interface JsEngineHandle {
}
