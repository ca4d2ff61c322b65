/*
 * Holds one shared SdkState instance; the private constructor prevents instances of SdkGlobals
 * itself.
 */
package unnamed;

public final class SdkGlobals {
    public static final SdkState state = new SdkState();

    private SdkGlobals() {
    }
}
