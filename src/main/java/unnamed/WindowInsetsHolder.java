/*
 * Holds an insets snapshot behind a base class whose query methods return fixed defaults: no
 * insets, no cutout, and neither visible nor round. Its setters do nothing, so all real behavior
 * comes from overriding them. CONSUMED is built once during class initialization, using a builder
 * chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder
{

    public static final InsetsSnapshot CONSUMED;
    public final InsetsSnapshot value;

    public WindowInsetsHolder(InsetsSnapshot value){
        this.value = value;
    }

    public InsetsSnapshot getValue(){
        return value;
    }

    /**
     * Returns the stored value unchanged, as does getStableInsets.
     */
    public InsetsSnapshot getConsumedInsets(){
        return this.value;
    }

    public InsetsSnapshot getStableInsets(){
        return this.value;
    }


    public boolean isVisible(){
        return false;
    }

    public boolean isRound(){
        return false;
    }

    /**
     * Ignores all four amounts and returns the shared CONSUMED snapshot.
     */
    public InsetsSnapshot withInsets(int left, int top, int right, int bottom){
        return CONSUMED;
    }

    public void setStableInsets(InsetsValue stableInsets){
    }

    public void setRootInsets(InsetsSnapshot rootInsets){

    }

    public void applyToView(View view){

    }

    public CutoutInfo getDisplayCutout(){
        return null;
    }

    public void setInsetsArray(InsetsValue[] insetsArray){

    }

    public InsetsValue getInsets(int typeMask){
        return InsetsValue.NONE;
    }

    /**
     * Safe, system-window and mandatory insets all route through getSystemInsets, so overriding
     * that one method changes all four results.
     */
    public InsetsValue getSafeInsets(){
        return getSystemInsets();
    }

    public InsetsValue getSystemInsets(){
        return InsetsValue.NONE;
    }

    public InsetsValue getSystemWindowInsets(){
        return getSystemInsets();
    }

    public InsetsValue getMandatoryInsets(){
        return getSystemInsets();
    }

    public InsetsValue getTappableElementInsets(){
        return InsetsValue.NONE;
    }

    /**
     * A mask without that bit yields NONE; otherwise ErrorLog.fail is called and null is returned
     * if it returns.
     */
    public InsetsValue getImeInsets(int typeMask){
        // bit 8 marks the IME type
        if ((typeMask & 8) == 0) {
            return InsetsValue.NONE;
        }
        ErrorLog.fail("Unable to query the maximum insets for IME");
        return null;
    }

    @Override public boolean equals(Object obj){
        if (this == obj){
            return true;
        }
        if (!(obj instanceof WindowInsetsHolder)){
            return false;
        }
        WindowInsetsHolder other = (WindowInsetsHolder) obj;
        // Compares the overridable getters, never the stored value, so two plain instances with
        // different values are equal; hashCode uses the same five getters to stay consistent.
        return isVisible() == other.isVisible() && isRound() == other.isRound()
                && Objects.equals(getSystemInsets(), other.getSystemInsets())
                && Objects.equals(getTappableElementInsets(), other.getTappableElementInsets())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    @Override public int hashCode(){
        return Objects.hash(isVisible(), isRound(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 and up uses InsetsBuilderApi30, API 29 uses InsetsBuilderApi29, and older levels
        // use the base builder.
        CONSUMED = (sdkInt >= Build.VERSION_CODES.R ? new InsetsBuilderApi30() : sdkInt >= Build.VERSION_CODES.Q ? new InsetsBuilderApi29() : new InsetsBuilderBase())
                .build().holder.getValue().holder.getConsumedInsets().holder.getStableInsets();
    }
}
