package com.adjust.sdk;

/**
 * Stand-in for Adjust's callback that hands over the install's Adjust id.
 */
public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
