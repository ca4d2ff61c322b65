package com.mbridge.msdk.config.dynamic.binddata.wrapper;

/**
 * Stand-in for a Mintegral dynamic-view data wrapper.
 */
public final class d {
}
