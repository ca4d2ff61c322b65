/*
 * Creates coroutine channels by passing the capacity and overflow policy to the library's Channel
 * factory, with no handler for undelivered elements.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Channels {
    private Channels() {
    }

    /** A channel of capacity (or one of Channel's special capacities); defaults is unused. */
    public static Channel<Object> create(int capacity, int defaults, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, overflow, null);
    }
}
