/*
 * Static volatile fields, so values written on one thread are seen on others. deviceIdEnabled
 * starts true until it is turned off.
 */
package unnamed;

/**
 * LevelPlay settings in force: the values applied from the init settings, and whether device ids
 * may be collected (the publisher's "is_deviceid_optout" meta data turns this off).
 */
public final class RuntimeSettings {
    public static volatile Object primaryValue;
    public static volatile Object secondaryValue;
    public static volatile long refreshHours;
    public static volatile boolean deviceIdEnabled = true;
}
