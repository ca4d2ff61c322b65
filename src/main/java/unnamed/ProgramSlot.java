/*
 * Immutable holder for a slot number, set once by the constructor.
 */
package unnamed;

/** A numbered slot of the program cache; each slot has its own folder and preference keys. */
public final class ProgramSlot {
    public final short number;

    public ProgramSlot(short number) {
        this.number = number;
    }
}
