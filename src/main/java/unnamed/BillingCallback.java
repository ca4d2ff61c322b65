package unnamed;

/** The ironSource SDK's shared utilities object. */
public final class BillingCallback {
    private static final BillingCallback instance = new BillingCallback();

    public static BillingCallback getInstance() {
        return instance;
    }
}
