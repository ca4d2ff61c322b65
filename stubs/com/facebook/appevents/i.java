package com.facebook.appevents;

import android.os.Bundle;
import android.util.Log;

import com.facebook.h0;

/**
 * Stand-in for the Facebook SDK's app-event queue. Logged events wait in a; a flush logs each one
 * under the tag "FacebookAppEvents" and moves it to the flushed list, as no Facebook server is
 * reachable from this build.
 */
public final class i {
    public static final h0 a = new h0();

    static void add(Bundle event) {
        synchronized (a) {
            a.pending.add(event);
        }
    }

    public static void c(o reason) {
        synchronized (a) {
            for (Bundle event : a.pending) {
                Log.i("FacebookAppEvents", "flush (" + reason + ") " + event);
            }
            a.flushed.addAll(a.pending);
            a.pending.clear();
        }
    }
}
