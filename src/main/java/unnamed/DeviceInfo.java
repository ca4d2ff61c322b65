package unnamed;

/**
 * What the purchase report sends about the device and the install.
 */
public final class DeviceInfo {
    public static String adid;
}
