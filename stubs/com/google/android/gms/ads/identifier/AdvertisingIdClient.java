package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id client. The id is the run's setting
 * google.adid; without it an id is made once per install and kept. An empty setting plays a
 * device without Play services, where the lookup fails.
 */
public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        // This stub takes the id from the google.adid system property or from a random UUID it
        // keeps in preferences; Play services reads it from the Play services process. It also
        // allows calls on the main thread, which Play services rejects.
        String id = System.getProperty("google.adid");
        if (id == null) {
            SharedPreferences preferences = context.getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
            id = preferences.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("id", id).commit();
            }
        } else if (id.isEmpty()) {
            throw new IOException("Google Play services not available");
        }
        return new Info(id);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
