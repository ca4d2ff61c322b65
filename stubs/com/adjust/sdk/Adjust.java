package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK. The Adjust id that Adjust's server gives an install is the run's
 * setting adjust.adid; without it the install has none yet, as before Adjust has answered.
 */
public final class Adjust {

    public static String getAdid() {
        return System.getProperty("adjust.adid");
    }
}
