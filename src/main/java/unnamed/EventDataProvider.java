/*
 * One method turns an AdEvent into the map its event starts from.
 */
package unnamed;

import java.util.Map;

/**
 * Supplies the base parameters of an analytics event. Must not return null.
 */
public interface EventDataProvider {
    Map getEventData(AdEvent adEvent);
}
