/*
 * Takes an SdkCore but stores it as Object. listener starts null and is set directly.
 */
package unnamed;

/** Holds the publisher's impression-data listener for the SDK core in sdk. */
public final class ImpressionDataHub {
    public final Object sdk;
    public Object listener;

    public ImpressionDataHub(SdkCore sdk) {
        this.sdk = sdk;
    }
}
