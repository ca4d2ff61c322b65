package unnamed;

/** The ad session, as the native ad player recovery is given it. */
public final class AdSessionData {
}
