package unnamed;

/** The Kotlin message DSL's wrapper around a builder (c). */
public final class t15 {
    public final Object c;

    public t15(Object c, byte kind) {
        this.c = c;
    }
}
