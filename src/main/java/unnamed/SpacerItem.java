package unnamed;

/** A list row of the ad details screen. */
public final class SpacerItem {
}
