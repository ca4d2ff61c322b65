/*
 * A single-method callback that receives an AdEventInfo.
 */
package unnamed;

public interface AdEventListener {
    void onEvent(AdEventInfo event);
}
