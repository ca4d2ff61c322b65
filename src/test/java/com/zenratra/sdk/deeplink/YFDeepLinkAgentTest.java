/*
 * Robolectric tests of deep-link reporting at app start. Each test sets system properties for a
 * deferred link and advertising ids, launches AppActivity, then polls the local LinkReceiver for
 * the report it gets. setUp resets the SDK's static fields so each launch collects afresh;
 * tearDown stops the receiver and clears every property. The tests check the report's fields,
 * empty values for link parameters that are missing, and that nothing is sent without an id.
 */
package com.zenratra.sdk.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Map;

import server.LinkReceiver;

@RunWith(RobolectricTestRunner.class)
public class YFDeepLinkAgentTest {
    /**
     * Every property a test may set; tearDown clears all of them so none leaks into the next test.
     */
    private static final String[] SETTINGS = {"deeplink.receiver", "facebook.deferred_link", "adjust.adid", "google.adid"};
    private LinkReceiver receiver;

    @Before
    public void setUp() throws Exception {
        receiver = new LinkReceiver();
        // Points the app at this test's own receiver.
        System.setProperty("deeplink.receiver", receiver.address());
        // Percent-encoded values test decoding: the space and accented adset_name must arrive
        // decoded, as asserted below.
        System.setProperty("facebook.deferred_link", "game://open?creative_id=c7&creative_name=Spring%20Sale&adset_id=a7"
                + "&adset_name=%C3%89t%C3%A9&campaign_id=k7&campaign_name=camp&market=gp");
        // A new process: the SDK keeps what it collected in static fields.
        for (String name : new String[] {"adjustId", "gaId", "appLinkData"}) {
            Field field = FBDeepLink.class.getDeclaredField(name);
            field.setAccessible(true);
            // The target is null because the fields are static.
            field.set(null, null);
        }
    }

    @After
    public void tearDown() {
        receiver.stop();
        for (String setting : SETTINGS) {
            System.clearProperty(setting);
        }
    }

    @Test
    public void deferredLinkWithBothIdsReachesTheReceiver() throws Exception {
        System.setProperty("adjust.adid", "adj 1");
        System.setProperty("google.adid", "ga-1");
        // Whole seconds, matching the unit of install_at checked below.
        long before = System.currentTimeMillis() / 1000L;

        Robolectric.buildActivity(AppActivity.class).setup();

        Map<String, String> report = null;
        // Polls up to 100 times at 100 ms, about ten seconds, stopping as soon as a matching
        // report appears.
        for (int i = 0; i < 100 && report == null; i++) {
            for (Map<String, String> each : receiver.reports) {
                // Only a report carrying both expected ids counts.
                if (each.get("gaid").equals("ga-1") && each.get("adjust_id").equals("adj 1")) {
                    report = each;
                }
            }
            Thread.sleep(100);
        }
        assertEquals("c7", report.get("creative_id"));
        assertEquals("Spring Sale", report.get("creative_name"));
        assertEquals("a7", report.get("adset_id"));
        assertEquals("Été", report.get("adset_name"));
        assertEquals("k7", report.get("campaign_id"));
        assertEquals("camp", report.get("campaign_name"));
        assertEquals("gp", report.get("market"));
        assertEquals("com.onehit.babymansion.puzzle", report.get("package_name"));
        long installAt = Long.parseLong(report.get("install_at"));
        // install_at must fall between the launch time and now, in whole seconds.
        assertTrue(installAt >= before && installAt <= System.currentTimeMillis() / 1000L);
    }

    @Test
    public void aLinkMissingCampaignValuesIsReportedWithThemEmpty() throws Exception {
        // Replaces setUp's link with one that has only creative_id.
        System.setProperty("facebook.deferred_link", "game://open?creative_id=c8");
        System.setProperty("adjust.adid", "adj 2");

        Robolectric.buildActivity(AppActivity.class).setup();

        for (int i = 0; i < 100 && receiver.reports.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("c8", receiver.reports.get(0).get("creative_id"));
        // Missing link parameters arrive as empty strings, not as absent keys.
        assertEquals("", receiver.reports.get(0).get("market"));
    }

    @Test
    public void withNeitherIdNothingIsSent() throws Exception {
        // Empty google.adid and no adjust.adid: the test expects this to count as having neither
        // id.
        System.setProperty("google.adid", "");

        Robolectric.buildActivity(AppActivity.class).setup();

        // The two id lookups and the link each end in a check that finds no id.
        for (int i = 0; i < 100 && noIdChecks() < 3; i++) {
            Thread.sleep(100);
        }
        // Exactly three checks are expected, followed by no report at all.
        assertEquals(3, noIdChecks());
        assertTrue(receiver.reports.isEmpty());
    }

    private static long noIdChecks() {
        // Counts the log lines under tag SDK_DeepLink that carry the no-id message.
        return ShadowLog.getLogsForTag("SDK_DeepLink").stream().filter(log -> log.msg.contains("获取不到adjustId和gaid")).count();
    }
}
