package com.zenratra.sdk.dataacqu;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenratra.sdk.dataacqu.listener.AcquInitCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the publisher's data agent (its data SDK): keeps the user's properties locally and
 * sends nothing. trackUserAdd adds to numeric properties, trackUserOnce sets properties that are not
 * set yet.
 */
public class YFDataAgent {
    private static SharedPreferences properties;

    /**
     * Reports success at once and never calls onInitFailed, which the callback also offers.
     */
    public static void init(Context context, AcquInitCallBack callBack) {
        properties = context.getSharedPreferences("yf_data_agent_user", Context.MODE_PRIVATE);
        callBack.onInitSuccess();
    }

    public static synchronized void trackUserAdd(HashMap<String, Object> values) {
        if (properties == null) {
            return;
        }
        SharedPreferences.Editor editor = properties.edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            float total = properties.getFloat(entry.getKey(), 0f) + ((Number) entry.getValue()).floatValue();
            editor.putFloat(entry.getKey(), total);
            Log.d("YFDataAgent", "user_add " + entry.getKey() + " = " + total);
        }
        editor.commit();
    }

    public static synchronized void trackUserOnce(HashMap<String, Object> values) {
        if (properties == null) {
            return;
        }
        SharedPreferences.Editor editor = properties.edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!properties.contains(entry.getKey())) {
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
                Log.d("YFDataAgent", "user_set_once " + entry.getKey() + " = " + entry.getValue());
            }
        }
        editor.commit();
    }
}
