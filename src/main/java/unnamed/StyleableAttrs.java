/*
 * Holds two public arrays of resource attribute ids, filled when the class loads.
 */
package unnamed;

public abstract class StyleableAttrs {
   public static final int[] SUPPORTED_ATTRS = new int[]{2130969195, 2130969606};
   public static final int[] EXTRA_ATTRS;

   static {
      EXTRA_ATTRS = new int[]{16842931, 2130969207, 2130969208, 2130969209, 2130969254, 2130969263, 2130969264};
   }
}
