// Stand-in for com.unity3d.services.banners.UnityBannerSize, a banner's width and height in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
    private final int width;

    public UnityBannerSize(int width, int height) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
