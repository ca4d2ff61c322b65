/*
 * Builds one AdRequestLoader from the context, executor, app id and error handler. Each ad unit
 * id, notifier and callback is then wrapped in an AdRequest that uses that loader.
 */
package unnamed;

import android.content.Context;

public final class AdUnitRequestFactory {
  public final AdRequestLoader requestLoader;

  public AdUnitRequestFactory(
      Context context, RequestExecutor proxy, String appId, ErrorHandler onError) {
    // One loader is built here and shared by every request this factory creates.
    requestLoader = new AdRequestLoader(context, proxy, appId, onError);
  }

  public final AdRequest createAdRequest(
      String adUnitId, RequestNotifier notifier, AdRequestCallback requestFactoryCallback) {
    // Every call returns a new request, even for the same ad unit id.
    return new AdRequest(requestLoader, adUnitId, notifier, requestFactoryCallback);
  }
}
