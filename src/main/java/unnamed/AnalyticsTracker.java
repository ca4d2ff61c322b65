/*
 * Counts app sessions, play time, ad views, ad revenue and purchases for a game activity, keeps
 * them in SharedPreferences, and turns milestones into Adjust and Firebase Analytics events. The
 * activity's onResume and onPause, plus countAdEvent, addAdRevenue and trackPurchase, update the
 * public counter fields and then call saveState. saveState writes the per-day counters to a file
 * named after today's day number and the lifetime state to the file in prefsName. Each milestone
 * goes through trackAdjustEvent, which finds the name in the table built by initEvents, sends only
 * registered names and deduplicates them by each entry's type. startDay must run before per-day
 * counters are changed so that a new day's counts start at 0, and ad eCPM values are snapped to
 * the midpoints in priceRanges before they are summed toward dollar thresholds.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenratra.sdk.dataacqu.YFDataAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.PubApplication;
import org.cocos2dx.help.plugin.DreamPub;

/**
 * One instance serves one activity. The constructor loads the persisted state and counts a create.
 * After that, each visible period should be bracketed by onResume and onPause, because play time
 * is measured as the gap between the resumeTime set in onResume and the clock reading in onPause.
 */
public final class AnalyticsTracker {

    /**
     * Serves as the Context for every SharedPreferences file opened here and is passed to
     * FirebaseAnalytics.getInstance.
     */
    public final AppActivity activity;

    /**
     * Name of the file that holds lifetime state. Other data lives in other files: the daily
     * counters in adjust_save_<day>, the purchase count in pub_adjust_count, the ad revenue sums
     * in pub_ad_ecpm_save and pub_ad_ecpm_save_<code>, and the daily dedupe lists for type-3
     * events in file_today_saved.
     */
    public final String prefsName = "pub_adjust_new_info_saved";
    /**
     * startTimesOnCreate goes up once per construction and startTimesOnResume once per onResume.
     * Both are persisted by saveState.
     */
    public long startTimesOnCreate = 0L;
    public long startTimesOnResume = 0L;
    /**
     * Day numbers that onResume reads through toDate as YYYYMMDD. A dateFirst below 10000,
     * including the default 0, is treated as unset, which matches the cutoff in toDate.
     */
    public long dateFirst = 0L;
    public long dateLast = 0L;
    /**
     * dateContinue is the streak of consecutive days with at least one resume. dateTotal is the
     * count of calendar days from dateFirst to today, inclusive.
     */
    public long dateContinue = 0L;
    public long dateTotal = 0L;
    /**
     * Names of type-1 events already sent, each wrapped in commas and joined, such as
     * ",n_login_continue_2d,,ad_all_10,". The empty default means nothing has been sent yet.
     */
    public String adjustEventsOnce = "";

    /**
     * This class only loads and saves this value; no method here changes it.
     */
    public long goonCoinTimesTotal = 0L;
    /**
     * These strings are only loaded, saved and tested in this class. onResume starts a worker
     * thread for as long as userCreative is null or empty.
     */
    public String userTrackToken = "";
    public String userNetwork = "";
    public String userCampaign = "";
    public String userAdgroup = "";
    public String userCreative = "";

    /** The day number of the file that the daily counters below belong to. */
    public long countsDay = 0L;
    /**
     * todaySecondsCount is the foreground seconds summed by onPause since startDay last reset it.
     * totalSecondsCount is the lifetime sum of foreground seconds.
     */
    public long todaySecondsCount = 0L;
    public long totalSecondsCount = 0L;
    /**
     * The clock reading, in seconds, from the first onResume. A value below 1000 counts as unset.
     * It anchors the first-day, second-day and third-day windows in countAdEvent and onPause.
     */
    public long firstSecondsGame = 0L;
    /**
     * Set by onResume and read by onPause to measure one foreground period.
     */
    public long resumeTime = 0L;

    /**
     * Lifetime ad counts. The Inter and Video totals include every mediation value, while the
     * Facebook and Admob pairs are the subsets whose mediation string matched.
     */
    public long countAdInter = 0L;
    public long countAdVideo = 0L;
    public long countFacebookInter = 0L;
    public long countFacebookVideo = 0;
    public long countAdmobInter = 0L;
    public long countAdmobVideo = 0L;

    /**
     * Same-day copies of the lifetime ad counts. startDay sets them to 0 when the day number
     * changes.
     */
    public long todayCountAdInter = 0L;
    public long todayCountAdVideo = 0L;
    public long todayCountFacebookInter = 0L;
    public long todayCountFacebookVideo = 0L;
    public long todayCountAdmobInter = 0L;
    public long todayCountAdmobVideo = 0L;

    /**
     * Receives the Total_Pur_Revenue_001 and Total_Ads_Revenue_* events, each carrying value and
     * currency parameters.
     */
    public final FirebaseAnalytics analytics;
    /**
     * Registry of event names, Adjust tokens and dedupe types. trackAdjustEvent scans it in order,
     * so the first entry with a matching name wins.
     */
    public final ArrayList<TrackEvent> events = new ArrayList<>();
    /**
     * eCPM buckets that lookupEcpm scans in insertion order. The constructor fills the list once.
     */
    public final ArrayList<PriceRange> priceRanges = new ArrayList<>();

    /**
     * Builds a local-midnight Date from digits read as YYYYMMDD: year = value / 10000, month =
     * (value % 10000) / 100, day = value % 100. The deprecated Date(int, int, int) constructor
     * takes years since 1900 and a 0-based month, which is why the code subtracts 1900 and 1.
     * Values below 10000 return the current instant instead.
     */
    public static Date toDate(int value) {
        if (value < 10000) {
            return new Date();
        }
        int year = value / 10000;
        value %= 10000;
        int month = value / 100;
        int day = value % 100;
        return new Date(year - 1900, month - 1, day);
    }

    /**
     * Order matters here. The event table and the price table come first. countsDay is set before
     * the daily counters are loaded, and the create count is incremented just before the first
     * saveState.
     */
    public AnalyticsTracker(AppActivity activity) {
        this.activity = activity;
        analytics = FirebaseAnalytics.getInstance(activity);

        // Calling initEvents a second time would append duplicate entries. Lookups would still
        // stop at the first match.
        initEvents();

        // eCPM buckets: values in [begin, end) are counted as mid
        this.priceRanges.clear();
        // Any input from 100 up to, but not including, 100000 snaps to 100.
        this.priceRanges.add(new PriceRange(100f, 100000f, 100f));

        // Gives 99 one-unit buckets from [1, 2) up to [99, 100). For example, v = 2 adds [2, 3)
        // with midpoint 2.5.
        for (float v = 1f; v < 99.5f; v += 1f) {
            this.priceRanges.add(new PriceRange(v, v + 1f, v + 0.5f));
        }

        // The float step accumulates, so the bounds are only close to exact tenths. The limit 0.95
        // lies half a step past 0.9, so that drift cannot add or drop a bucket, and the loop
        // yields starts 0.1 through 0.9.
        for (float v = 0.1f; v < 0.95f; v += 0.1f) {
            this.priceRanges.add(new PriceRange(v, v + 0.1f, v + 0.05f));
        }

        // The same pattern one decade lower: starts 0.01 through 0.09, with the limit 0.095 lying
        // half a step past the last start.
        for (float v = 0.01f; v < 0.095; v += 0.01f) {
            this.priceRanges.add(new PriceRange(v, v + 0.01f, v + 0.005f));
        }

        // This bucket catches values from 0 up to 0.01. Negative inputs, inputs of 100000 or more,
        // and NaN match no bucket, so lookupEcpm returns 0 for them.
        this.priceRanges.add(new PriceRange(0f, 0.01f, 0.005f));

        // Logs the size of the table and every bucket once per construction, under the tag XXXXX.
        Log.d("XXXXX", "XXXXX list_price_div 列表内容 count = " + this.priceRanges.size());
        for (int i = 0; i < this.priceRanges.size(); i++) {
            PriceRange range = this.priceRanges.get(i);
            Log.d("XXXXX", "XXXXX list_price_div " + i + " : begin = " + range.begin + "  end = " + range.end + " mid = " + range.mid);
        }

        // countsDay must hold today's number before saveState runs. saveState calls startDay, and
        // a mismatch there would zero the counters loaded just below.
        this.countsDay = DreamPub.of_get_today_number();
        String dateTag = "" + this.countsDay;
        // The daily counters live in a file named after today's day number, so a new day starts
        // them at 0. They are loaded here, and startDay sets them to 0 when the day changes.
        SharedPreferences prefs = activity.getSharedPreferences("adjust_save_" + dateTag, Context.MODE_PRIVATE);
        this.todaySecondsCount = prefs.getLong("il_today_seconds_count", 0L);
        this.todayCountAdInter = prefs.getLong("il_today_count_ad_inter", 0L);
        this.todayCountAdVideo = prefs.getLong("il_today_count_ad_video", 0L);
        this.todayCountFacebookInter = prefs.getLong("il_today_count_facebook_inter", 0L);
        this.todayCountFacebookVideo = prefs.getLong("il_today_count_facebook_video", 0L);
        this.todayCountAdmobInter = prefs.getLong("il_today_count_admob_inter", 0L);
        this.todayCountAdmobVideo = prefs.getLong("il_today_count_admob_video", 0L);

        // Every key read below has a default of 0 or "", so a first install starts from a blank
        // state.
        SharedPreferences state = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.startTimesOnCreate = state.getLong("il_start_times_oncreate", 0L);
        this.startTimesOnResume = state.getLong("il_start_times_onresume", 0L);
        this.dateContinue = state.getLong("il_date_continue", 0L);
        this.dateTotal = state.getLong("il_date_total", 0L);
        this.dateFirst = state.getLong("il_date_first", 0L);
        this.dateLast = state.getLong("il_date_last", 0L);
        this.goonCoinTimesTotal = state.getLong("il_goon_coin_times_total", 0L);
        this.adjustEventsOnce = state.getString("is_adjust_events_all_once", "");
        this.totalSecondsCount = state.getLong("il_total_seconds_count", 0L);
        this.firstSecondsGame = state.getLong("il_first_seconds_game", 0L);

        this.userTrackToken = state.getString("user_tracktoken", "");
        this.userNetwork = state.getString("user_network", "");
        this.userCampaign = state.getString("user_campaign", "");
        this.userAdgroup = state.getString("user_adgroup", "");
        this.userCreative = state.getString("user_creative", "");

        this.countAdInter = state.getLong("il_count_ad_inter", 0L);
        this.countAdVideo = state.getLong("il_count_ad_video", 0L);
        this.countFacebookInter = state.getLong("il_count_facebook_inter", 0L);
        this.countFacebookVideo = state.getLong("il_count_facebook_video", 0L);
        this.countAdmobInter = state.getLong("il_count_admob_inter", 0L);
        this.countAdmobVideo = state.getLong("il_count_admob_video", 0L);

        // The create count is persisted at once, and saveState also rewrites the daily file under
        // today's name.
        this.startTimesOnCreate += 1L;
        saveState();
    }

