package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ContentService extends IInterface {
    boolean isActive();

    gm6 getMetrics();

    Bundle getExtras();

    void setConfig(o17 config);

    void setAllowed(e02 target, boolean allowed);

    void subscribe(y39 request, qm6 callback);

    String getToken();

    long getTimestamp();

    void setTimeout(long timeout);

    void unregister(vm6 listener);

    void addCallback(mm6 callback);

    void removeListener(e02 target);

    String getName();

    void register(rm6 listener);

    void setEnabled(boolean enabled);

    r67 getStatus();

    void setListener(f37 listener);

    void unsubscribe(y39 request, qm6 callback);
}
