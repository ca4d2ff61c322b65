package com.facebook;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-event store: events logged and not yet flushed, and those
 * already flushed. This build has no Facebook server, so a flush only moves events to flushed.
 */
public final class h0 {
    public final List<Bundle> pending = new ArrayList<>();
    public final List<Bundle> flushed = new ArrayList<>();
}
