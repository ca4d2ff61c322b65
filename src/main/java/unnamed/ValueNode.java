/*
 * A singly linked node: next chains nodes in order, and value is set after construction while kind
 * and unnamed stay fixed.
 */
package unnamed;

/** A node of a toString helper's list of values; the head node holds none. */
public final class ValueNode {
    public final byte kind;
    public final boolean unnamed;
    public Object value;
    public ValueNode next;

    public ValueNode(byte kind, boolean unnamed) {
        this.kind = kind;
        this.unnamed = unnamed;
    }
}
