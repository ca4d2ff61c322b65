package unnamed;

/** A script value that names something: an identifier or a URN. */
public interface Expression extends ScriptValue {
}
