/*
 * Creates its message once from the default instance. Every build call returns that same object,
 * so later changes to it show in earlier results.
 */
package unnamed;

/** Builds a ListHolderMessage, starting from a new instance. */
public final class ListHolderMessageBuilder {
    public final ListHolderMessage instance;

    public ListHolderMessageBuilder(ListHolderMessage defaultInstance) {
        this.instance = (ListHolderMessage) defaultInstance.dynamicMethod(4);
    }

    public ListHolderMessage build() {
        return instance;
    }
}
