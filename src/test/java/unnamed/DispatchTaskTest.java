/*
 * Runs DispatchTask's GET request on a new thread against a local LinkReceiver and turns whichever
 * callback fires into one string through a CompletableFuture. It also checks that a ProxyHandler
 * with byte 2, placed behind a dynamic proxy, copies the id passed to onAdidRead into the static
 * DeviceInfo.adid.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.adjust.sdk.OnAdidReadListener;
import com.zenratra.sdk.dataacqu.utils.HttpUtil;

import java.lang.reflect.Proxy;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LinkReceiver;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void backgroundPostAnswersItsCallback() throws Exception {
        LinkReceiver receiver = new LinkReceiver();
        try {
            // A report carrying only creative_id is refused with status 400, which arrives through
            // onFailure as its code.
            assertEquals("failed 400", post(receiver.address() + "/receive?creative_id=1"));
            // The full report has install_at plus every listed field set to x. The receiver
            // answers "ok", which onSuccess turns into "ok ok".
            StringBuilder report = new StringBuilder(receiver.address() + "/receive?install_at=1");
            for (String field : new String[] {"creative_id", "creative_name", "adset_id", "adset_name", "campaign_id",
                    "campaign_name", "package_name", "market", "adjust_id", "gaid"}) {
                report.append('&').append(field).append("=x");
            }
            assertEquals("ok ok", post(report.toString()));
        } finally {
            // Stopped in finally so that a failed assertion does not leave the receiver running.
            receiver.stop();
        }
    }

    /**
     * Either callback completes the future, so the caller always gets one string: "ok " plus the
     * response body, or "failed " plus the status code. get() blocks until the background thread
     * calls back.
     */
    private static String post(String url) throws Exception {
        CompletableFuture<String> answer = new CompletableFuture<>();
        HttpUtil.CallBack callBack = new HttpUtil.CallBack() {
            @Override
            public void onSuccess(String response) {
                answer.complete("ok " + response);
            }

            @Override
            public void onFailure(int code, String message) {
                answer.complete("failed " + code);
            }
        };
        // The task runs on its own thread, as it does off the UI thread, while this thread waits
        // on the future.
        new Thread(new DispatchTask(url, "GET", null, null, false, callBack)).start();
        return answer.get();
    }

    @Test
    public void adjustIdCallbackIsStored() {
        // Every call on the proxy goes to ProxyHandler, so onAdidRead stores its argument in
        // DeviceInfo.adid.
        OnAdidReadListener listener = (OnAdidReadListener) Proxy.newProxyInstance(OnAdidReadListener.class.getClassLoader(),
                new Class[] {OnAdidReadListener.class}, new ProxyHandler((byte) 2));

        listener.onAdidRead("adj-77");

        assertEquals("adj-77", DeviceInfo.adid);
    }
}
