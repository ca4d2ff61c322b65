package unnamed;

public interface PlaybackEventListener {
}
