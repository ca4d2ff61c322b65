package unnamed;

/** Builds a ListHolderMessage, starting from a new instance. */
public final class im7 {
    public final ListHolderMessage instance;

    public im7(ListHolderMessage defaultInstance) {
        this.instance = (ListHolderMessage) defaultInstance.d(4);
    }

    public ListHolderMessage build() {
        return instance;
    }
}
