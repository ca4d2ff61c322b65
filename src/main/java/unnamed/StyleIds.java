/*
 * Builds a sorted array of attribute ids for reading styled text-view attributes, with one library
 * attribute appended last.
 */
package unnamed;

import com.tiktok.R;

import java.util.Arrays;

/** Text-view style attributes, platform ones ascending; index 14 is emojiCompatEnabled. */
public final class StyleIds {
    public static final int[] ATTRS;

    static {
        int[] platform = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
                android.R.attr.textStyle, android.R.attr.typeface, android.R.attr.fontFamily, android.R.attr.drawableLeft,
                android.R.attr.drawableTop, android.R.attr.drawableRight, android.R.attr.drawableBottom,
                android.R.attr.drawableStart, android.R.attr.drawableEnd, android.R.attr.inputType, android.R.attr.imeOptions};
        // Puts the platform ids in ascending order, as styled-attribute lookups expect, so each
        // result index matches a position here.
        Arrays.sort(platform);
        // copyOf pads the array to 15 with a zero slot, which the next line fills at index 14.
        ATTRS = Arrays.copyOf(platform, 15);
        ATTRS[14] = R.attr.emojiCompatEnabled;
    }

    private StyleIds() {
    }
}
