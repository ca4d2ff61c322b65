/*
 * Unchangeable wrapper that exposes the builder the Kotlin DSL edits.
 */
package unnamed;

/** The Kotlin message DSL's wrapper around a builder. */
public final class MessageDsl {
    public final Object builder;

    public MessageDsl(Object builder, byte kind) {
        this.builder = builder;
    }
}
