/*
 * Wraps the Google Play Billing client as a process-wide singleton. initBillingClient builds the
 * client once and starts a connection, and queryInventory loads product details for the configured
 * id lists. purchase starts a purchase flow from those details, and handlePurchase acknowledges
 * finished purchases and may consume them. Results return asynchronously through listener objects
 * that are handed this manager. The calls that query, purchase or consume first check readiness
 * and start a reconnect when the client is not ready.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 谷歌应用内购买和订阅的核心实现
 */
public final class BillingManager{

    /**
     * Product ids treated as one-time (inapp) items; queryConfiguredInventory does nothing useful
     * while this list is empty.
     */
    public List inAppSkus;//储存消耗性商品的id
    /**
     * An id found in both lists counts as inapp in handlePurchase, because inAppSkus is checked
     * first there.
     */
    public List subsSkus;//储存订阅商品的id
    public Context appContext;//保存当前全局的 Context，供 SDK 各方法使用
    public BillingClient.Builder billingClientBuilder;//用于构建 BillingClient 实例
    /**
     * Stays null until initBillingClient gets past the Play services check; isBillingReady treats
     * null as not ready.
     */
    public BillingClient billingClient;//谷歌内购核心对象，负责所有内购操作与回调
    /**
     * Handed, together with this manager, to the callback of each product-details query.
     */
    public QueryFinishedListener productRegistry;
    /**
     * Product details keyed by product id; purchase refuses to start while this map is empty and
     * starts an inventory query instead.
     */
    public HashMap productDetailsMap;
    public ProductListener productListener;
    public SetupListener setupListener;//初始化回调
    public SdkErrorLogger errorLogger;//错误日志回调
    public ConsumeErrorHandler consumeErrorHandler;//消耗失败回调
    public static final String SDK_VERSION = "7.0.7";
    public final static BillingManager INSTANCE;

    static {
        // Built eagerly with empty lists and an empty map, so these collections are non-null from
        // first use unless reassigned.
        BillingManager manager = new BillingManager();
        manager.inAppSkus = new ArrayList();
        manager.subsSkus = new ArrayList();
        manager.productDetailsMap = new HashMap();
        INSTANCE = manager;
    }

    // =========================================================================
    // 工具方法
    // =========================================================================

    public static void logDebug(String message) {
        SdkLog.log("SDK_Acme_Billing", message);
    }
    public static void logWarning(String message) {
        // Warnings reach the platform log only when SdkLog.debugEnabled is set; logDebug leaves
        // that choice to SdkLog.log.
        if (SdkLog.debugEnabled) {
            Log.w("SDK_Acme_Billing", message);
        }
    }




    public final void initBillingClient(Context context) {//初始化一些sdk参数、变量
        logDebug("Acme Google Purchase SDK Version: " + "7.0.7");
        // Once a client exists, repeated calls return here and neither rebuild the client nor
        // replace appContext.
        if (billingClient != null) return;

        // Keeps the application context rather than the caller's, so a passed-in Activity is not
        // retained.
        appContext = context.getApplicationContext();

        com.google.android.gms.common.a gmsApi = GoogleApiAvailability.d;
        // If the availability object is missing or its check does not return 0, setup stops with
        // billingClient still null, so later calls see the client as not ready and only log; a
        // registered setupListener gets only a debug line.
        if (gmsApi == null || gmsApi.b(appContext, com.google.android.gms.common.a.a) != 0) {
            logWarning("警告:GooglePlay服务处于不可用状态，请检查");
            if (setupListener != null) {
                Log.d("XXXXX", "XXXXX onStartSetupFinishedListener.onSetupError");
            }
            return;
        }

        billingClientBuilder = BillingClient.newBuilder(appContext);

        // Pending purchases are enabled for both one-time products and prepaid plans.
        PendingPurchasesParams.Builder pendingPurchasesBuilder = PendingPurchasesParams.newBuilder();
        pendingPurchasesBuilder.enableOneTimeProducts();
        pendingPurchasesBuilder.enablePrepaidPlans();

        // Purchase updates from launched flows arrive at BillingPurchaseListener, which is given
        // this manager.
        billingClient = billingClientBuilder
                .setListener(new BillingPurchaseListener(this))
                .enablePendingPurchases(pendingPurchasesBuilder.build())
                .build();

        // The connection is only started here; ensureConnected returns before it completes.
        ensureConnected();
    }


