/*
 * Acts on a broadcast only when the kind fixed at construction is 4; it then passes the device's
 * current network type to a holder reached through owner, but only while that holder is enabled.
 */
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectivityManagerHolder;
import unnamed.DeviceInfo;
import unnamed.MultiHandler;
import unnamed.TaggedHolder;

/** A broadcast receiver chosen by kind; kind 4 tells the connectivity service of network changes. */
public final class d extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public d(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind != 4) {
            return;
        }
        // Owner must be a MultiHandler whose primary is a TaggedHolder with a
        // ConnectivityManagerHolder as secondary; any other shape throws ClassCastException here.
        ConnectivityManagerHolder tracker = (ConnectivityManagerHolder) ((TaggedHolder) ((MultiHandler) owner).primary).secondary;
        if (tracker.enabled) {
            tracker.setNetworkType(DeviceInfo.getNetworkType(context));
        }
    }
}
