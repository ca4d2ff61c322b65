package com.iab.omid.library.unity3d;

/**
 * Stand-in for the Open Measurement SDK entry point built for the Unity partner. It is no released
 * OMID build, so it reports an empty version (never null).
 */
public final class Omid {
    private Omid() {
    }

    public static String getVersion() {
        return "";
    }
}
