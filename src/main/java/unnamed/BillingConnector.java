/*
 * Immutable bundle of the billing client wrapper, the component holder and a diagnostic logger,
 * all fixed at construction.
 */
package unnamed;

/** The Play Billing connection of the SDK's purchase tracking. */
public final class BillingConnector {
    public final BillingClientWrapper client;
    public final AppComponentHolder component;
    public final DiagnosticLogger logger;

    public BillingConnector(BillingClientWrapper client, AppComponentHolder component, DiagnosticLogger logger) {
        this.client = client;
        this.component = component;
        this.logger = logger;
    }
}
