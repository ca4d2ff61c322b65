/*
 * Creates one shared ClockSource eagerly, when the class loads.
 */
package unnamed;

public final class ClockHolder {
    public static final ClockSource instance = new ClockSource();
}
