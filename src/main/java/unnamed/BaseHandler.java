/*
 * Handler whose final dispatchMessage hands every message to an overridable hook.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Every message passes through processMessage, so subclasses can wrap its delivery. */
public class BaseHandler extends Handler {

    /**
     * kind is not used.
     */
    public BaseHandler(Looper looper, byte kind) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        processMessage(message);
    }

    public void processMessage(Message message) {
        // Overrides should call super.processMessage to keep normal callback and handleMessage
        // delivery.
        super.dispatchMessage(message);
    }
}
