/*
 * Keeps a built flag beside message so prepareWrite copies a ProgramInfo at most once per build;
 * repeated build calls with no write in between return the same object. message is a public
 * Object, so writers cast it.
 */
package unnamed;

/**
 * Builds a ProgramInfo in place. Call prepareWrite() before changing message: after build() it
 * first swaps in a copy, so an info already built never changes.
 */
public final class ProgramInfoBuilder {
    public Object message;
    private boolean built;

    public ProgramInfoBuilder(ProgramInfo message) {
        this.message = message;
    }

    public void prepareWrite() {
        if (built) {
            message = ((ProgramInfo) message).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return message;
    }
}
