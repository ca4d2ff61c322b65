package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Play Billing connection of the SDK's purchase tracking; purchases keeps the last owned purchases by type. */
public final class BillingConnector {
    public final BillingClientWrapper client;
    public final AppComponentHolder component;
    public final DiagnosticLogger logger;
    public final Map<String, List<Purchase>> purchases = new ConcurrentHashMap<>();

    public BillingConnector(BillingClientWrapper client, AppComponentHolder component, DiagnosticLogger logger) {
        this.client = client;
        this.component = component;
        this.logger = logger;
    }
}
