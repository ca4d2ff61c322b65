/*
 * A single process-wide DeviceInfoCollector, created when this class is initialized.
 */
package unnamed;

/**
 * LevelPlay's device services.
 */
public final class DeviceServices {
    public static final DeviceInfoCollector collector = new DeviceInfoCollector();
}
