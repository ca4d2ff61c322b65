package unnamed;

/** Where an extractor's stream can be entered for a seek. */
public interface SeekPoints {
}
