/*
 * Extra load data built from device properties and a kind.
 */
package unnamed;

/** Extra data sent with a load: the device properties; kind 3 is an interstitial load. */
public final class LoadParams {
    public LoadParams(Object properties, byte kind) {
    }
}
