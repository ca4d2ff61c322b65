/*
 * Static bridge the game calls into. It holds the current activity, the tracker and the game's
 * data, forwards verified orders to the tracker and passes one-time user properties to the
 * analytics agent. It also computes day numbers and epoch seconds from the device clock.
 */
package org.cocos2dx.help.plugin;

import android.util.Log;

import com.zenratra.sdk.dataacqu.YFDataAgent;

import java.util.Calendar;
import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;

import unnamed.AnalyticsTracker;

/**
 * The plug-in facade between the game and the app's SDKs.
 */
public class DreamPub {
    public static final DreamPub instance = new DreamPub();
    public static AppActivity currentActivity;
    public static AnalyticsTracker tracker;
    /** The game's user and extra data; the purchase report sends them as its expand info. */
    public static String userData;
    public static String extraData;

    /**
     * A verified order: payload is the product id, whose last dot-separated part is the price in
     * cents.
     */
    public void handleVerifiedOrder(String orderId, String payload) {
        Log.d("DreamPub", "handleVerifiedOrder " + orderId + " " + payload);
        // The tracker is assigned in the activity's onCreate; an order verified before then is
        // only logged.
        if (tracker != null) {
            tracker.trackPurchase(orderId, payload);
        }
    }

    /**
     * Today as year * 10000 + month * 100 + day, e.g. 20261215.
     */
    public static long of_get_today_number() {
        return dayNumber(Calendar.getInstance());
    }

    public static long of_get_yesterday_number() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls month and year, so on the first of a month this yields the previous
        // month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return dayNumber(calendar);
    }

    public static long of_get_current_time_seconds() {
        // Integer division truncates; e.g. 12345999 ms gives 12345.
        return System.currentTimeMillis() / 1000L;
    }

    public static void of_static_yifan_track_user_once(HashMap<String, Object> properties) {
        YFDataAgent.trackUserOnce(properties);
    }

    private static long dayNumber(Calendar calendar) {
        // MONTH counts from 0, so December's 11 becomes 12 and contributes 1200; long arithmetic
        // keeps the sum exact.
        return calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
