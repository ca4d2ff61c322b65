package unnamed;

/** The display cutout part of a window insets value. */
public final class CutoutInfo {
}
