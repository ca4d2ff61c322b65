/*
 * One shared instance holds a volatile state, so a value set on one thread is seen by later reads
 * on other threads.
 */
package unnamed;

/**
 * The LevelPlay session's init state; 3 means init failed.
 */
public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    public volatile int state;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public void setState(int state) {
        this.state = state;
    }
}
