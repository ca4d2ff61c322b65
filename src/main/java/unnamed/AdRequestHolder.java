/*
 * Connects an AdRequestProto builder with a DSL-side holder that keeps the mediation ad unit id.
 */
package unnamed;

/**
 * The Kotlin DSL's view of an AdRequestProto builder. A mediationAdUnitId set here goes into the
 * message the builder builds next.
 */
public final class AdRequestHolder {
    public final AdRequestProto.Builder builder;
    // Null while unset.
    public String mediationAdUnitId;

    public AdRequestHolder(AdRequestProto.Builder builder) {
        this.builder = builder;
        // Registers itself on the builder, so the builder sees this holder's mediationAdUnitId; a
        // later holder made for the same builder replaces this one.
        builder.holder = this;
    }
}
