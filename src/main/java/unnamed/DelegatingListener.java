/*
 * Forwards ad events to a remote listener held in an atomic reference; while no listener is set,
 * events are dropped.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener implements AdEventListener {
  /**
   * Empty until a listener is stored; it is read once per event, so a replacement takes effect on
   * the next event.
   */
  public final AtomicReference delegate = new AtomicReference<>(null);

  @Override
  public void onEvent(AdEventInfo event) {
    Object delegateInstance = delegate.get();

    if (delegateInstance != null) {
      // Remote failures and NullPointerExceptions from the delegate are logged at different levels
      // and swallowed, so the caller never sees them.
      try {
        if (false) {
          throw (RemoteException) null;
        }
        ((RemoteAdListener) delegateInstance).onAdEvent(event);
      } catch (RemoteException e) {
        AdLog.logWarning("#007 Could not call remote method.", e);
      } catch (NullPointerException e) {
        AdLog.logInfo(
            "NullPointerException occurs when invoking a method from a delegating"
                + " listener.",
            e);
      }
    }
  }
}
