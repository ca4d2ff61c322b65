/*
 * Contract that opens a UrlRequest with a Context and reports an OpenResult.
 */
package unnamed;

import android.content.Context;

/** Opens a URL and tells whether that worked. */
public interface UrlOpener {
    OpenResult openUrl(Context context, UrlRequest request);
}
