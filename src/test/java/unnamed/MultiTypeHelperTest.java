/*
 * Drives the app's start through Robolectric and checks what the interstitial ad path reports once
 * mediation settles. System properties set before the activity starts choose the mediated network,
 * revenue and placement, and static ad state is reset so each test begins from a fresh load. One
 * test shows an ad and follows the revenue into the game message, the tracker logs, the event
 * counters and the stored ad count. The other lets every load fail and counts how many reloads the
 * failure handling allows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.adjustEvents;
import static unnamed.AnalyticsTrackerTest.logs;

import android.content.Context;
import android.os.Looper;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.help.plugin.DreamPub;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHelperTest {

    @Before
    public void setUp() {
        // These statics outlive one test, so an earlier SDK state, failure count or page would
        // change how the next start loads and reports.
        AdController.sdkState = 0;
        AdState.loadFailCount = 0;
        AdState.adPage = "";
    }

    @After
    public void tearDown() {
        // Clearing these stops one test's mediated network and revenue from reaching the next
        // activity start.
        for (String setting : new String[] {"max.network", "max.revenue", "max.network_placement"}) {
            System.clearProperty(setting);
        }
    }

    @Test
    public void shownInterstitialReportsRevenueToTheGameAndTrackers() {
        System.setProperty("max.network", "Liftoff+Monetize");
        System.setProperty("max.revenue", "0.0025");
        System.setProperty("max.network_placement", "placement-7");
        Robolectric.buildActivity(AppActivity.class).setup();
        // Idling the main looper runs the callbacks that activity setup posted, including the
        // first interstitial load.
        shadowOf(Looper.getMainLooper()).idle();

        AdState.adPage = "level_end";
        AdState.interstitialAd.showAd();
        shadowOf(Looper.getMainLooper()).idle();

        // The game gets the revenue of 0.0025 as 2500, scaled by a million, along with the
        // placement, ad type, mapped network name and the page set just before showing.
        assertTrue(logs("cocos2d-x").contains("game <- buyItemOk(ON_AD_SHOW:placement-7:interstitial:vungle:level_end:2500)"));
        assertTrue(logs("Adjust").contains(
                "ad_revenue applovin_max_sdk 0.0025 USD network=Liftoff+Monetize unit=max_interstitial placement=null"));
        assertEquals(1, adjustEvents("2ph71j"));
        assertEquals(1, DreamPub.tracker.countAdInter);
        assertTrue(logs("FirebaseAnalytics").stream().anyMatch(msg -> msg.startsWith("event ad_impression")
                && msg.contains("ad_source=vungle") && msg.contains("value=0.0025")));
        assertEquals(1f, RuntimeEnvironment.getApplication().getSharedPreferences("yf_data_agent_user", Context.MODE_PRIVATE)
                .getFloat("ad_count_all", 0f), 0f);
        // There are two loads because the interstitial loads again after it is shown.
        assertEquals(2, logs("maxadlog").stream().filter(msg -> msg.equals("[inter] onAdLoaded")).count());
    }

    @Test
    public void failedLoadsReloadUpToTheThirdFailure() {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // One first load plus three reloads gives four failures; the fourth failure starts no
        // further reload.
        assertEquals(4, AdState.loadFailCount);
        assertEquals(4, logs("maxadlog").stream().filter(msg -> msg.startsWith("[inter] onAdLoadFailed")).count());
    }
}
