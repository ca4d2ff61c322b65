/*
 * Adds nothing to ProtoBuilder; the constructor only forwards the parent.
 */
package unnamed;

public final class BuilderWrapper extends ProtoBuilder {
    public BuilderWrapper(BuilderParent parent) {
        super(parent);
    }
}
