package unnamed;

/** The insets builder chosen on API 29. */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
