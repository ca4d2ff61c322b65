// Stand-in for Play services' Scope: an OAuth scope string.
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(int versionCode, String scopeUri) {
    }
}
