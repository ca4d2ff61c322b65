// Stand-in for Amazon Publisher Services' loaded ad, which keeps the request it came from.
package com.amazon.aps.ads;

public class ApsAd {
    private final ApsAdRequest request;

    public ApsAd(ApsAdRequest request) {
        this.request = request;
    }

    public ApsAdRequest getApsAdRequest() {
        return request;
    }
}
