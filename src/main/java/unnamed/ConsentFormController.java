/*
 * Routes requests from the consent form's page. handleConsentUrl parses a URL and passes its host
 * as the action name, together with the whole parsed Uri, to the command listener. Errors are
 * delivered through the error listener.
 */
package unnamed;

import android.net.Uri;

/**
 * Drives a consent form. The form's page asks for actions through consent:// URLs, whose host names
 * the action; they go to commandListener. Load failures go to errorListener.
 */
public final class ConsentFormController {
    public interface ErrorListener {
        void onError(ConsentFormError error);
    }

    public interface CommandListener {
        void onCommand(String action, Uri command);
    }

    public final ErrorListener errorListener;
    public final CommandListener commandListener;

    public ConsentFormController(ErrorListener errorListener, CommandListener commandListener) {
        this.errorListener = errorListener;
        this.commandListener = commandListener;
    }

    public void handleConsentUrl(String url) {
        Uri command = Uri.parse(url);
        commandListener.onCommand(command.getHost(), command);
    }
}
