/*
 * Declares a Binder interface (it extends IInterface) for a content component. Callers query its
 * state, metrics, extras, token, timestamp, name and status, and change its config, permissions,
 * timeout and enabled flag. They can also attach registration, unregistration, callback and
 * listener objects, and subscribe or unsubscribe requests.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ContentService extends IInterface {
    boolean isActive();

    ContentMetrics getMetrics();

    Bundle getExtras();

    void setConfig(ContentConfig config);

    void setAllowed(ContentTarget target, boolean allowed);

    void subscribe(SubscriptionRequest request, SubscriptionCallback callback);

    String getToken();

    long getTimestamp();

    void setTimeout(long timeout);

    void unregister(UnregistrationListener listener);

    void addCallback(ContentCallback callback);

    void removeListener(ContentTarget target);

    String getName();

    void register(RegistrationListener listener);

    void setEnabled(boolean enabled);

    ContentStatus getStatus();

    void setListener(ContentListener listener);

    void unsubscribe(SubscriptionRequest request, SubscriptionCallback callback);
}
