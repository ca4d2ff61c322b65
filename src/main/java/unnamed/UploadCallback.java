/*
 * Response handler selected by kind. Only kind 3 is handled: it logs the status code and body on
 * success, or the exception on failure. Any other kind throws IllegalStateException from both
 * callbacks.
 */
package unnamed;

import com.zenratra.utils.DLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Kind 3: the answer to the daily SDK-version report of the app in value (its bid), logged.
 */
public final class UploadCallback implements ResponseCallback {
    public final Object value;
    public final byte kind;

    public UploadCallback(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onResponse(ServerResponse response) {
        switch (kind) {
            case 3:
                // The body bytes are decoded as UTF-8 only to build the log line.
                DLog.d("[version upload] code=" + response.code + " body=" + new String(response.body, StandardCharsets.UTF_8));
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }

    @Override
    public void onFailure(IOException e) {
        switch (kind) {
            case 3:
                DLog.e(e);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
