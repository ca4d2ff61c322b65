package unnamed;

/** Marks a receiver of an extractor's seek information. */
public interface SeekInfoReceiver {
}
