package unnamed;

/** One stage of a linked chain. */
public final class LinkedStage {
}
