/*
 * Checks small ad callback pieces in isolation: per-format event routing, byte-selected listener
 * callbacks, a delegating listener, load-error conversion, crash logging on a looper handler, and
 * custom mediation revenue through the AdQualityManager singleton. Each fake listener appends what
 * it receives to the shared calls list, so the assertions check order as well as content. Several
 * pieces keep global state: the two sender factories, a reporting flag, the app context and the
 * manager's listener list. tearDown resets all of it so no test sees another's events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdSdkPiecesTest {
    private static final int INSTANCE_LEVEL = 1;

    /**
     * JUnit makes a new test instance per method, so this list starts empty in every test.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * Set only by the revenue test, so tearDown can drop the manager callback tied to this
     * reporter.
     */
    private AdQualityRevenueReporter reporter;

    @After
    public void tearDown() {
        // The factories are singletons, so their sent lists are emptied here or later size checks
        // would count this test's events.
        DefaultEventSenderFactory.getInstance().sentEvents.clear();
        RewardedEventSenderFactory.getInstance().sentEvents.clear();
        // Turned off again so the handler test's first, unreported dispatch holds no matter which
        // test ran before it.
        FlagRegistry.CONTEXT_REPORTING.set(false);
        AppContainer.INSTANCE.services.appContext = null;
        AdQualityManager manager = AdQualityManager.getInstance();
        // The removal holds the manager's monitor, so it does not interleave with other code
        // synchronized on the same instance.
        synchronized (manager) {
            manager.listeners.removeIf(callback -> callback.reporter == reporter);
        }
    }

    @Test
    public void adEventsAreSentOnlyFromTheirFormatsTableThroughItsSender() throws Exception {
        List<?> defaultSent = DefaultEventSenderFactory.getInstance().sentEvents;
        List<?> rewardedSent = RewardedEventSenderFactory.getInstance().sentEvents;
        // The provider's map is merged with the map given at the call, and keys given at the call
        // win: reason ends up as user while adUnit still comes from the provider.
        EventDataProvider provider = event -> Map.of("reason", "provider", "adUnit", "is-1");
        AdEventTracker interstitial = new AdEventTracker(AdUnitFormat.INTERSTITIAL, INSTANCE_LEVEL, provider);

        interstitial.reportEvent(AdEvent.AD_CLOSED, Map.of("reason", "user"));
        assertEquals(1, defaultSent.size());
        AnalyticsEvent sent = (AnalyticsEvent) defaultSent.get(0);
        assertEquals(EventType.IS_INSTANCE_CLOSED.code, sent.id);
        assertEquals("user", sent.data.getString("reason"));
        assertEquals("is-1", sent.data.getString("adUnit"));

        // AD_VISIBLE has no interstitial entry, so neither sender receives anything and both
        // counts stay as they were.
        interstitial.reportEvent(AdEvent.AD_VISIBLE, null);
        assertEquals(1, defaultSent.size());
        assertEquals(0, rewardedSent.size());

        // The same event on a rewarded tracker does map, and it goes only to the rewarded sender
        // under the RV code.
        new AdEventTracker(AdUnitFormat.REWARDED_VIDEO, INSTANCE_LEVEL, provider).reportEvent(AdEvent.AD_VISIBLE, null);
        assertEquals(1, defaultSent.size());
        assertEquals(1, rewardedSent.size());
        assertEquals(EventType.RV_INSTANCE_VISIBLE.code, ((AnalyticsEvent) rewardedSent.get(0)).id);
    }

    @Test
    public void rewardedVideoTaskRelaysOpenedOrClosed() {
        RewardedVideoListener listener = new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened(String placementId) {
                calls.add("opened " + placementId);
            }

            @Override
            public void onRewardedVideoAdClosed(String placementId) {
                calls.add("closed " + placementId);
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
            }
        };

        // The last byte chooses the callback: 0 calls onRewardedVideoAdOpened and 1 calls
        // onRewardedVideoAdClosed, each with the task's placement.
        new RewardedVideoCallbackTask(new RewardedVideoDispatcher(), "Home", listener, (byte) 0).run();
        new RewardedVideoCallbackTask(new RewardedVideoDispatcher(), "Shop", listener, (byte) 1).run();

        assertEquals(Arrays.asList("opened Home", "closed Shop"), calls);
    }

    @Test
    public void initCallbacksRunOnlyForCompletedInit() {
        List<InitListener> listeners = Arrays.asList(() -> calls.add("first"), () -> calls.add("second"));

        // Status 1 runs every listener in list order. Status 2 runs none, which is why calls still
        // holds two entries.
        new InitCallbackRunner(listeners, 1, null).run();
        assertEquals(Arrays.asList("first", "second"), calls);

        new InitCallbackRunner(listeners, 2, null).run();
        assertEquals(2, calls.size());

        // A null list is rejected by the constructor, before run, with this exact message.
        NullPointerException error = assertThrows(NullPointerException.class, () -> new InitCallbackRunner(null, 1, null));
        assertEquals("initCallbacks cannot be null", error.getMessage());
    }

    @Test
    public void delegatingListenerForwardsOnlyOnceADelegateIsSet() {
        DelegatingListener listener = new DelegatingListener();
        AdEventInfo event = new AdEventInfo();

        // With no delegate the event is dropped, and setting a delegate later does not replay it.
        // calls ends with only the second delivery, and that entry is the same instance that was
        // sent.
        listener.onEvent(event);
        listener.delegate.set((RemoteAdListener) calls::add);
        listener.onEvent(event);

        assertEquals(1, calls.size());
        assertSame(event, calls.get(0));
    }

    @Test
    public void loadFailureReachesTheHostConverted() {
        AdListenerForwarder forwarder = new AdListenerForwarder(calls::add);

        // The SDK's LoadAdError is converted to AdFailureInfo, with code and message kept as
        // given.
        forwarder.onAdFailedToLoad(new LoadAdError(3, "No fill."));

        AdFailureInfo failure = (AdFailureInfo) calls.get(0);
        assertEquals(3, failure.code);
        assertEquals("No fill.", failure.message);
    }

    @Test
    public void adMobHandlerReportsACrashWhenEnabledAndRethrows() {
        Context context = RuntimeEnvironment.getApplication();
        // dispatchMessage is called directly below, so the message's exception is thrown on the
        // test thread rather than inside the looper.
        AdMobHandler handler = new AdMobHandler(Looper.getMainLooper(), (byte) 0);
        IllegalStateException crash = new IllegalStateException("boom");
        AppContainer.INSTANCE.services.appContext = context;

        // With reporting off, the same exception instance is rethrown and nothing is logged under
        // Ads.
        Message unreported = Message.obtain(handler, () -> { throw crash; });
        assertSame(crash, assertThrows(IllegalStateException.class, () -> handler.dispatchMessage(unreported)));
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());

        // With the flag on, the throwable is logged once under Ads, with the context's package
        // name, and is still rethrown.
        FlagRegistry.CONTEXT_REPORTING.set(true);
        Message reported = Message.obtain(handler, () -> { throw crash; });
        assertSame(crash, assertThrows(IllegalStateException.class, () -> handler.dispatchMessage(reported)));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals(1, logs.size());
        assertEquals("Crash in " + context.getPackageName(), logs.get(0).msg);
        assertSame(crash, logs.get(0).throwable);
    }

    @Test
    public void bidTokenRunnableDeliversTokenOrFailure() {
        AppLovinBidTokenCollectionListener listener = new AppLovinBidTokenCollectionListener() {
            @Override
            public void onBidTokenCollected(String bidToken) {
                calls.add("token " + bidToken);
            }

            @Override
            public void onBidTokenCollectionFailed(String errorMessage) {
                calls.add("failed " + errorMessage);
            }
        };

        // Byte 0 delivers the string as a collected token; byte 1 passes it as the failure
        // message.
        new BidTokenCallbackRunnable(listener, "tok-1", (byte) 0).run();
        new BidTokenCallbackRunnable(listener, "timeout", (byte) 1).run();

        assertEquals(Arrays.asList("token tok-1", "failed timeout"), calls);
    }

    @Test
    public void customMediationRevenueReachesTheRegisteredReporter() throws Exception {
        // Nothing else registers this reporter with the manager, so constructing it is what makes
        // it receive revenue.
        reporter = new AdQualityRevenueReporter(calls::add);

        // The revenue reaches the reporter as a JSON object, with isCustomMediation set to true
        // and revenue, placement and custom data copied across.
        AdQualityManager.getInstance().sendCustomMediationRevenue(
                new ISAdQualityCustomMediationRevenue(ISAdQualityMediationNetwork.MAX, 0.0125, "Home", "level=7"));

        assertEquals(1, calls.size());
        JSONObject json = (JSONObject) calls.get(0);
        assertTrue(json.getBoolean("isCustomMediation"));
        assertEquals(0.0125, json.getDouble("revenue"), 0);
        assertEquals("Home", json.getString("placement"));
        assertEquals("level=7", json.getString("customData"));
    }
}
