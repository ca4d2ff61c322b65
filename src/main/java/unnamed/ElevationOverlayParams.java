/*
 * Captures the theme values an elevation overlay needs once, at construction: whether it is
 * enabled, the overlay, accent and surface colors, and the screen density. A missing attribute
 * falls back to false or to color 0, so later changes to the theme are not reflected.
 */
package unnamed;

import android.content.Context;

import com.zenratra.sdk.deeplink.R;

public final class ElevationOverlayParams {

    /**
     * Math.round turns 5.1 into the int 5.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayParams(Context context) {
        boolean isEnabled = CoroutineUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlay = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accent = ThemeColors.resolveColor(context, com.onehit.babymansion.puzzle.R.attr.elevationOverlayAccentColor, 0);
        int surface = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        float screenDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = screenDensity;
    }
}
