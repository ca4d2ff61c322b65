/*
 * Builds the fixed query-info request parcel from the app context and the request params.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class SignalBuilder {
    private SignalBuilder() {
    }

    /** The request parcel for params: no targeting, the app's package, stamped with params' last request time. */
    public static SignalPayload buildPayload(Context context, AdRequestParams params) {
        // Arguments follow SignalPayload's constructor order: version 8, 60000 as
        // httpTimeoutMillis, params.lastRequest as requestTime; the rest are -1, 0, false, null or
        // empty.
        return new SignalPayload(8, -1L, new Bundle(), -1, new ArrayList(), false, -1, false, null, null, null, null, new Bundle(), new Bundle(),
                new ArrayList(), null, context.getPackageName(), false, null, -1, null, new ArrayList(), 60000, null, 0, params.lastRequest, 0L, -1);
    }
}
