package unnamed;

/** What a nested builder starts from and reports to. */
public interface BuilderParent {
}
