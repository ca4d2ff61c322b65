package unnamed;

/** Hands out ad slots, as the native ad player recovery is given it. */
public final class AdSlotProvider {
}
