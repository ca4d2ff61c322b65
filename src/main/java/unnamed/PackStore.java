package unnamed;

/** Where asset packs are stored on the device. */
public final class PackStore {
}
