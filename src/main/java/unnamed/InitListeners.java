/*
 * One process-wide LinkedHashSet, so listeners keep their insertion order and each is stored once.
 * The class cannot be instantiated.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import java.util.LinkedHashSet;
import java.util.Set;

/** The app's init listeners still waiting for the outcome of initialization; guard with the set. */
public final class InitListeners {
    public static final Set<IUnityAdsInitializationListener> pending = new LinkedHashSet<>();

    private InitListeners() {
    }
}
