// Stand-in for PubNative HyBid's VAST MediaFile model: the media file element, whose text is filled by the VAST parser.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    private String text;

    public String getText() {
        return text;
    }
}
