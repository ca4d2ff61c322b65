package unnamed;

/** The insets builder chosen on API 30 and up. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
