package unnamed;

/**
 * Receives a video player's events.
 */
public interface VideoEventListener {
}
