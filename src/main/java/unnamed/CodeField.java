/*
 * An event field that always reports its integer code under the fixed key "errorCode".
 */
package unnamed;

public final class CodeField implements EventField {
    public final int code;

    public CodeField(int code) {
        this.code = code;
    }

    @Override
    public String key() {
        return "errorCode";
    }

    @Override
    public Object value() {
        // The int is autoboxed to an Integer because value() returns Object.
        return code;
    }
}
