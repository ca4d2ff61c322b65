/*
 * An immutable snapshot of a playback position. It holds window and period identifiers and
 * indices, the media item, the position and content position in milliseconds, and the ad group and
 * ad indices. The constructor requires non-negative window and period indices. equals and hashCode
 * both use all nine fields, comparing the nullable ones through Objects.equals and Objects.hash.
 * toString builds a summary and appends content position and ad details only when adGroupIndex is
 * not -1.
 */
package unnamed;

import java.util.Objects;

public final class PositionInfo {
    public final int adGroupIndex;
    public final int adIndex;
    public final long contentPositionMs;
    public final MediaItem mediaItem;
    public final int periodIndex;
    public final Object periodUid;
    public final long positionMs;
    public final int windowIndex;
    public final Object windowUid;

    // results are discarded
    static {
        String value = MediaUtil.DEVICE;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }

    public PositionInfo(Object windowUid, int windowIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
        // Both indices must be non-negative, and each condition is passed to
        // Conditions.checkArgument.
        Conditions.checkArgument(windowIndex >= 0);
        Conditions.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PositionInfo.class != obj.getClass()) {
            return false;
        }
        PositionInfo info = (PositionInfo) obj;
        // The primitive fields are compared first, before the Objects.equals calls, which also
        // treat two nulls as equal.
        if (this.windowIndex == info.windowIndex && this.periodIndex == info.periodIndex && this.positionMs == info.positionMs && this.contentPositionMs == info.contentPositionMs && this.adGroupIndex == info.adGroupIndex && this.adIndex == info.adIndex && Objects.equals(this.mediaItem, info.mediaItem) && Objects.equals(this.windowUid, info.windowUid) && Objects.equals(this.periodUid, info.periodUid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This hashes the same nine fields that equals compares, so equal instances produce equal
        // hashes.
        return Objects.hash(this.windowUid, Integer.valueOf(this.windowIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndex));
    }

    @Override
    public final String toString() {
        int window = this.windowIndex;
        int windowLength = String.valueOf(window).length();
        int periodLength = String.valueOf(this.periodIndex).length();
        long position = this.positionMs;
        // The capacity is an estimate: the digit counts of window, period and position, plus 19
        // and 6 for the fixed label text. StringBuilder grows if the estimate is short.
        StringBuilder sb = new StringBuilder(windowLength + 19 + periodLength + 6 + String.valueOf(position).length());
        IntPairAppender.appendWindowAndPeriod(window, this.periodIndex, "mediaItem=", ", period=", sb);
        // appendPosition returns the finished string, and the ad branch below copies it into a
        // second builder.
        String text = NumberSuffixBuilder.appendPosition(position, ", pos=", sb);
        int adGroup = this.adGroupIndex;
        // Without an ad group, the basic text is returned unchanged.
        if (adGroup == -1) {
            return text;
        }
        int textLength = text.length();
        long contentPosition = this.contentPositionMs;
        int contentPositionLength = String.valueOf(contentPosition).length();
        int adGroupLength = String.valueOf(adGroup).length();
        int adLength = String.valueOf(this.adIndex).length();
        // For example, with contentPositionMs 1500, adGroup 2 and adIndex 0, the capacity is the
        // text length plus 13+4+10+1+5+1, which is 34.
        StringBuilder withAd = new StringBuilder(textLength + 13 + contentPositionLength + 10 + adGroupLength + 5 + adLength);
        withAd.append(text);
        withAd.append(", contentPos=");
        withAd.append(contentPosition);
        return NumberSuffixBuilder.appendAdGroup(adGroup, this.adIndex, ", adGroup=", "", withAd);
    }
}
