/*
 * Mutable base state of a mediation adapter: the network name, metadata per key, the delegate ad
 * and two flags set through plain setters.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A mediation network adapter. providerName names its network; setMetaData keeps the publisher's
 * meta data for the network, the latest values per key.
 */
public class MediationAdapter {
    public String providerName;
    public final Map metaData = new ConcurrentHashMap();

    public void setMetaData(String key, List values) {
        // ConcurrentHashMap rejects a null key or value with NullPointerException, and a second
        // call with the same key replaces the earlier list.
        metaData.put(key, values);
    }

    /** The network SDK's ad the adapter shows. */
    public AdapterDelegate delegate;
    public boolean immersiveMode;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setImmersiveMode(boolean immersiveMode) {
        this.immersiveMode = immersiveMode;
    }
}
