package unnamed;

/** The Play Billing connection of the SDK's purchase tracking. */
public final class BillingConnector {
}
