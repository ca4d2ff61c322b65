// Stand-in for Material Components' BottomSheetBehavior (its obfuscated inset fields): which insets
// the sheet follows, and the inset sizes it keeps.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Follows the bottom, left and right padding insets; the left, right and top margin insets. */
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    /** Gesture inset bottom. */
    public int m;
    /** Navigation bar inset bottom. */
    public int v;
    /** Status bar inset top. */
    public int w;
    /** Re-lays out the sheet after its insets changed; the stand-in has no sheet view to lay out. */
    public void I() {
    }
}