    /**
     * productId and orderId are defaulted to empty rather than rejected. The purchase count is
     * committed before anything else, so a later exception still leaves the purchase counted.
     */
    public final void trackPurchase(String orderId, String productId) {
        if (productId == null) {
            productId = "";
        }
        if (orderId == null) {
            orderId = "";
        }

        // The purchase count lives in its own file, pub_adjust_count. It is read, incremented and
        // committed synchronously before any event is sent.
        SharedPreferences prefs = this.activity.getSharedPreferences("pub_adjust_count", Context.MODE_PRIVATE);
        long count = prefs.getLong("paymoney_count", 0L) + 1L;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("paymoney_count", count);
        editor.commit();

        String tag = "money_pay_" + count;
        // For example, count 1 sends money_pay_1 and count 7 sends money_pay_5more. All of
        // money_pay_1 to money_pay_5more are type 1, so each goes out at most once per install,
        // and purchases after the fifth add nothing new here.
        trackAdjustEvent(count >= 5L ? "money_pay_5more" : tag);

        try {
            String priceStr = "0";
            // The price is taken from the text after the last dot of the productId argument and
            // read as hundredths. For example, "x.499" gives priceStr "499" and value 4.99. A
            // string shorter than 4 characters, one without a dot, or one with its only dot at
            // index 0 keeps "0". Text that is not a number parses to 0.
            if (productId.length() >= 4) {
                // lastIndexOf picks the final dot, so "a.b.199" yields "199". A trailing dot
                // yields an empty string, which parseFloat rejects, so it falls to 0.
                int dot = productId.lastIndexOf(".");
                if (dot > 0 && dot < productId.length()) {
                    priceStr = productId.substring(dot + 1);
                }
            }

            float rawValue;
            try {
                rawValue = Float.parseFloat(priceStr);
            } catch (NumberFormatException e) {
                rawValue = 0f;
            }
            float value = rawValue / 100f;

            HashMap<String, Object> eventInfo = new HashMap<>();
            // The value is the day number converted to text, keyed purchase_first_date, and it is
            // passed on every purchase.
            eventInfo.put("purchase_first_date", "" + DreamPub.of_get_today_number());
            DreamPub.of_static_yifan_track_user_once(eventInfo);

            // purchase_times is always 1 and purchase_sum is the parsed dollar value. The map
            // reaches YFDataAgent.trackUserAdd only while PubApplication.analyticsInitialized is
            // true.
            HashMap<String, Object> update = new HashMap<>();
            update.put("purchase_times", 1);
            update.put("purchase_sum", value);
            if (PubApplication.analyticsInitialized) {
                YFDataAgent.trackUserAdd(update);
            }

            // The three fields are joined by the separator "+:::::+". The last field is the raw
            // priceStr in hundredths, such as "499", not the divided value 4.99.
            AppActivity.buyItemOk("ON_PURCHASE_VERIFIED:" + productId + "+:::::+" + orderId + "+:::::+" + priceStr);

            Bundle bundle = new Bundle();
            bundle.putDouble("value", value);
            // Revenue is always reported as USD.
            bundle.putString("currency", "USD");
            // The event carries the divided value under "value" and the fixed currency under
            // "currency".
            this.analytics.logEvent("Total_Pur_Revenue_001", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snaps the raw eCPM to a bucket midpoint, adds it to a running total, and reports that total
     * in dollars once it reaches 0.1, then resets it. The same raw eCPM is then fed to eighteen
     * further buckets, each with its own total and threshold.
     */
    public final void addAdRevenue(float ecpm) {
        Log.d("XXXXX", "XXXXX of_add_ad_revenue  af_ecpm =  :" + ecpm);
        try {
            // For example, 2.3 falls in [2, 3) and becomes 2.5, while 0.37 falls in the bucket
            // starting near 0.3 and becomes about 0.35.
            float fixed = lookupEcpm(ecpm);
            // An unmatched input returns here, before any of the addAdRevenueMore calls, so no
            // bucket total moves.
            if (fixed <= 1.0E-6f) {
                Log.d("XXXXX", "XXXXX of_add_ad_revenue  zero return :" + fixed);
                return;
            }

            Log.d("XXXXX", "XXXXX of_add_ad_revenue   new ecpm = " + fixed);

            SharedPreferences prefs = this.activity.getSharedPreferences("pub_ad_ecpm_save", Context.MODE_PRIVATE);
            float total = prefs.getFloat("total_ecpm", 0f) + fixed;
            Log.d("XXXXX", "XXXXX of_add_ad_revenue  total ecpm = " + total);
            // eCPM is revenue per thousand impressions, so the summed eCPM divided by 1000 gives
            // the dollar revenue of the counted impressions.
            float dollars = total / 1000f;
            // Worked case: a stored total of 98.0 plus 2.5 gives 100.5, which is 0.1005 dollars.
            // That is not below 0.1, so the else branch sends it. Starting from 0, a 2.5 would
            // instead give 0.0025, which is only saved.
            if (dollars < 0.1f) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putFloat("total_ecpm", total);
                editor.commit();
            } else {
                Bundle bundle = new Bundle();
                bundle.putDouble("value", dollars);
                bundle.putString("currency", "USD");
                this.analytics.logEvent("Total_Ads_Revenue_001", bundle);
                // The Adjust event carries only this fixed token and no revenue amount.
                AdjustEvent adjustEvent = new AdjustEvent("4ve8h2");
                Adjust.trackEvent(adjustEvent);
                Log.d("XXXXX", "XXXXX of_add_ad_revenue  send data   lf_dollar =  " + dollars);

                // The total is reset to 0 after a send, so any amount above 0.1 goes out in this
                // send and is not carried forward.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putFloat("total_ecpm", 0f);
                editor.commit();
            }

            // Each call keeps its own file and threshold, independent of the total above. The 002
            // to 010 codes fire at 0.2 to 1.0 dollars, and the C01 to C09 codes fire at 0.01 to
            // 0.09 dollars.
            addAdRevenueMore(ecpm, 0.2f, "002", "l96tps");
            addAdRevenueMore(ecpm, 0.3f, "003", "jge89j");
            addAdRevenueMore(ecpm, 0.4f, "004", "twhhty");
            addAdRevenueMore(ecpm, 0.5f, "005", "hwhtfe");
            addAdRevenueMore(ecpm, 0.6f, "006", "4dg2c2");
            addAdRevenueMore(ecpm, 0.7f, "007", "tg0w29");
            addAdRevenueMore(ecpm, 0.8f, "008", "l1qz7m");
            addAdRevenueMore(ecpm, 0.9f, "009", "9w65lr");
            addAdRevenueMore(ecpm, 1.0f, "010", "pviab9");

            addAdRevenueMore(ecpm, 0.01f, "C01", "xtvegm");
            addAdRevenueMore(ecpm, 0.02f, "C02", "r70g1v");
            addAdRevenueMore(ecpm, 0.03f, "C03", "kgfyaq");
            addAdRevenueMore(ecpm, 0.04f, "C04", "f7tp7b");
            addAdRevenueMore(ecpm, 0.05f, "C05", "hic56r");
            addAdRevenueMore(ecpm, 0.06f, "C06", "msbsfx");
            addAdRevenueMore(ecpm, 0.07f, "C07", "lioj2o");
            addAdRevenueMore(ecpm, 0.08f, "C08", "o37o6w");
            addAdRevenueMore(ecpm, 0.09f, "C09", "wjqtfa");
        } catch (Exception e) {
            Log.d("XXXXX", "XXXXX of_add_ad_revenue  error =  " + e.toString());
        }
    }

    /**
     * Same accumulate-and-fire scheme as addAdRevenue, but with a caller-chosen dollar threshold,
     * a file named after code, and a caller-chosen Adjust token. It looks the raw eCPM up again
     * instead of taking the snapped value.
     */
    public final void addAdRevenueMore(float ecpm, float valueThreshold, String code, String adjustToken) {
        try {
            String prefix = "XXXXX of_add_ad_revenue_more " + code + "  " + ecpm + " adjustid = " + adjustToken + " ";
            Log.d("XXXXX", prefix);
            float fixed = lookupEcpm(ecpm);
            if (fixed <= 1.0E-6f) {
                Log.d("XXXXX", prefix + " zero ecpm ");
                return;
            }

            Log.d("XXXXX", prefix + " goon ");
            // One file per code keeps the buckets from sharing or resetting one another's totals.
            SharedPreferences prefs = this.activity.getSharedPreferences("pub_ad_ecpm_save_" + code, Context.MODE_PRIVATE);
            float total = prefs.getFloat("total_ecpm", 0f) + fixed;
            Log.d("XXXXX", "XXXXX of_add_ad_revenue_more " + code + " total ecpm = " + total);
            float dollars = total / 1000f;
            float saved = total;
            // Worked case for C01 at 0.01: five inputs of 2.3 each add 2.5. Four of them make 10.0
            // in total, and the fifth makes 12.5, which is 0.0125 dollars. The fifth call fires
            // and resets the total.
            if (dollars >= valueThreshold) {
                saved = 0f;
                Bundle bundle = new Bundle();
                bundle.putDouble("value", dollars);
                bundle.putString("currency", "USD");
                // The Firebase event name ends in the code, such as Total_Ads_Revenue_C05, so each
                // threshold gets its own event.
                this.analytics.logEvent("Total_Ads_Revenue_" + code, bundle);
                AdjustEvent adjustEvent = new AdjustEvent(adjustToken);
                // Only the 1.0-dollar bucket attaches the dollar amount as Adjust revenue in USD.
                // The other buckets send the bare token.
                if (code.equalsIgnoreCase("010")) {
                    adjustEvent.setRevenue(dollars, "USD");
                }
                Adjust.trackEvent(adjustEvent);
                Log.d("XXXXX", "XXXXX of_add_ad_revenue_more " + code + "  dollor = " + dollars);
            }

            // Unlike addAdRevenue, this method writes the total on every call: 0 after a send, the
            // running sum otherwise.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("total_ecpm", saved);
            editor.commit();
        } catch (Exception e) {
            Log.d("XXXXX", "XXXXX of_add_ad_revenue  error =  " + e.toString());
        }
    }

    /**
     * Counts one shown ad by mode and mediation string, both compared case-insensitively, saves
     * the counts, then requests milestone events for lifetime, same-day and first-day counts.
     */
    public final void countAdEvent(String mode, String mediation) {
        // startDay must come first so that the first ad of a new day is added to counters that
        // have just been reset to 0.
        startDay();
        try {
            // A mode other than inter or video increments nothing but still reaches the save and
            // the milestone checks. A null mode or mediation throws, and the exception is
            // swallowed by the empty catch at the end.
            if (mode.equalsIgnoreCase("inter")) {
                this.countAdInter++;
                this.todayCountAdInter++;
                // "fbidding" counts toward the Facebook subset. Any mediation other than the three
                // matched names adds only to the Inter or Video totals.
                if (mediation.equalsIgnoreCase("facebook") || mediation.equalsIgnoreCase("fbidding")) {
                    this.countFacebookInter++;
                    this.todayCountFacebookInter++;
                }
                if (mediation.equalsIgnoreCase("admob")) {
                    this.countAdmobInter++;
                    this.todayCountAdmobInter++;
                }
            }
            if (mode.equalsIgnoreCase("video")) {
                this.countAdVideo++;
                this.todayCountAdVideo++;
                if (mediation.equalsIgnoreCase("facebook") || mediation.equalsIgnoreCase("fbidding")) {
                    this.countFacebookVideo++;
                    this.todayCountFacebookVideo++;
                }
                if (mediation.equalsIgnoreCase("admob")) {
                    this.countAdmobVideo++;
                    this.todayCountAdmobVideo++;
                }
            }
            // Counts are saved before any milestone is sent, so they persist even if an event call
            // throws.
            saveState();

            long all = this.countAdInter + this.countAdVideo;
            long countFacebook = this.countFacebookInter + this.countFacebookVideo;
            long countAdmob = this.countAdmobInter + this.countAdmobVideo;
            long totalAll = this.todayCountAdInter + this.todayCountAdVideo;
            long totalFacebook = this.todayCountFacebookInter + this.todayCountFacebookVideo;
            long totalAdmob = this.todayCountAdmobInter + this.todayCountAdmobVideo;

            // Every check runs on each call, whichever counter changed. A counter that did not
            // move but sits on a multiple of 10 asks for the same name again, and the type-1 or
            // type-3 dedupe blocks the repeat. A count of 0 builds names ending in _0, which are
            // not registered and so send nothing.
            if (all % 10L == 0L) {
                trackAdjustEvent("ad_all_" + all);
            }
            // Only 10, 20, 30, 50, 70 and 90 are registered for ad_admob and ad_facebook, so, for
            // example, the 40th AdMob ad produces no event.
            if (countAdmob % 10L == 0L) {
                trackAdjustEvent("ad_admob_" + countAdmob);
            }
            if (countFacebook % 10L == 0L) {
                trackAdjustEvent("ad_facebook_" + countFacebook);
            }
            // The ad_today names are type 3, so each threshold can fire again on a later day once
            // the daily counters restart.
            if (totalAll % 10L == 0L) {
                trackAdjustEvent("ad_today_" + totalAll);
            }
            if (totalAdmob % 10L == 0L) {
                trackAdjustEvent("ad_today_admob_" + totalAdmob);
            }
            if (totalFacebook % 10L == 0L) {
                trackAdjustEvent("ad_today_facebook_" + totalFacebook);
            }

            if (this.countAdVideo % 10L == 0L) {
                trackAdjustEvent("ad_video_" + this.countAdVideo);
            }
            if (this.countAdmobVideo % 10L == 0L) {
                trackAdjustEvent("ad_video_admob_" + this.countAdmobVideo);
            }
            if (this.countFacebookVideo % 10L == 0L) {
                trackAdjustEvent("ad_video_facebook_" + this.countFacebookVideo);
            }
            // Same-day video milestones step by 5 rather than 10. For example, the fifth video
            // today requests today_video_5.
            if (this.todayCountAdVideo % 5L == 0L) {
                trackAdjustEvent("today_video_" + this.todayCountAdVideo);
            }
            if (this.todayCountAdmobVideo % 5L == 0L) {
                trackAdjustEvent("today_video_admob_" + this.todayCountAdmobVideo);
            }
            if (this.todayCountFacebookVideo % 5L == 0L) {
                trackAdjustEvent("today_video_facebook_" + this.todayCountFacebookVideo);
            }

            // The first-day window is the 86400 seconds that follow the first onResume.
            long diffSeconds = DreamPub.of_get_current_time_seconds() - this.firstSecondsGame;
            if (diffSeconds < 86400L) {
                if (all % 10L == 0L) {
                    trackAdjustEvent("day1_ad_all_" + all);
                }
                if (countAdmob % 10L == 0L) {
                    trackAdjustEvent("day1_ad_admob_" + countAdmob);
                }
                if (countFacebook % 10L == 0L) {
                    trackAdjustEvent("day1_ad_facebook_" + countFacebook);
                }
                // These first-day video checks use the lifetime video counts in steps of 5. The
                // registered names stop at 30.
                if (this.countAdVideo % 5L == 0L) {
                    trackAdjustEvent("day1_ad_video_" + this.countAdVideo);
                }
                if (this.countAdmobVideo % 5L == 0L) {
                    trackAdjustEvent("day1_ad_video_admob_" + this.countAdmobVideo);
                }
                if (this.countFacebookVideo % 5L == 0L) {
                    trackAdjustEvent("day1_ad_video_facebook_" + this.countFacebookVideo);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the midpoint of the first bucket whose half-open range [begin, end) holds the input.
     * For example, 0.004 gives 0.005, 150 gives 100, and 100000 gives 0.
     */
    public final float lookupEcpm(float input) {
        for (int i = 0; i < this.priceRanges.size(); i++) {
            PriceRange range = this.priceRanges.get(i);
            if (input >= range.begin && input < range.end) {
                return range.mid;
            }
        }
        return 0f;
    }

    /**
     * Fills the registry of event names, Adjust tokens and type bytes. Name matching is
     * case-insensitive. Type 2 entries are sent on every request, and only the thresholds listed
     * here can produce events, whatever names the counters build.
     */
    public final void initEvents() {
        this.events.add(new TrackEvent("money_pay", "syvjtd", (byte) 2));
        this.events.add(new TrackEvent("money_pay_1", "qqj3re", (byte) 1));
        this.events.add(new TrackEvent("money_pay_2", "u1r981", (byte) 1));
        this.events.add(new TrackEvent("money_pay_3", "g1mmz0", (byte) 1));
        this.events.add(new TrackEvent("money_pay_4", "ogpttv", (byte) 1));
        this.events.add(new TrackEvent("money_pay_5more", "a1az9c", (byte) 1));

        this.events.add(new TrackEvent("buy0099", "c7h9el", (byte) 2));
        this.events.add(new TrackEvent("buy0499", "ug9ab0", (byte) 2));
        this.events.add(new TrackEvent("buy0999", "klvaof", (byte) 2));
        this.events.add(new TrackEvent("buy1999", "9182d3", (byte) 2));
        this.events.add(new TrackEvent("buy4999", "1lrcyy", (byte) 2));
        this.events.add(new TrackEvent("buy9999", "jcsmzm", (byte) 2));
        this.events.add(new TrackEvent("buydiscount1", "jjvho0", (byte) 2));
        this.events.add(new TrackEvent("buydiscount2", "9j0fqj", (byte) 2));
        this.events.add(new TrackEvent("buydiscount3", "4url4g", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack0", "1p01w9", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack1", "c9d27n", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack2", "91h5io", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack3", "c4f4ew", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack4", "jnojqv", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack5", "4e9dip", (byte) 2));
        this.events.add(new TrackEvent("buycoinpack6", "rhm1vo", (byte) 2));

        this.events.add(new TrackEvent("n_event_goon_coin_done", "vkq2r3", (byte) 2));
        this.events.add(new TrackEvent("n_event_goon_jump_done", "3y6vrj", (byte) 2));
        this.events.add(new TrackEvent("n_event_home", "3z56el", (byte) 1));
        this.events.add(new TrackEvent("n_login_continue_2d", "94ywez", (byte) 1));
        this.events.add(new TrackEvent("n_login_continue_3d", "iog9uv", (byte) 1));
        this.events.add(new TrackEvent("n_login_continue_4d", "oxioim", (byte) 1));
        this.events.add(new TrackEvent("n_login_continue_5d", "g3rbpv", (byte) 1));

        this.events.add(new TrackEvent("n_start_1", "amaldq", (byte) 1));
        this.events.add(new TrackEvent("n_start_2", "vjnbly", (byte) 1));
        this.events.add(new TrackEvent("n_start_3", "ruwebb", (byte) 1));
        this.events.add(new TrackEvent("n_start_4", "hofc9s", (byte) 1));
        this.events.add(new TrackEvent("n_start_5", "im70ep", (byte) 1));
        this.events.add(new TrackEvent("n_start_6", "hlf56r", (byte) 1));
        this.events.add(new TrackEvent("n_start_7", "512zag", (byte) 1));
        this.events.add(new TrackEvent("n_start_8", "zdnkgw", (byte) 1));
        this.events.add(new TrackEvent("n_start_9", "cxbdgn", (byte) 1));
        this.events.add(new TrackEvent("n_start_10", "upyfsg", (byte) 1));
        this.events.add(new TrackEvent("n_start_11", "4al37z", (byte) 1));
        this.events.add(new TrackEvent("n_start_12", "8mc89f", (byte) 1));
        this.events.add(new TrackEvent("n_start_13", "j6dgb8", (byte) 1));
        this.events.add(new TrackEvent("n_start_14", "hswvyq", (byte) 1));
        this.events.add(new TrackEvent("n_start_15", "njud29", (byte) 1));
        this.events.add(new TrackEvent("n_start_16", "la5cg1", (byte) 1));
        this.events.add(new TrackEvent("n_start_17", "jsn7c1", (byte) 1));
        this.events.add(new TrackEvent("n_start_18", "mccrg7", (byte) 1));
        this.events.add(new TrackEvent("n_start_19", "onyomi", (byte) 1));
        this.events.add(new TrackEvent("n_start_20", "pudg0t", (byte) 1));
        this.events.add(new TrackEvent("n_start_21", "mmhc8w", (byte) 1));
        this.events.add(new TrackEvent("n_start_22", "3wu3e1", (byte) 1));
        this.events.add(new TrackEvent("n_start_23", "aagzsd", (byte) 1));
        this.events.add(new TrackEvent("n_start_24", "a6uet5", (byte) 1));
        this.events.add(new TrackEvent("n_start_25", "oor7t0", (byte) 1));
        this.events.add(new TrackEvent("n_start_26", "gi2y1u", (byte) 1));
        this.events.add(new TrackEvent("n_start_27", "looxyy", (byte) 1));
        this.events.add(new TrackEvent("n_start_28", "65zsf1", (byte) 1));
        this.events.add(new TrackEvent("n_start_29", "flxjy3", (byte) 1));
        this.events.add(new TrackEvent("n_start_30", "89kf90", (byte) 1));
        this.events.add(new TrackEvent("n_start_31", "4hals1", (byte) 1));
        this.events.add(new TrackEvent("n_start_32", "dubwuz", (byte) 1));
        this.events.add(new TrackEvent("n_start_33", "g8shug", (byte) 1));
        this.events.add(new TrackEvent("n_start_34", "fhwkh7", (byte) 1));
        this.events.add(new TrackEvent("n_start_35", "qg02q5", (byte) 1));
        this.events.add(new TrackEvent("n_start_36", "wbngda", (byte) 1));
        this.events.add(new TrackEvent("n_start_37", "8aitu5", (byte) 1));
        this.events.add(new TrackEvent("n_start_38", "pzwmq0", (byte) 1));
        this.events.add(new TrackEvent("n_start_39", "ywd2mi", (byte) 1));
        this.events.add(new TrackEvent("n_start_40", "111i4u", (byte) 1));
        this.events.add(new TrackEvent("n_start_41", "em39ij", (byte) 1));
        this.events.add(new TrackEvent("n_start_42", "mrxazg", (byte) 1));
        this.events.add(new TrackEvent("n_start_43", "scj6bm", (byte) 1));
        this.events.add(new TrackEvent("n_start_44", "i25807", (byte) 1));
        this.events.add(new TrackEvent("n_start_45", "yrmp5l", (byte) 1));
        this.events.add(new TrackEvent("n_start_46", "8cctu5", (byte) 1));
        this.events.add(new TrackEvent("n_start_47", "wunty9", (byte) 1));
        this.events.add(new TrackEvent("n_start_48", "67xx4f", (byte) 1));
        this.events.add(new TrackEvent("n_start_49", "ih58ej", (byte) 1));
        this.events.add(new TrackEvent("n_start_50", "ard4nd", (byte) 1));
        this.events.add(new TrackEvent("n_start_51", "7lwe3s", (byte) 1));
        this.events.add(new TrackEvent("n_start_52", "nynpyx", (byte) 1));
        this.events.add(new TrackEvent("n_start_53", "v3pt5h", (byte) 1));
        this.events.add(new TrackEvent("n_start_54", "s67cii", (byte) 1));
        this.events.add(new TrackEvent("n_start_55", "jkzljd", (byte) 1));
        this.events.add(new TrackEvent("n_start_56", "by1yt6", (byte) 1));
        this.events.add(new TrackEvent("n_start_57", "rab26o", (byte) 1));
        this.events.add(new TrackEvent("n_start_58", "3sng32", (byte) 1));
        this.events.add(new TrackEvent("n_start_59", "fkz5rl", (byte) 1));
        this.events.add(new TrackEvent("n_start_60", "10m5s1", (byte) 1));
        this.events.add(new TrackEvent("n_start_61", "f4ces9", (byte) 1));
        this.events.add(new TrackEvent("n_start_62", "lpid2c", (byte) 1));
        this.events.add(new TrackEvent("n_start_63", "ow3xw1", (byte) 1));
        this.events.add(new TrackEvent("n_start_64", "ehwx4x", (byte) 1));
        this.events.add(new TrackEvent("n_start_65", "1w6jk4", (byte) 1));
        this.events.add(new TrackEvent("n_start_66", "q9n2aq", (byte) 1));
        this.events.add(new TrackEvent("n_start_67", "7sjrkp", (byte) 1));
        this.events.add(new TrackEvent("n_start_68", "iuz5xf", (byte) 1));
        this.events.add(new TrackEvent("n_start_69", "d7svlt", (byte) 1));
        this.events.add(new TrackEvent("n_start_70", "7pke59", (byte) 1));
        this.events.add(new TrackEvent("n_start_71", "mfhr6v", (byte) 1));
        this.events.add(new TrackEvent("n_start_72", "evkvwt", (byte) 1));
        this.events.add(new TrackEvent("n_start_73", "xneub5", (byte) 1));
        this.events.add(new TrackEvent("n_start_74", "az8qux", (byte) 1));
        this.events.add(new TrackEvent("n_start_75", "re2t8g", (byte) 1));
        this.events.add(new TrackEvent("n_start_76", "saru43", (byte) 1));
        this.events.add(new TrackEvent("n_start_77", "h9ytkm", (byte) 1));
        this.events.add(new TrackEvent("n_start_78", "qynbko", (byte) 1));
        this.events.add(new TrackEvent("n_start_79", "jcwz34", (byte) 1));
        this.events.add(new TrackEvent("n_start_80", "pjhuqt", (byte) 1));
        this.events.add(new TrackEvent("n_start_81", "ncsf2s", (byte) 1));
        this.events.add(new TrackEvent("n_start_82", "vzl0q3", (byte) 1));
        this.events.add(new TrackEvent("n_start_83", "97133j", (byte) 1));
        this.events.add(new TrackEvent("n_start_84", "3p4cs7", (byte) 1));
        this.events.add(new TrackEvent("n_start_85", "wcate0", (byte) 1));
        this.events.add(new TrackEvent("n_start_86", "o13sie", (byte) 1));
        this.events.add(new TrackEvent("n_start_87", "7ja6hx", (byte) 1));
        this.events.add(new TrackEvent("n_start_88", "fenmo4", (byte) 1));
        this.events.add(new TrackEvent("n_start_89", "1aggxo", (byte) 1));
        this.events.add(new TrackEvent("n_start_90", "tdo8de", (byte) 1));
        this.events.add(new TrackEvent("n_start_91", "36kwht", (byte) 1));
        this.events.add(new TrackEvent("n_start_92", "8n550i", (byte) 1));
        this.events.add(new TrackEvent("n_start_93", "cq6mk6", (byte) 1));
        this.events.add(new TrackEvent("n_start_94", "7r6k3f", (byte) 1));
        this.events.add(new TrackEvent("n_start_95", "1n2yar", (byte) 1));
        this.events.add(new TrackEvent("n_start_96", "nad1pz", (byte) 1));
        this.events.add(new TrackEvent("n_start_97", "3crykc", (byte) 1));
        this.events.add(new TrackEvent("n_start_98", "bg2oen", (byte) 1));
        this.events.add(new TrackEvent("n_start_99", "9fbw8k", (byte) 1));
        this.events.add(new TrackEvent("n_start_100", "a39axj", (byte) 1));

        this.events.add(new TrackEvent("n_video_all", "13w135", (byte) 2));
        this.events.add(new TrackEvent("n_video_goon", "nuwfcb", (byte) 2));
        this.events.add(new TrackEvent("n_video_goon_freecoin", "r1yvvc", (byte) 2));
        this.events.add(new TrackEvent("n_video_select", "4wvzdo", (byte) 2));
        this.events.add(new TrackEvent("n_video_7days_double", "94wt6a", (byte) 2));
        this.events.add(new TrackEvent("n_video_spin", "iupmbo", (byte) 2));
        this.events.add(new TrackEvent("n_video_gaming_box", "26ohb9", (byte) 2));
        this.events.add(new TrackEvent("n_video_finish_ad_play", "9eqkwk", (byte) 2));
        this.events.add(new TrackEvent("n_video_finish_double", "qynkzj", (byte) 2));
        this.events.add(new TrackEvent("n_video_all_show", "bc280z", (byte) 2));
        this.events.add(new TrackEvent("n_video_all_award", "9nxf37", (byte) 2));
        this.events.add(new TrackEvent("n_inter_all", "2ph71j", (byte) 2));
        this.events.add(new TrackEvent("n_video_key_box", "h95hxa", (byte) 2));

        // onPause requests these names once the same-day foreground seconds pass each threshold.
        // Type 3 limits each to once per day.
        this.events.add(new TrackEvent("today_sec_1200", "5v0q46", (byte) 3));
        this.events.add(new TrackEvent("today_sec_1800", "eilhlh", (byte) 3));
        this.events.add(new TrackEvent("today_sec_2400", "228vde", (byte) 3));
        this.events.add(new TrackEvent("today_sec_3000", "s7687j", (byte) 3));
        this.events.add(new TrackEvent("today_sec_3600", "m43v4z", (byte) 3));
        this.events.add(new TrackEvent("today_sec_900", "5mb69h", (byte) 3));

        this.events.add(new TrackEvent("money3_1000", "64hk4r", (byte) 1));
        this.events.add(new TrackEvent("money3_10000", "xz9jjz", (byte) 1));
        this.events.add(new TrackEvent("money3_15000", "gax5qa", (byte) 1));
        this.events.add(new TrackEvent("money3_2000", "y8s961", (byte) 1));
        this.events.add(new TrackEvent("money3_20000", "gfjsiu", (byte) 1));
        this.events.add(new TrackEvent("money3_3000", "xf49j5", (byte) 1));
        this.events.add(new TrackEvent("money3_30000", "dxxvwy", (byte) 1));
        this.events.add(new TrackEvent("money3_4000", "x7x18h", (byte) 1));
        this.events.add(new TrackEvent("money3_5000", "crvcfk", (byte) 1));
        this.events.add(new TrackEvent("money3_6000", "xoocw7", (byte) 1));
        this.events.add(new TrackEvent("money3_8000", "hory5s", (byte) 1));

        // The 900-second name is spelled day1_sec_0900 with a leading zero, and onPause uses the
        // same spelling.
        this.events.add(new TrackEvent("day1_sec_0900", "g238wl", (byte) 1));
        this.events.add(new TrackEvent("day1_sec_1200", "w976k7", (byte) 1));
        this.events.add(new TrackEvent("day1_sec_1800", "p4hb3a", (byte) 1));
        this.events.add(new TrackEvent("day1_sec_2400", "jcqi5l", (byte) 1));
        this.events.add(new TrackEvent("day1_sec_3000", "9zwjji", (byte) 1));
        this.events.add(new TrackEvent("day1_sec_3600", "uy7zeh", (byte) 1));

        this.events.add(new TrackEvent("day2_sec_1800", "bc6hoz", (byte) 1));
        this.events.add(new TrackEvent("day2_sec_3600", "r9kwdh", (byte) 1));
        this.events.add(new TrackEvent("day2_sec_4800", "5nlt1j", (byte) 1));
        this.events.add(new TrackEvent("day2_sec_7200", "xwompw", (byte) 1));

        this.events.add(new TrackEvent("day3_sec_10800", "3np7gg", (byte) 1));
        this.events.add(new TrackEvent("day3_sec_1800", "qne8kw", (byte) 1));
        this.events.add(new TrackEvent("day3_sec_3600", "ga3jy6", (byte) 1));
        this.events.add(new TrackEvent("day3_sec_4800", "nb3o2s", (byte) 1));
        this.events.add(new TrackEvent("day3_sec_7200", "9x2ojd", (byte) 1));

        // onPause builds these names from whole hours. Hours 07, 09 and those between the listed
        // steps have no entry.
        this.events.add(new TrackEvent("all_hour_01", "iktnrw", (byte) 1));
        this.events.add(new TrackEvent("all_hour_02", "jdv3wi", (byte) 1));
        this.events.add(new TrackEvent("all_hour_03", "qsk1wc", (byte) 1));
        this.events.add(new TrackEvent("all_hour_04", "3oydco", (byte) 1));
        this.events.add(new TrackEvent("all_hour_05", "g2bqqj", (byte) 1));
        this.events.add(new TrackEvent("all_hour_06", "z5uyh8", (byte) 1));
        this.events.add(new TrackEvent("all_hour_08", "kqbyow", (byte) 1));
        this.events.add(new TrackEvent("all_hour_10", "e6yde8", (byte) 1));
        this.events.add(new TrackEvent("all_hour_15", "f3bk76", (byte) 1));
        this.events.add(new TrackEvent("all_hour_20", "xywame", (byte) 1));
        this.events.add(new TrackEvent("all_hour_25", "74gi23", (byte) 1));
        this.events.add(new TrackEvent("all_hour_30", "9gm11m", (byte) 1));

        this.events.add(new TrackEvent("today_level_played_10", "64a5mp", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_15", "mg8rr0", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_20", "z1zyje", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_25", "b4avy4", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_30", "l8kocw", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_35", "cf17sp", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_40", "3c5l11", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_45", "5ps34w", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_5", "6ssxv6", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_50", "dinkkg", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_55", "9v7kwv", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_60", "qaelex", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_65", "w5y43j", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_70", "e3rcr4", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_75", "xfee0c", (byte) 3));
        this.events.add(new TrackEvent("today_level_played_80", "uxx9ea", (byte) 3));

        this.events.add(new TrackEvent("today_money3_1000", "uzvctq", (byte) 3));
        this.events.add(new TrackEvent("today_money3_10000", "ljicnd", (byte) 3));
        this.events.add(new TrackEvent("today_money3_11000", "w6l014", (byte) 3));
        this.events.add(new TrackEvent("today_money3_12000", "ji42ru", (byte) 3));
        this.events.add(new TrackEvent("today_money3_13000", "41sq3a", (byte) 3));
        this.events.add(new TrackEvent("today_money3_14000", "lxkptf", (byte) 3));
        this.events.add(new TrackEvent("today_money3_15000", "ciwdma", (byte) 3));
        this.events.add(new TrackEvent("today_money3_2000", "lx5oa7", (byte) 3));
        this.events.add(new TrackEvent("today_money3_3000", "eq2up9", (byte) 3));
        this.events.add(new TrackEvent("today_money3_4000", "67a6ti", (byte) 3));
        this.events.add(new TrackEvent("today_money3_5000", "w8mvho", (byte) 3));
        this.events.add(new TrackEvent("today_money3_6000", "w0f4sg", (byte) 3));
        this.events.add(new TrackEvent("today_money3_7000", "bvmlwp", (byte) 3));
        this.events.add(new TrackEvent("today_money3_8000", "ruvya5", (byte) 3));
        this.events.add(new TrackEvent("today_money3_9000", "9zx5o5", (byte) 3));

        this.events.add(new TrackEvent("day1_level_played_10", "dffzrc", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_15", "hlcq2l", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_20", "accer7", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_25", "hb2ya0", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_30", "5nyusx", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_35", "meugxs", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_40", "co7mfo", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_45", "zgqmkj", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_5", "cpqsbi", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_50", "i0m6g5", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_55", "ev1i2t", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_60", "i2y52r", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_65", "lub9uw", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_70", "bntys1", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_75", "suhnsu", (byte) 1));
        this.events.add(new TrackEvent("day1_level_played_80", "lnbt8e", (byte) 1));

        this.events.add(new TrackEvent("day1_money3_1000", "1vx4ea", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_10000", "lyrdpy", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_11000", "bqk02k", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_12000", "zb8wgs", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_13000", "5dec6x", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_14000", "edm0bp", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_15000", "8o0nbt", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_2000", "itenbf", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_3000", "tb5vcm", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_4000", "4et5kd", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_5000", "fpsztj", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_6000", "knbhyd", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_7000", "d9hx0c", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_8000", "f2dpds", (byte) 1));
        this.events.add(new TrackEvent("day1_money3_9000", "d6786p", (byte) 1));

        // countAdEvent requests every multiple of 10 for ad_admob, but only these six thresholds
        // are registered.
        this.events.add(new TrackEvent("ad_admob_10", "d0wjrk", (byte) 1));
        this.events.add(new TrackEvent("ad_admob_20", "sdmj2x", (byte) 1));
        this.events.add(new TrackEvent("ad_admob_30", "k99blz", (byte) 1));
        this.events.add(new TrackEvent("ad_admob_50", "vh5ybd", (byte) 1));
        this.events.add(new TrackEvent("ad_admob_70", "l1m2uq", (byte) 1));
        this.events.add(new TrackEvent("ad_admob_90", "b5w2yr", (byte) 1));

        this.events.add(new TrackEvent("ad_all_10", "derwek", (byte) 1));
        this.events.add(new TrackEvent("ad_all_100", "ksrytv", (byte) 1));
        this.events.add(new TrackEvent("ad_all_110", "u0ddny", (byte) 1));
        this.events.add(new TrackEvent("ad_all_120", "75cagk", (byte) 1));
        this.events.add(new TrackEvent("ad_all_130", "mekxpp", (byte) 1));
        this.events.add(new TrackEvent("ad_all_140", "brw2iy", (byte) 1));
        this.events.add(new TrackEvent("ad_all_150", "yd6jtf", (byte) 1));
        this.events.add(new TrackEvent("ad_all_20", "e80tvg", (byte) 1));
        this.events.add(new TrackEvent("ad_all_30", "5srgil", (byte) 1));
        this.events.add(new TrackEvent("ad_all_40", "gwu9k", (byte) 1));
        this.events.add(new TrackEvent("ad_all_50", "y44iuf", (byte) 1));
        this.events.add(new TrackEvent("ad_all_60", "3o17u2", (byte) 1));
        this.events.add(new TrackEvent("ad_all_70", "y4629r", (byte) 1));
        this.events.add(new TrackEvent("ad_all_80", "cbfdox", (byte) 1));
        this.events.add(new TrackEvent("ad_all_90", "qv8lsb", (byte) 1));

        this.events.add(new TrackEvent("ad_facebook_10", "2k7znz", (byte) 1));
        this.events.add(new TrackEvent("ad_facebook_20", "l3phtn", (byte) 1));
        this.events.add(new TrackEvent("ad_facebook_30", "ie7dk3", (byte) 1));
        this.events.add(new TrackEvent("ad_facebook_50", "2zxfgz", (byte) 1));
        this.events.add(new TrackEvent("ad_facebook_70", "4vwcy9", (byte) 1));
        this.events.add(new TrackEvent("ad_facebook_90", "pqc4r7", (byte) 1));

        this.events.add(new TrackEvent("ad_video_10", "sfnt94", (byte) 1));
        this.events.add(new TrackEvent("ad_video_100", "dkyjvr", (byte) 1));
        this.events.add(new TrackEvent("ad_video_20", "uydpro", (byte) 1));
        this.events.add(new TrackEvent("ad_video_30", "8b4dda", (byte) 1));
        this.events.add(new TrackEvent("ad_video_40", "zh7308", (byte) 1));
        this.events.add(new TrackEvent("ad_video_50", "gucnr6", (byte) 1));
        this.events.add(new TrackEvent("ad_video_60", "je18lc", (byte) 1));
        this.events.add(new TrackEvent("ad_video_70", "itl562", (byte) 1));
        this.events.add(new TrackEvent("ad_video_80", "rqq37m", (byte) 1));
        this.events.add(new TrackEvent("ad_video_90", "laermd", (byte) 1));

        this.events.add(new TrackEvent("ad_video_admob_10", "o95m6y", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_100", "n6bcxe", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_20", "17otqe", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_30", "je9t4i", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_40", "5g0ikd", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_50", "6jza50", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_60", "di4p1o", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_70", "ekroxb", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_80", "bfe22f", (byte) 1));
        this.events.add(new TrackEvent("ad_video_admob_90", "i7xfvj", (byte) 1));

        this.events.add(new TrackEvent("ad_video_facebook_10", "cib8sd", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_100", "qs04zg", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_20", "x8ru7q", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_30", "pkaydz", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_40", "ox3f66", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_50", "dc5zeq", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_60", "nis49y", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_70", "28el2j", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_80", "3cgh3m", (byte) 1));
        this.events.add(new TrackEvent("ad_video_facebook_90", "16xt6b", (byte) 1));

        // The first-day ad groups end at 50 (at 30 for video), so higher first-day counts send
        // nothing.
        this.events.add(new TrackEvent("day1_ad_admob_10", "o6ev3x", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_admob_20", "2sxz49", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_admob_30", "idf8wa", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_admob_40", "mc2yhb", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_admob_50", "ozyz5j", (byte) 1));

        this.events.add(new TrackEvent("day1_ad_all_10", "gci53j", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_all_20", "ecgaov", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_all_30", "nlm877", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_all_40", "nml0nb", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_all_50", "o8h4wc", (byte) 1));

        this.events.add(new TrackEvent("day1_ad_facebook_10", "fh0mqk", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_facebook_20", "zhw5bx", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_facebook_30", "h0wisv", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_facebook_40", "6t3fyb", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_facebook_50", "625e3g", (byte) 1));

        this.events.add(new TrackEvent("day1_ad_video_10", "a9hnn9", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_15", "57gejl", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_20", "w6aui8", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_25", "hwg1oi", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_30", "xrbcsu", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_5", "6y8dhv", (byte) 1));

        this.events.add(new TrackEvent("day1_ad_video_admob_10", "f5dct2", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_admob_15", "cezzm0", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_admob_20", "5irhzi", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_admob_25", "v7ebff", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_admob_30", "8wiwhl", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_admob_5", "6a5ycu", (byte) 1));

        this.events.add(new TrackEvent("day1_ad_video_facebook_10", "ynhc4j", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_facebook_15", "me2myw", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_facebook_20", "txxzpw", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_facebook_25", "1ft2he", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_facebook_30", "gby8hm", (byte) 1));
        this.events.add(new TrackEvent("day1_ad_video_facebook_5", "l18eci", (byte) 1));

        // Type 3 entries like these are deduplicated per day number in file_today_saved, not in
        // adjustEventsOnce.
        this.events.add(new TrackEvent("today_video_10", "aknpk6", (byte) 3));
        this.events.add(new TrackEvent("today_video_15", "1bqon9", (byte) 3));
        this.events.add(new TrackEvent("today_video_20", "bbp8uy", (byte) 3));
        this.events.add(new TrackEvent("today_video_25", "i7e8yv", (byte) 3));
        this.events.add(new TrackEvent("today_video_30", "xfw3un", (byte) 3));
        this.events.add(new TrackEvent("today_video_5", "b33yai", (byte) 3));

        this.events.add(new TrackEvent("today_video_admob_10", "e24l3i", (byte) 3));
        this.events.add(new TrackEvent("today_video_admob_15", "dll3h4", (byte) 3));
        this.events.add(new TrackEvent("today_video_admob_20", "2ever0", (byte) 3));
        this.events.add(new TrackEvent("today_video_admob_25", "71e9dw", (byte) 3));
        this.events.add(new TrackEvent("today_video_admob_30", "balo2n", (byte) 3));
        this.events.add(new TrackEvent("today_video_admob_5", "pi2sy5", (byte) 3));

        this.events.add(new TrackEvent("today_video_facebook_10", "tj0u6o", (byte) 3));
        this.events.add(new TrackEvent("today_video_facebook_15", "6hfbyf", (byte) 3));
        this.events.add(new TrackEvent("today_video_facebook_20", "g5q2k1", (byte) 3));
        this.events.add(new TrackEvent("today_video_facebook_25", "p12znd", (byte) 3));
        this.events.add(new TrackEvent("today_video_facebook_30", "5mv8kl", (byte) 3));
        this.events.add(new TrackEvent("today_video_facebook_5", "k1uvjz", (byte) 3));

        this.events.add(new TrackEvent("ad_today_10", "vl97p3", (byte) 3));
        this.events.add(new TrackEvent("ad_today_20", "jlf3fu", (byte) 3));
        this.events.add(new TrackEvent("ad_today_30", "zakzvt", (byte) 3));
        this.events.add(new TrackEvent("ad_today_40", "o4utp4", (byte) 3));
        this.events.add(new TrackEvent("ad_today_50", "fdgtdl", (byte) 3));

        this.events.add(new TrackEvent("ad_today_admob_10", "d3k5n3", (byte) 3));
        this.events.add(new TrackEvent("ad_today_admob_20", "m6e3mz", (byte) 3));
        this.events.add(new TrackEvent("ad_today_admob_30", "3pyz8k", (byte) 3));
        this.events.add(new TrackEvent("ad_today_admob_40", "1xjjub", (byte) 3));
        this.events.add(new TrackEvent("ad_today_admob_50", "x1ls03", (byte) 3));

        this.events.add(new TrackEvent("ad_today_facebook_10", "xhm962", (byte) 3));
        this.events.add(new TrackEvent("ad_today_facebook_20", "77s6c4", (byte) 3));
        this.events.add(new TrackEvent("ad_today_facebook_30", "ly7d3n", (byte) 3));
        this.events.add(new TrackEvent("ad_today_facebook_40", "s53re0", (byte) 3));
        this.events.add(new TrackEvent("ad_today_facebook_50", "npc680", (byte) 3));
    }

    /**
     * Runs startDay, then commits the daily counters to today's file and all lifetime fields to
     * the file in prefsName. Both commits are synchronous on the caller's thread.
     */
    public final void saveState() {
        startDay();
        // The day number is read again here, so the file name follows the current day, which
        // matches countsDay just after startDay.
        String tag = "" + DreamPub.of_get_today_number();
        SharedPreferences prefs = this.activity.getSharedPreferences("adjust_save_" + tag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("il_today_seconds_count", this.todaySecondsCount);
        editor.putLong("il_today_count_ad_inter", this.todayCountAdInter);
        editor.putLong("il_today_count_ad_video", this.todayCountAdVideo);
        editor.putLong("il_today_count_facebook_inter", this.todayCountFacebookInter);
        editor.putLong("il_today_count_facebook_video", this.todayCountFacebookVideo);
        editor.putLong("il_today_count_admob_inter", this.todayCountAdmobInter);
        editor.putLong("il_today_count_admob_video", this.todayCountAdmobVideo);
        editor.commit();

        // The lifetime fields are rewritten in full on every save, including the ones that the
        // calling method did not change.
        SharedPreferences state = this.activity.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor stateEditor = state.edit();
        stateEditor.putLong("il_start_times_oncreate", this.startTimesOnCreate);
        stateEditor.putLong("il_start_times_onresume", this.startTimesOnResume);
        stateEditor.putLong("il_date_continue", this.dateContinue);
        stateEditor.putLong("il_date_total", this.dateTotal);
        stateEditor.putLong("il_date_first", this.dateFirst);
        stateEditor.putLong("il_date_last", this.dateLast);
        stateEditor.putLong("il_goon_coin_times_total", this.goonCoinTimesTotal);
        stateEditor.putString("is_adjust_events_all_once", this.adjustEventsOnce);
        stateEditor.putLong("il_total_seconds_count", this.totalSecondsCount);
        stateEditor.putLong("il_first_seconds_game", this.firstSecondsGame);

        stateEditor.putString("user_tracktoken", this.userTrackToken);
        stateEditor.putString("user_network", this.userNetwork);
        stateEditor.putString("user_campaign", this.userCampaign);
        stateEditor.putString("user_adgroup", this.userAdgroup);
        stateEditor.putString("user_creative", this.userCreative);

        stateEditor.putLong("il_count_ad_inter", this.countAdInter);
        stateEditor.putLong("il_count_ad_video", this.countAdVideo);
        stateEditor.putLong("il_count_facebook_inter", this.countFacebookInter);
        stateEditor.putLong("il_count_facebook_video", this.countFacebookVideo);
        stateEditor.putLong("il_count_admob_inter", this.countAdmobInter);
        stateEditor.putLong("il_count_admob_video", this.countAdmobVideo);
        stateEditor.commit();
    }

    /** After midnight the daily counters start again at 0, in the new day's file. */
    private void startDay() {
        long today = DreamPub.of_get_today_number();
        // This only resets the in-memory counters. The new day's file is created by the next
        // saveState, and the previous day's file is left as it was.
        if (today != this.countsDay) {
            this.countsDay = today;
            this.todaySecondsCount = 0L;
            this.todayCountAdInter = 0L;
            this.todayCountAdVideo = 0L;
            this.todayCountFacebookInter = 0L;
            this.todayCountFacebookVideo = 0L;
            this.todayCountAdmobInter = 0L;
            this.todayCountAdmobVideo = 0L;
        }
    }

    /**
     * Starts a foreground period. It records the start time, updates the login streak and the day
     * count, requests the matching events, may start a worker thread, and saves.
     */
    public final void onResume() {
        this.resumeTime = DreamPub.of_get_current_time_seconds();
        // The default 0 makes the first-ever resume record the game's start time. Later resumes
        // keep that value.
        if (this.firstSecondsGame < 1000L) {
            this.firstSecondsGame = DreamPub.of_get_current_time_seconds();
        }
        this.startTimesOnResume += 1L;

        DreamPub.of_get_today_number();
        long today = DreamPub.of_get_today_number();
        long yesterday = DreamPub.of_get_yesterday_number();
        // For example, if dateLast was yesterday and the streak was 2, it becomes 3 and dateLast
        // becomes today. A second resume on the same day matches neither branch and leaves both
        // fields unchanged. A gap of a day or more restarts the streak at 1.
        if (yesterday == this.dateLast) {
            this.dateContinue += 1L;
            this.dateLast = today;
        } else if (today != this.dateLast) {
            this.dateContinue = 1L;
            this.dateLast = today;
        }

        // The same below-10000 test that toDate uses marks a first run, which starts the day count
        // at 1.
        if (this.dateFirst < 10000L) {
            this.dateFirst = today;
            this.dateTotal = 1L;
        } else if (this.dateFirst != today) {
            // The day numbers are narrowed to int for toDate. A same-day resume skips this branch,
            // so dateTotal keeps its value.
            Date todayDate = toDate((int) today);
            Date firstDate = toDate((int) this.dateFirst);
            // Whole days from the first day to today, counted inclusively, so the day after the
            // first day gives 2. Both dates are local midnights; a daylight-saving change between
            // them moves the gap by an hour, so it is rounded to whole days.
            this.dateTotal = (todayDate.getTime() / 1000L - firstDate.getTime() / 1000L + 43200L) / 86400L + 1L;
        }

        // Only the 2d to 5d streak names are registered, so a streak of 1 or above 5 sends
        // nothing.
        trackAdjustEvent("n_login_continue_" + this.dateContinue + "d");
        trackAdjustEvent("n_when_" + this.dateTotal + "d");
        if (this.dateTotal >= 3L) {
            trackAdjustEvent("n_than_3d");
        }
        trackAdjustEvent("n_version_515030");

        Log.d("XXXXX",
                " XXXXX onResume : il_date_total = " + this.dateTotal + ", il_date_continue = " + this.dateContinue +
                        ", il_date_first = " + this.dateFirst + " , il_date_last = " + this.dateLast +
                        ", ll_today = " + today + ", ll_yesterday =" + yesterday);

        try {
            // While no creative value is stored, every resume starts a fresh thread running
            // WorkerRunnable with this tracker and the byte 22.
            if (this.userCreative == null || this.userCreative.length() <= 0) {
                new Thread(new WorkerRunnable(this, (byte) 22)).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saving here persists the streak, the day count, firstSecondsGame and the resume count.
        saveState();
    }

    /**
     * Ends a foreground period. It adds the elapsed seconds to the daily and lifetime play time,
     * requests the time milestones, and saves.
     */
    public final void onPause() {
        // The reset must happen before the seconds are added, so that a period ending after
        // midnight counts toward the new day.
        startDay();
        long current = DreamPub.of_get_current_time_seconds();
        long seconds = current - this.resumeTime;
        long gameElapsed = current - this.firstSecondsGame;
        // A zero or negative gap skips all counting and events. The final saveState still runs.
        if (seconds > 0L) {
            this.todaySecondsCount += seconds;
            this.totalSecondsCount += seconds;
            Log.d("XXXXX", " XXXXX onPause : il_today_seconds_count = " + this.todaySecondsCount + ", il_total_seconds_count = " + this.totalSecondsCount + ", ll_game_past_all = " + gameElapsed);

            // All thresholds below the current total are requested in one pass, highest first. For
            // example, 1500 seconds requests today_sec_1200 and today_sec_900. Type 3 lets each
            // fire once a day.
            if (this.todaySecondsCount > 3600L) trackAdjustEvent("today_sec_3600");
            if (this.todaySecondsCount > 3000L) trackAdjustEvent("today_sec_3000");
            if (this.todaySecondsCount > 2400L) trackAdjustEvent("today_sec_2400");
            if (this.todaySecondsCount > 1800L) trackAdjustEvent("today_sec_1800");
            if (this.todaySecondsCount > 1200L) trackAdjustEvent("today_sec_1200");
            if (this.todaySecondsCount > 900L) trackAdjustEvent("today_sec_900");

            // The first-day, second-day and third-day windows are 86400, 172800 and 259200 seconds
            // after firstSecondsGame. They use lifetime seconds, and type 1 makes each name fire
            // once per install.
            if (gameElapsed < 86400L) {
                if (this.totalSecondsCount > 3600L) trackAdjustEvent("day1_sec_3600");
                if (this.totalSecondsCount > 3000L) trackAdjustEvent("day1_sec_3000");
                if (this.totalSecondsCount > 2400L) trackAdjustEvent("day1_sec_2400");
                if (this.totalSecondsCount > 1800L) trackAdjustEvent("day1_sec_1800");
                if (this.totalSecondsCount > 1200L) trackAdjustEvent("day1_sec_1200");
                if (this.totalSecondsCount > 900L) trackAdjustEvent("day1_sec_0900");
            }

            if (gameElapsed < 172800L) {
                if (this.totalSecondsCount > 7200L) trackAdjustEvent("day2_sec_7200");
                if (this.totalSecondsCount > 4800L) trackAdjustEvent("day2_sec_4800");
                if (this.totalSecondsCount > 3600L) trackAdjustEvent("day2_sec_3600");
                if (this.totalSecondsCount > 1800L) trackAdjustEvent("day2_sec_1800");
            }

            if (gameElapsed < 259200L) {
                if (this.totalSecondsCount > 10800L) trackAdjustEvent("day3_sec_10800");
                if (this.totalSecondsCount > 7200L) trackAdjustEvent("day3_sec_7200");
                if (this.totalSecondsCount > 4800L) trackAdjustEvent("day3_sec_4800");
                if (this.totalSecondsCount > 3600L) trackAdjustEvent("day3_sec_3600");
                if (this.totalSecondsCount > 1800L) trackAdjustEvent("day3_sec_1800");
            }

            // Integer division floors, and each test is strict. For example, 7199 seconds gives 1
            // hour and nothing fires, while all_hour_01 first fires at 7200 seconds, when the
            // floored value is 2.
            long totalHours = this.totalSecondsCount / 3600L;
            if (totalHours > 30L) trackAdjustEvent("all_hour_30");
            if (totalHours > 25L) trackAdjustEvent("all_hour_25");
            if (totalHours > 20L) trackAdjustEvent("all_hour_20");
            if (totalHours > 15L) trackAdjustEvent("all_hour_15");
            if (totalHours > 10L) trackAdjustEvent("all_hour_10");
            if (totalHours > 8L) trackAdjustEvent("all_hour_08");
            if (totalHours > 6L) trackAdjustEvent("all_hour_06");
            if (totalHours > 5L) trackAdjustEvent("all_hour_05");
            if (totalHours > 4L) trackAdjustEvent("all_hour_04");
            if (totalHours > 3L) trackAdjustEvent("all_hour_03");
            if (totalHours > 2L) trackAdjustEvent("all_hour_02");
            if (totalHours > 1L) trackAdjustEvent("all_hour_01");
        }

        // The save also writes the daily file under today's name, which matters when startDay has
        // just reset the counters.
        saveState();
    }

    // type 1 events are sent once per install, type 3 once per day
    public final void trackAdjustEvent(String eventName) {
        // Linear, case-insensitive scan. The first registered entry with a matching name is used.
        TrackEvent target = null;
        for (int i = 0; i < this.events.size(); i++) {
            if (this.events.get(i).name.equalsIgnoreCase(eventName)) {
                target = this.events.get(i);
                break;
            }
        }

        // Unregistered names return here silently. Callers can therefore build names for every
        // count and rely on the table to filter them.
        if (target == null) {
            return;
        }

        String token = target.token;
        byte kind = target.type;
        String name = target.name;

        if (kind == 1) {
            // The commas keep names from matching inside longer ones. For example, ",n_start_1,"
            // is not found in ",n_start_10,". The registered spelling is used, so requests with
            // different letter case share one record.
            String key = "," + name + ",";
            if (this.adjustEventsOnce.indexOf(key) >= 0) {
                return;
            }
            // The name is recorded and saved before the event is sent. If the send throws, the
            // event still counts as sent and is not retried.
            this.adjustEventsOnce = this.adjustEventsOnce + "," + name + ",";
            saveState();
            Log.d("XXXXX", "XXXXX of_track_adjust: is_adjust_events_all_once = " + this.adjustEventsOnce);
        }

        if (kind == 3) {
            String tag = "" + DreamPub.of_get_today_number();
            // Each day number gets its own key in one shared file, so the lists for past days
            // remain stored there.
            String key = "today_once_events_" + tag;
            SharedPreferences prefs = this.activity.getSharedPreferences("file_today_saved", Context.MODE_PRIVATE);
            String value = prefs.getString(key, "");
            if (value == null) {
                value = "";
            }
            // Already sent today: return without contacting Adjust.
            if (value.indexOf("," + name + ",") >= 0) {
                return;
            }
            value = value + "," + name + ",";
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
            Log.d("XXXXX", "XXXXX of_track_adjust: today_once_events " + key + " = " + value);
        }

        // Type 2 entries, and any type other than 1 or 3, reach this point on every request.
        AdjustEvent adjustEvent = new AdjustEvent(token);
        Adjust.trackEvent(adjustEvent);
        Log.d("XXXXX", "XXXXX of_track_adjust:" + eventName + ";" + token);
    }
}
