/*
 * Holds the MeasurementRegistrar given at construction.
 */
package unnamed;

/** The SDK's access to privacy-sandbox measurement. */
public final class MeasurementApi {
    public final MeasurementRegistrar client;

    public MeasurementApi(MeasurementRegistrar client) {
        this.client = client;
    }
}
