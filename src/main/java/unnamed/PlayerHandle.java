package unnamed;

/** A media player as its UI holds it. */
public interface PlayerHandle {
}
