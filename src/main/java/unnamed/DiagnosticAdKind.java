/*
 * Enum with a single constant, the only ad kind diagnostics can carry.
 */
package unnamed;

/** The ad type diagnostics are tagged with. */
public enum DiagnosticAdKind {
    DIAGNOSTIC_AD_TYPE_BANNER
}
