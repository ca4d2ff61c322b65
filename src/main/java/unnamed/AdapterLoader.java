/*
 * Turns an adapter class name into an AdapterEntry that pairs an adapter with a fresh listener and
 * the name. The constructor that is called fixes the mode for the object's whole life. The
 * factory-only constructor caches one entry per name in a map guarded by this object's lock. The
 * registry constructor builds a new entry on every call, taking the adapter from either the
 * factory or the registry depending on a runtime flag, and callers must handle a null result in
 * that mode.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Loads {@link AdapterEntry} instances by class name.
 *
 * <ul>
 *   <li>If {@code type} is 0, adapters are created with the {@link AdapterFactory} and cached.</li>
 *   <li>If {@code type} is 1, a flag decides whether RTB adapters are created with the
 *       {@link AdapterFactory} or taken from the {@link AdapterRegistry}.</li>
 * </ul>
 */
public final class AdapterLoader implements AdapterProvider {
    /**
     * Set only by the constructors; loadAdapter treats 0 as cache mode and any other value as
     * registry mode.
     */
    public final byte type;
    /**
     * Holds a HashMap of cached entries in mode 0 and the AdapterRegistry in mode 1; the casts in
     * loadAdapter depend on this pairing.
     */
    public final Object cache;
    public final AdapterFactory adapterFactory;

    public AdapterLoader(AdapterRegistry registry, AdapterFactory adapterFactory) {
        super();
        type = 1;
        this.cache = registry;
        this.adapterFactory = adapterFactory;
    }

    public AdapterLoader(AdapterFactory adapterFactory) {
        super();
        type = 0;
        this.cache = new HashMap();
        this.adapterFactory = adapterFactory;
    }

    @Override
    public AdapterEntry loadAdapter(String className, JSONObject adapterData) {
        switch (this.type) {
            case 0:
                AdapterEntry cachedAdapter;
                // Lookup, creation and insertion happen under one lock, so concurrent calls for
                // the same name create the adapter once; adapterData is used only by the first
                // call for a name.
                synchronized(this) {
                    HashMap adapters = (HashMap) cache;
                    cachedAdapter = (AdapterEntry) adapters.get(className);
                    if (cachedAdapter == null) {
                        MediationAdapter adapter = adapterFactory.createAdapter(className, adapterData);
                        cachedAdapter = new AdapterEntry(adapter, new MediationListener(), className);
                        adapters.put(className, cachedAdapter);
                    }
                }

                return cachedAdapter;
            default:
                FlagDefinition flag = AdFlags.CREATE_RTB_ADAPTERS;
                RtbAdapter rtbAdapter;
                // The flag is read on every call, so changing it changes the adapter source for
                // later calls without rebuilding the loader.
                if ((Boolean) ClientSingletons.INSTANCE.flags.get(flag)) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        rtbAdapter = adapterFactory.createRtbAdapter(className);
                    } catch (RemoteException e) {
                        // A failed creation is logged and falls through to the null return below
                        // instead of propagating.
                        AdLog.logError("Coundn't create RTB adapter: ", e);
                        rtbAdapter = null;
                    }
                } else {
                    ConcurrentHashMap adapters = ((AdapterRegistry) cache).adapters;
                    // A name missing from the registry gives null, not an error.
                    if (adapters.containsKey(className)) {
                        rtbAdapter = (RtbAdapter) adapters.get(className);
                    } else {
                        rtbAdapter = null;
                    }
                }

                if (rtbAdapter == null) {
                    return null;
                }

                // Entries in this mode are not cached, so two calls for one name return distinct
                // AdapterEntry objects with distinct listeners.
                return new AdapterEntry(rtbAdapter, new RtbListener(), className);
        }
    }
}
