// Stand-in for com.unity3d.services.banners.UnityBannerSize, a banner's width and height in dp.
package com.unity3d.services.banners;

public class UnityBannerSize {
}
