package unnamed;

/** Finds the asset packs present on the device. */
public final class PackScanner {
}
