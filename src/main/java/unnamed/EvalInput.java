package unnamed;

/** The input queries are evaluated against. */
public final class EvalInput {
}
