/*
 * Web view tied to one ConsentFormController. Its construction installs a DelegatingWebViewClient
 * built around this view, and its public wallLoaded flag starts false.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows a consent form; its page talks to controller. */
public final class ConsentFormView extends WebView {

    public final ConsentFormController controller;
    public boolean wallLoaded;

    public ConsentFormView(Context context, ConsentFormController controller) {
        super(context);
        this.controller = controller;
        // The client is set in the constructor, so it is in place before any page loads.
        setWebViewClient(new DelegatingWebViewClient(this));
    }
}
