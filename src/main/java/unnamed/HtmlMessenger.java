/*
 * Holds a public, mutable Channel whose send takes one raw Map per message.
 */
package unnamed;

import java.util.Map;

/** Sends messages to a web page through channel. */
public final class HtmlMessenger {
    public Channel channel;

    public interface Channel {
        void send(Map message);
    }
}
