/*
 * Holds a kind and a validity fixed at construction, plus error, behavior and isDraggable, which
 * start as null, null and false until assigned.
 */
package unnamed;

/**
 * Kind 0: the result of checking a LevelPlay app key; error says why an invalid key was refused.
 */
public final class SheetHolder {
    public final byte kind;
    public final boolean valid;
    public Object error;

    public SheetHolder(byte kind, boolean valid) {
        this.kind = kind;
        this.valid = valid;
    }

    /** For a bottom sheet: its BottomSheetBehavior and whether it can be dragged. */
    public Object behavior;
    public boolean isDraggable;
}
