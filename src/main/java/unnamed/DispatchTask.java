/*
 * Packs one deferred call into a Runnable. Each constructor stores its arguments in five untyped
 * final fields plus a boolean and sets taskType. Later, run switches on taskType, casts the fields
 * back to the types that constructor stored and makes the call. Type 0 sends an HTTP request
 * through HttpUtil, types 1 to 4 deliver a load error with its load info, data, exception and
 * cancel flag to a listener, and type 5 goes through the default branch.
 */
package unnamed;

import android.util.Pair;

import com.zenratra.sdk.dataacqu.utils.HttpUtil;

import java.io.IOException;
import java.util.Map;

public final class DispatchTask implements Runnable {

    /**
     * Stores the url, method, headers, body, json flag and callback in the fields that case 0 of
     * run reads back in this order.
     */
    public DispatchTask(String url, String method, Map headers, String body, boolean json, HttpUtil.CallBack callBack) {
        this.taskType = (byte) 0;
        this.target = url;
        this.payload = method;
        this.extra = headers;
        this.params = body;
        this.flag = json;
        this.listener = callBack;
    }

    /**
     * What each field holds depends on taskType, and run is the only place that reads them. A new
     * task kind therefore needs a matching case that casts the same fields.
     */
    public final byte taskType;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object params;
    public final Object listener;
    public final boolean flag;
    /**
     * Callers pass taskType 1 to 4. The load info goes to params, the load data to extra and the
     * error to listener, which is where cases 1 to 4 read them. A type of 0 or 5 would send these
     * values to a branch whose casts expect other types.
     */
    public DispatchTask(Object target, Object payload, Object loadInfo, Object loadData, IOException error, boolean wasCanceled, byte taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.params = loadInfo;
        this.extra = loadData;
        this.listener = error;
        this.flag = wasCanceled;
    }

/**
 * Type 5 has no case of its own and runs through default. The component goes into payload and the
 * name into target, the reverse of the other constructors, to match the casts in that branch.
 */
public DispatchTask(com.mbridge.msdk.config.component.base.a component, String name, com.mbridge.msdk.config.component.base.b settings, Map params, com.mbridge.msdk.config.component.base.sub.c callback, boolean flag){
    this.taskType = (byte) 5;
    this.payload = component;
    this.target = name;
    this.params = settings;
    this.extra = params;
    this.listener = callback;
    this.flag = flag;
}
    @Override
    public final void run() {
        switch (taskType) {
            case (byte) 0:
                HttpUtil.a((String)target, (String)payload, (Map)extra, (String)params, flag, (HttpUtil.CallBack)listener);
                break;
            case (byte) 1:
            final EventParameters eventParameters = (EventParameters) target;
            LoadErrorListener loadErrorListener = (LoadErrorListener) payload;
                LoadInfo loadInfoA = (LoadInfo) params;
                LoadData loadDataA = (LoadData) extra;
                IOException ioExceptionA = (IOException) listener;
            loadErrorListener.onLoadError(eventParameters.index, eventParameters.periodId, loadInfoA, loadDataA, ioExceptionA, flag);
            break;
            case (byte) 2:
                AltEventParameters altEventParameters = (AltEventParameters) target;
                AltLoadErrorListener altLoadErrorListener = (AltLoadErrorListener) payload;
                AltLoadInfo altLoadInfoB = (AltLoadInfo) params;
                LoadData loadDataB = (LoadData) extra;
                IOException ioExceptionB = (IOException) listener;
                altLoadErrorListener.onLoadError(altEventParameters.index, altEventParameters.periodId, altLoadInfoB, loadDataB, ioExceptionB, flag);
                break;
            case (byte) 3:
                // The owner's event source hears the error. The pair carries the index and the
                // period record.
                final DatabaseAdapter forwardingListener = (DatabaseAdapter) target;
                Pair pair = (Pair) payload;
                LoadEvent loadInfoC = (LoadEvent) params;
                LoadData   loadDataC = (LoadData) extra;
                IOException ioExceptionC = (IOException) listener;
                ((MediaEventHandler) ((EventSource) forwardingListener.secondary).eventListener).dispatchError((Integer) pair.first, (MediaPeriodId) pair.second, loadInfoC, loadDataC, ioExceptionC, flag);
                break;
            case (byte) 4:
                final AltForwardingListener altForwardingListener = (AltForwardingListener) target;
                Pair pairA = (Pair) payload;
                LoadInfo loadInfoD = (LoadInfo) params;
                MediaEventInfo eventInfoD = (MediaEventInfo) extra;
                IOException ioExceptionD = (IOException) listener;
                ((MediaEventListener) ((SourceList) altForwardingListener.owner).eventListener).scheduleError((Integer) pairA.first, (MediaPeriodRef) pairA.second, loadInfoD, eventInfoD, ioExceptionD, flag);
                break;
            // Reached by type 5 and by any value outside 0 to 4.
            default:
                com.mbridge.msdk.config.component.base.a.a((com.mbridge.msdk.config.component.base.a) payload, (String) target, (com.mbridge.msdk.config.component.base.b) params, (Map) extra, (com.mbridge.msdk.config.component.base.sub.c) listener, flag);
                break;
        }
    }
}
