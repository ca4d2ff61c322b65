package com.vungle.ads.internal.protos;

/**
 * Stand-in for Vungle's SDK metrics protocol messages.
 */
public final class Sdk {
    public static final class SDKError {
        public enum Reason {
        }
    }
}