    // 建立google spdk客服端与服务端的连接
    public final boolean ensureConnected() {
        if (billingClient == null) {
            logWarning("初始化失败:mBillingClient==null");
            return false;
        }
        // Returns the readiness seen before any reconnect, and startConnection is asynchronous, so
        // a call that starts it returns false even if the connection later succeeds.
        boolean connected = billingClient.isReady();
        if (!connected) {
            billingClient.startConnection(new ConnectionListener(this));
        }
        return connected;
    }


    public final void purchase(Activity activity, String skuId) {
        if (TextUtils.isEmpty(skuId)) {
            // Each report goes through the static SdkErrorLogger.error; the errorLogger field only
            // decides whether a report is made.
            if (errorLogger != null) SdkErrorLogger.error("skuid is null!");
            return;
        }
        // With no details loaded, this queries the configured inapp inventory and returns without
        // purchasing, so the caller must call purchase again after the details arrive.
        if (productDetailsMap == null || productDetailsMap.isEmpty()) {
            if (errorLogger != null)
                SdkErrorLogger.error("SDK init fail or SDK is initing!");
            queryConfiguredInventory();
            return;
        }
        //从提前获取到storeId和ProductDetails关联的Map中，获取到Stroreid对应的ProductDetails对象
        ProductDetails details = (ProductDetails) productDetailsMap.get(skuId);
        if (details == null) {
            if (errorLogger != null) SdkErrorLogger.error("This skuid was't seted when sdk init!");
            return;
        }
        // Only inapp products pass; a subscription id found in the map is rejected here.
        if (!BillingClient.SkuType.INAPP.equals(details.getProductType())) {
            if (errorLogger != null) SdkErrorLogger.error("This skuid's type is not 'inapp'!");
            return;
        }
        // When the client is not ready, a reconnect is started and this request is dropped, not
        // queued.
        if (!isBillingReady()) {
            logWarning("[purchase v5] error: BillingClient is null or is not ready, try connect again!");
            ensureConnected();
            if (errorLogger != null)
                SdkErrorLogger.error("SDK unavailable, BillingClient is null or disconnected google play services!");
            return;
        }

        logDebug("start [purchase v5] type: " + details.getProductType() + "  sku: " + details.getProductId());

        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList
                = new ArrayList<>();

        //包含有关商品的非空细节的不可变集合 productDetails
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder
                = BillingFlowParams.ProductDetailsParams.newBuilder();
        productDetailsParamsBuilder.setProductDetails(details);


        if (BillingClient.SkuType.SUBS.equals(details.getProductType())) {
            try {
                // Uses the first offer's token; a missing offer list makes this throw, the
                // exception is ignored, and the flow goes on without an offer token.
                String offerToken = details.getSubscriptionOfferDetails().get(0).getOfferToken();
                if (!TextUtils.isEmpty(offerToken)) {
                    logDebug("[purchase v5] 当前offerToken不为空 offerToken: " + offerToken);
                    productDetailsParamsBuilder.setOfferToken(offerToken);
                } else {
                    logDebug("[purchase v5] 当前offerToken为空 不设置");
                }
            } catch (Exception e) {
            }
        }
        productDetailsParamsList.add(productDetailsParamsBuilder.build());

        // No account or profile identifiers are attached to the flow.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(null)
                .setObfuscatedProfileId(null)
                .build();

        // The outcome is not returned; it arrives through the listener set in initBillingClient.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    public final void queryInventory(String productType) {
        // A null productType throws inside this try and is only printed, as is any failure while
        // building or sending the query.
        try {
            if (!isBillingReady()) {
                logWarning(productType.concat(" [queryInventory v5] error: BillingClient is null or is not ready, try connect again!"));
                return;
            }
            // Any type other than inapp or subs leaves this list empty.
            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

            //去查询 消耗性商品
            if (productType.equals(BillingClient.SkuType.INAPP)) {
                for (String item : (List<String>) inAppSkus) {
                    logWarning("queryInventory v5  当前需要查询的商品id:" + item);
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(item)
                            .setProductType(BillingClient.SkuType.INAPP)
                            .build());
                }
            }
            //去查询 订阅性商品
            else if (productType.equals(BillingClient.SkuType.SUBS)) {
                for (String item : (List<String>) subsSkus) {
                    logWarning("queryInventory v5 当前需要查询的订阅id:" + item);
                    productList.add(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(item)
                            .setProductType(BillingClient.SkuType.SUBS)
                            .build());
                }
            }
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

            // 发起异步请求，查询 Google Play 中配置的商品详细信息
            ObjectHolder callback = new ObjectHolder();
            callback.field2 = this;
            callback.field1 = productRegistry;
            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //未消耗订单查询
    public final void queryUnconsumedOrders(Context context) {
        try {
            //组装查询对象
            JSONObject jsonObject = new JSONObject();
            // The request names the package, platform "1", the gaid and appVersion values from
            // DeviceInfo, and the SDK version.
            jsonObject.put("packageName", context.getPackageName());
            jsonObject.put("platform", "1");
            jsonObject.put("gaid", DeviceInfo.gaid);
            jsonObject.put("appVersion", DeviceInfo.appVersion);
            jsonObject.put("sdkVersion", SDK_VERSION);
            String originRequest = jsonObject.toString();
            logDebug("[queryUnConsumeOrders] request: " + originRequest);

            //拼接签名部分
            String sign = SignUtils.sign(originRequest);
            JSONObject signObj = new JSONObject();
            signObj.put("sign", sign);
            String body = signObj.toString();

            // UnconsumedOrdersCallback handles the server reply asynchronously; JSON or signing
            // failures land in the catch and are printed.
            HttpClient.post("https://iap.acme-sdk.example/api/purchase/google/consumption", body, new UnconsumedOrdersCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void queryPurchases() {
        //查询已经购买的商品
        logDebug("[queryPurchases v5] inapp");
        if (!isBillingReady()) {
            logWarning("[queryPurchases v5] error: BillingClient is null or is not ready, try connect again!");
            ensureConnected();
            return;
        }

        // Only inapp purchases are queried; PurchaseQueryListener receives the result along with
        // this manager.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                new PurchaseQueryListener(this));
    }

    public final boolean isBillingReady() {
        return billingClient != null && billingClient.isReady();
    }


    public final void handlePurchase(Purchase purchase) {
        if (purchase == null) {
            logDebug("purchase is null");
            return;
        }
        logDebug(purchase.toString());
        // 确认订阅或者 消耗性商品 交易
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new TaggedHolder(this, purchase, (byte) 3));
        } else {
            logDebug("purchase is Acknowledged ");
        }
        // Each product id is classified by list membership. For example, with ids [a, b], only b
        // in inAppSkus and auto-consume on, a is skipped, b is consumed once, and the loop stops.
        for (String skuId : purchase.getProducts()) {
            String type = null;
            if (inAppSkus != null && inAppSkus.contains(skuId)) {
                type = BillingClient.SkuType.INAPP;
            } else if (subsSkus != null && subsSkus.contains(skuId)) {
                type = BillingClient.SkuType.SUBS;
            }
            // Consumption happens only when SdkLog.autoConsume is set; the break limits a
            // multi-product purchase to one consume call, since the token belongs to the whole
            // purchase.
            if (BillingClient.SkuType.INAPP.equals(type) && SdkLog.autoConsume) {
                consumePurchase(purchase.getPurchaseToken(), true);
                // 每个订单只消耗一次
                break;
            }
        }
    }

    public final void queryConfiguredInventory() {
        // Only the inapp list is queried here; subsSkus is never queried by this method.
        if ((inAppSkus != null && inAppSkus.size() > 0)) {
            queryInventory(BillingClient.SkuType.INAPP);
        } else {
            logWarning("Please set inAppSKUS config first!");
        }
    }

    public final void consumePurchase(String purchaseToken, boolean isRetry) {
        if (!isBillingReady()) {
            logWarning("[consumeAsync] error: BillingClient is null or is not ready, try connect again!");
            ensureConnected();
            // With isRetry true, a ConsumeRetryTask is scheduled and built with false rather than
            // isRetry; with false, the token is reported with code 204 and nothing is rescheduled.
            if (isRetry) {
                logWarning("[consumeAsync] error: BillingClient is null or is not ready, 3 seconds later will consume again!");
                logDebug("[consumeRetry] 3 seconds later try consume purchase again!");
                BackgroundExecutor.INSTANCE.execute(new ConsumeRetryTask(this, false, purchaseToken, (byte) 1));
            } else {
                if (consumeErrorHandler != null) {
                    ConsumeErrorHandler.handle(204, purchaseToken);
                }
            }
            return;
        }

        logDebug("[consumeAsync] purchaseToken: " + purchaseToken);
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        // ConsumeListener receives the result along with isRetry.
        billingClient.consumeAsync(consumeParams, new ConsumeListener(this, isRetry));
    }
}
