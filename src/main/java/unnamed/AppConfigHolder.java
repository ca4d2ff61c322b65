/*
 * Holds one public, mutable AppConfig reference, null until assigned.
 */
package unnamed;

public final class AppConfigHolder {
    public AppConfig appConfig;
}
