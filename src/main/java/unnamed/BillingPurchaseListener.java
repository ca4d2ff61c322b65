/*
 * Turns purchase-update callbacks from the billing library into game notifications. On an OK
 * response, each purchased item goes to the manager first; then each of its SKU ids is reported to
 * AppActivity as bought, and the purchase is sent for verification along with the DreamPub user
 * and extra data. Pending items, user cancellations and other failures report a failed buy. Game
 * notifications are sent only while the manager's errorLogger is set; without it, only the manager
 * calls and the logging run.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.help.plugin.DreamPub;

// 购买监听器
public final class BillingPurchaseListener implements PurchasesUpdatedListener {
    public final BillingManager manager;

    public BillingPurchaseListener(BillingManager billingManager) {
        manager = billingManager;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A missing errorLogger only produces a warning, and processing carries on.
        if (manager.errorLogger == null) {
            BillingManager.logWarning("警告:接收到购买回调，但购买商品接口为Null，请设置购买接口。eg:setOnPurchaseFinishedListener()");
        }

        int response = billingResult.getResponseCode();
        // An OK code with a null purchase list does not match here and falls through to the
        // generic failure branch below.
        if (response == BillingClient.BillingResponseCode.OK && purchases != null) {
            // 多个商品
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    manager.handlePurchase(purchase);
                    if (manager.errorLogger != null) {
                        // Any exception while notifying or verifying reports the buy as failed,
                        // although handlePurchase has already run for this item.
                        try {
                            ArrayList<String> skuIdList = purchase.getSkus();
                            if (!skuIdList.isEmpty()) {
                                // 游戏内购买商品
                                for (String skuId : skuIdList) {
                                    AppActivity.buyItemOk(skuId);
                                }
                            }

                            // The two values are joined with a comma; for example, user data u1
                            // and extra data x give "u1,x".
                            String customData = DreamPub.userData + "," + DreamPub.extraData;
                            PurchaseReporter.INSTANCE.verifyPurchase(response, purchase, customData);
                            Log.d("XXXXX", "XXXXX onPurchaseSuccess " + skuIdList.toString());
                        } catch (Exception e) {
                            AppActivity.buyItemFail();
                            Log.d("XXXXX", "XXXXX onPurchaseSuccess  Exception " + e.toString());
                        }
                    }
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    BillingManager.logDebug("[onPurchasePending] responseCode: " + response);
                    if (manager.errorLogger != null) {
                        AppActivity.buyItemFail();
                        Log.d("XXXXX", "XXXXX onPurchasePending ");
                    }
                }
            }
        } else if (response == BillingClient.BillingResponseCode.USER_CANCELED) {
            if (manager.errorLogger != null) {
                AppActivity.buyItemFail();
                Log.d("XXXXX", "XXXXX onPurchaseCanceled ");
            }
        } else {
            BillingManager.logWarning("[onPurchaseFailed] responseCode: " + response);
            // Even when the re-query runs, an already-owned item still reports a failed buy below.
            if (response == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && SdkLog.enabled) {
                // 用户已经拥有该商品时，重新查询购买记录
                manager.queryPurchases();
            }
            if (manager.errorLogger != null) {
                AppActivity.buyItemFail();
                Log.d("XXXXX", "XXXXX onPurchaseFail " + response);
            }
        }
    }
}
