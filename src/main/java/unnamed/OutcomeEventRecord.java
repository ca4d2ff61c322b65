package unnamed;

/** The record of an outcome event. */
public final class OutcomeEventRecord extends EventRecord {
}
