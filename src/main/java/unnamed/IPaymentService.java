package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The methods either return an answer directly or are void and deliver outcomes through the
 * callbacks they are given, usually a ResultCallback plus a ClientAdListener.
 */
public abstract interface IPaymentService extends IInterface
{
    public abstract void acknowledgeOrder(String paramString);

    /**
     * checkEligibility, isFeatureAvailable and isPurchaseAllowed answer synchronously, unlike the
     * void request methods.
     */
    public abstract boolean checkEligibility(FeatureType paramFeatureType);

    /**
     * launchPurchaseFlow and launchSubscriptionFlow share one parameter list, so a caller builds
     * both requests the same way and only the method chosen differs.
     */
    public abstract void launchPurchaseFlow(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, PurchaseFlowParams paramPurchaseFlowParams, ClientAdListener paramAdListener, ExtrasCallback paramExtrasCallback);

    public abstract void launchSubscriptionFlow(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, PurchaseFlowParams paramPurchaseFlowParams, ClientAdListener paramAdListener, ExtrasCallback paramExtrasCallback);

    public abstract boolean isFeatureAvailable(FeatureType paramFeatureType);

    public abstract boolean isPurchaseAllowed(BillingContext paramBillingContext);

    /**
     * On top of the ResultCallback, this query also takes a DetailsCallback.
     */
    public abstract void queryDetailsAsync(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, DetailsParams paramDetailsParams, ClientAdListener paramAdListener, DetailsCallback paramDetailsCallback);

    /**
     * The history query takes a FeatureType where the other queries take a BillingContext.
     */
    public abstract void queryHistoryAsync(String paramString1, String paramString2, ResultCallback paramResultCallback, FeatureType paramFeatureType, HistoryParams paramHistoryParams, ClientAdListener paramAdListener);

    public abstract void queryInventoryAsync(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, InventoryParams paramInventoryParams, ClientAdListener paramAdListener);

    public abstract void querySkuDetailsAsync(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, SkuDetailsParams paramSkuDetailsParams, ClientAdListener paramAdListener);

    /**
     * queryPurchasesAsync and requestPurchaseAsync take the same PurchasesParams type.
     */
    public abstract void queryPurchasesAsync(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, PurchasesParams paramPurchasesParams, ClientAdListener paramAdListener);

    public abstract void requestPurchaseAsync(String paramString1, String paramString2, ResultCallback paramResultCallback, BillingContext paramBillingContext, PurchasesParams paramPurchasesParams, ClientAdListener paramAdListener);

    /**
     * Takes two Bundles along with an ExtrasCallback and a RemoteServiceInterface, and no
     * ResultCallback, unlike the request methods above.
     */
    public abstract void sendOrderExtras(BillingContext paramBillingContext, String paramString, Bundle paramBundle1, Bundle paramBundle2, ExtrasCallback paramExtrasCallback, RemoteServiceInterface paramRemoteServiceInterface);

    public abstract ReceiptStore getReceiptStore();

    /**
     * The session token handle and the plain token handle come from two separate getters.
     */
    public abstract TokenHandle getSessionTokenHandle();

    public abstract TokenHandle getTokenHandle();
}
