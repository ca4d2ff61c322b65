/*
 * Launches AppActivity and checks what the analytics tracker stores and sends. Launch counts,
 * streak and play time go to SharedPreferences, and day-scoped counters go to a file named by
 * today's date number. Events are counted from log lines. Tests reach the live tracker through the
 * static DreamPub.tracker after a launch. The logs and adjustEvents helpers are shared with the
 * other test classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.help.plugin.DreamPub;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the messages logged under one tag, in the order they were logged.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Matches Adjust lines that start with event and the token, so details after the token, such
     * as revenue, don't affect the count.
     */
    static long adjustEvents(String token) {
        return logs("Adjust").stream().filter(msg -> msg.startsWith("event " + token)).count();
    }

    @After
    public void tearDown() {
        System.clearProperty("adjust.network");
    }

    @Test
    public void launchesStreakAndPlayTimePersist() {
        ActivityController<AppActivity> first = Robolectric.buildActivity(AppActivity.class).setup();
        SharedPreferences state = context.getSharedPreferences("pub_adjust_new_info_saved", Context.MODE_PRIVATE);
        assertEquals(1, state.getLong("il_start_times_oncreate", 0));
        assertEquals(1, state.getLong("il_date_continue", 0));

        // Backdating resumeTime by 1000 is what makes the total saved when the activity is torn
        // down at least 1000.
        DreamPub.tracker.resumeTime -= 1000;
        first.pause().stop().destroy();
        assertTrue(state.getLong("il_total_seconds_count", 0) >= 1000);
        assertEquals(1, adjustEvents("5mb69h"));
        assertEquals(1, adjustEvents("g238wl"));

        // Marking the last launch as yesterday makes the next launch raise the start count and
        // streak to 2 and send 94ywez once.
        state.edit().putLong("il_date_last", DreamPub.of_get_yesterday_number()).commit();
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(2, state.getLong("il_start_times_oncreate", 0));
        assertEquals(2, state.getLong("il_date_continue", 0));
        assertEquals(1, adjustEvents("94ywez"));
    }

    @Test
    public void daysFollowTheCalendarAcrossADaylightSavingChangeAndMidnight() {
        SharedPreferences state = context.getSharedPreferences("pub_adjust_new_info_saved", Context.MODE_PRIVATE);
        // The default zone is process-wide, so it is restored in finally even when an assertion
        // fails.
        TimeZone saved = TimeZone.getDefault();
        try {
            // One of the two zones is on summer time today; the first day is the last one before it.
            TimeZone zone = TimeZone.getTimeZone("America/New_York");
            if (!zone.inDaylightTime(new Date())) {
                zone = TimeZone.getTimeZone("Australia/Sydney");
            }
            TimeZone.setDefault(zone);
            Calendar first = Calendar.getInstance();
            // Steps back from today until it reaches a day not on summer time, and days counts
            // today plus each step. For example, if today and the two days before it are on summer
            // time, first lands three days back and days is 4.
            long days = 1;
            while (zone.inDaylightTime(first.getTime())) {
                first.add(Calendar.DAY_OF_MONTH, -1);
                days++;
            }
            // Stored as one number: year times 10000, plus month times 100, plus day. Calendar's
            // month is zero-based, so it is raised by one first.
            state.edit().putLong("il_date_first", first.get(Calendar.YEAR) * 10000L
                    + (first.get(Calendar.MONTH) + 1) * 100L + first.get(Calendar.DAY_OF_MONTH)).commit();
            Robolectric.buildActivity(AppActivity.class).setup();
            // il_date_total counts calendar days from first through today inclusive, so the hour
            // gained or lost at the switch must not change it.
            assertEquals(days, state.getLong("il_date_total", 0));
        } finally {
            TimeZone.setDefault(saved);
        }

        // Counters loaded yesterday start again at 0 today.
        AnalyticsTracker tracker = DreamPub.tracker;
        // With countsDay set to yesterday, the counter is treated as stale. Counting one inter ad
        // starts again from 0 instead of adding to 9, and the result is written to today's file.
        tracker.countsDay = DreamPub.of_get_yesterday_number();
        tracker.todayCountAdInter = 9;
        tracker.countAdEvent("inter", "applovin");
        SharedPreferences today = context.getSharedPreferences("adjust_save_" + DreamPub.of_get_today_number(), Context.MODE_PRIVATE);
        assertEquals(1, today.getLong("il_today_count_ad_inter", 0));
    }

    @Test
    public void attributionIsSavedFromAdjust() throws Exception {
        System.setProperty("adjust.network", "Facebook Installs");
        Robolectric.buildActivity(AppActivity.class).setup();

        SharedPreferences state = context.getSharedPreferences("pub_adjust_new_info_saved", Context.MODE_PRIVATE);
        // Attribution is saved asynchronously, so this polls up to 150 times at 100 ms intervals,
        // about 15 seconds, waiting for user_network.
        for (int i = 0; i < 150 && state.getString("user_network", "").isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("Facebook Installs", state.getString("user_network", ""));
    }

    @Test
    public void eventTypesLimitRepeats() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AnalyticsTracker tracker = DreamPub.tracker;

        // Repeatable events fire every time, and the name lookup ignores case, so both spellings
        // send the same token.
        tracker.trackAdjustEvent("money_pay");
        tracker.trackAdjustEvent("MONEY_PAY");
        assertEquals(2, adjustEvents("syvjtd"));

        tracker.trackAdjustEvent("money_pay_2");
        tracker.trackAdjustEvent("money_pay_2");
        assertEquals(1, adjustEvents("u1r981"));

        // Each amount fires its own token once, and repeating the lower amount sends nothing more.
        tracker.trackAdjustEvent("today_money3_10000");
        tracker.trackAdjustEvent("today_money3_1000");
        tracker.trackAdjustEvent("today_money3_1000");
        assertEquals(1, adjustEvents("ljicnd"));
        assertEquals(1, adjustEvents("uzvctq"));

        // A once-a-day record kept under yesterday's key does not block today, so today_sec_1200
        // still fires.
        context.getSharedPreferences("file_today_saved", Context.MODE_PRIVATE).edit()
                .putString("today_once_events_" + DreamPub.of_get_yesterday_number(), ",today_sec_1200,").commit();
        tracker.trackAdjustEvent("today_sec_1200");
        assertEquals(1, adjustEvents("5v0q46"));
    }

    @Test
    public void adRevenueIsSentAtEachThreshold() {
        Robolectric.buildActivity(AppActivity.class).setup();
        AnalyticsTracker tracker = DreamPub.tracker;

        // 50.2 fires xtvegm but not yet 4ve8h2. The next 50.7 raises the sum far enough for
        // 4ve8h2, logs the Firebase total and resets total_ecpm to 0.
        tracker.addAdRevenue(50.2f);
        assertEquals(0, adjustEvents("4ve8h2"));
        assertEquals(1, adjustEvents("xtvegm"));
        tracker.addAdRevenue(50.7f);
        assertEquals(1, adjustEvents("4ve8h2"));
        assertTrue(logs("FirebaseAnalytics").stream().anyMatch(msg -> msg.startsWith("event Total_Ads_Revenue_001 value=0.10")));
        assertEquals(0f, context.getSharedPreferences("pub_ad_ecpm_save", Context.MODE_PRIVATE).getFloat("total_ecpm", -1f), 0f);

        tracker.addAdRevenue(-3f);
        // addAdRevenueMore sends its event under the token it is given, and the logged revenue
        // starts with 0.2.
        tracker.addAdRevenueMore(150f, 0.1f, "010", "pviab9");
        assertEquals(1, logs("Adjust").stream().filter(msg -> msg.startsWith("event pviab9 revenue 0.2")).count());
    }

    @Test
    public void verifiedPurchaseReachesTheGameAndTheTrackers() {
        Robolectric.buildActivity(AppActivity.class).setup();

        // A verified order reaches the game as one buyItemOk string, with the parts joined by
        // +:::::+. It also updates Adjust, Firebase and the per-user purchase totals.
        DreamPub.instance.handleVerifiedOrder("GPA.1234", "com.onehit.babymansion.puzzle.coin.499");

        assertTrue(logs("cocos2d-x").contains(
                "game <- buyItemOk(ON_PURCHASE_VERIFIED:com.onehit.babymansion.puzzle.coin.499+:::::+GPA.1234+:::::+499)"));
        assertEquals(1, adjustEvents("qqj3re"));
        assertTrue(logs("FirebaseAnalytics").stream().anyMatch(msg -> msg.startsWith("event Total_Pur_Revenue_001 value=4.98")));
        SharedPreferences user = context.getSharedPreferences("yf_data_agent_user", Context.MODE_PRIVATE);
        assertEquals(4.99f, user.getFloat("purchase_sum", 0f), 0.001f);
        assertEquals(1f, user.getFloat("purchase_times", 0f), 0f);
        assertEquals("" + DreamPub.of_get_today_number(), user.getString("purchase_first_date", ""));
    }
}
