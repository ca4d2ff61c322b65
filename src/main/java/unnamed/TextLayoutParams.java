/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that shape text
 * layout. An instance is built either from those separate values or from an existing
 * PrecomputedText.Params. equals and hashCode work on individual paint attributes rather than on
 * the paint object, so two distinct paints configured alike make equal instances. toString prints
 * a readable subset of the same attributes.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        // On Android 10 (Q) and later, a PrecomputedText.Params is built from the values and then
        // discarded. The fields below are set the same way on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic).build();
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the paint, direction, break strategy and hyphenation frequency out of an existing
     * params object.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        Paint textPaint = this.paint;
        // Text direction is compared by identity. TextUtils.equals treats two null feature strings
        // as equal, and the typeface check accepts both being null.
        return this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency && textPaint.getTextSize() == textLayoutParams.paint.getTextSize() && textPaint.getTextScaleX() == textLayoutParams.paint.getTextScaleX() && textPaint.getTextSkewX() == textLayoutParams.paint.getTextSkewX() && textPaint.getLetterSpacing() == textLayoutParams.paint.getLetterSpacing() && TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings()) && textPaint.getFlags() == textLayoutParams.paint.getFlags() && textPaint.isElegantTextHeight() == textLayoutParams.paint.isElegantTextHeight() && textPaint.getTextLocales().equals(textLayoutParams.paint.getTextLocales()) && (textPaint.getTypeface() == null ? textLayoutParams.paint.getTypeface() == null : textPaint.getTypeface().equals(textLayoutParams.paint.getTypeface())) && this.textDirection == textLayoutParams.textDirection;
    }

    @Override
    public final int hashCode() {
        TextPaint textPaint = this.paint;
        // Hashes only a subset of what equals compares, leaving out font feature settings. Objects
        // that differ only there share a hash, but equal objects still hash alike.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        TextPaint textPaint = this.paint;
        // Flags and font feature settings are left out of the printed form.
        builder.append("textSize=" + textPaint.getTextSize());
        builder.append(", textScaleX=" + textPaint.getTextScaleX());
        builder.append(", textSkewX=" + textPaint.getTextSkewX());
        builder.append(", letterSpacing=" + textPaint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        builder.append(", textLocale=" + textPaint.getTextLocales());
        builder.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are printed only on Android 8.0 (O) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        builder.append(", textDir=" + this.textDirection);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
