package com.unity3d.mediation;

/**
 * Stand-in for the LevelPlay facade. Its init-time hook {@code a} has nothing to set up here.
 */
public final class LevelPlay {
    public static void a() {
    }
}
