package com.facebook.ads.internal.dynamicloading;

/**
 * Stand-in for Facebook Audience Network's fallback used when the dynamic SDK cannot be loaded; its
 * class loader defines the fallback proxies.
 */
public final class DynamicLoaderFallback {
}
