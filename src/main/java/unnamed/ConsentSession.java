/*
 * Keeps the session token in an AtomicReference, which holds null until first set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** UMP's current session: the token the consent server gave with its last response. */
public final class ConsentSession {
    public final AtomicReference<String> token = new AtomicReference<>();
}
