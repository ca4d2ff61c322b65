/*
 * Launches the real AppActivity and checks that the consent answer, supplied through two system
 * properties, decides whether ads start. The same answer decides the consent values passed to
 * Adjust and Firebase Analytics, which are read back from their log tags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.os.Looper;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsInitializerTest {

    @After
    public void tearDown() {
        // System properties are process-wide, so clearing them keeps the second test on the
        // no-consent path whatever order the tests run in.
        System.clearProperty("ump.can_request_ads");
        System.clearProperty("applovin.consent_geography");
    }

    @Test
    public void adsStartWithConsentHandedToAdjustAndFirebase() {
        System.setProperty("ump.can_request_ads", "true");
        System.setProperty("applovin.consent_geography", "GDPR");
        // These statics outlive an activity, so they are reset to show that this launch is what
        // sets them.
        AdController.sdkState = 0;
        AdState.interstitialAd = null;

        Robolectric.buildActivity(AppActivity.class).setup();
        // Idling the main looper runs the start-up work the activity posted during setup, so it
        // has finished before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, AdController.sdkState);
        assertTrue(AdState.interstitialAd != null);
        assertTrue(logs("Adjust").contains("third_party_sharing {google_dma={=1, ad_personalization=1, ad_user_data=1}}"));
        assertTrue(logs("FirebaseAnalytics").contains(
                "consent {AD_STORAGE=GRANTED, ANALYTICS_STORAGE=GRANTED, AD_USER_DATA=GRANTED, AD_PERSONALIZATION=GRANTED}"));
    }

    @Test
    public void withoutConsentEverythingIsDenied() {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logs("Adjust").contains("third_party_sharing {google_dma={=0, ad_personalization=0, ad_user_data=0}}"));
        assertTrue(logs("FirebaseAnalytics").contains(
                "consent {AD_STORAGE=DENIED, ANALYTICS_STORAGE=DENIED, AD_USER_DATA=DENIED, AD_PERSONALIZATION=DENIED}"));
    }
}
