/*
 * Game activity whose onCreate publishes itself and a new analytics tracker through DreamPub's
 * static fields. It then hooks up the interstitial and deep links and configures the billing
 * singleton before starting its client and querying unconsumed orders. Resume and pause are
 * forwarded to the tracker, and the static helpers pass purchase results to the game through
 * toGame.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.onehit.babymansion.puzzle.R;
import com.zenratra.sdk.deeplink.YFDeepLinkAgent;

import org.cocos2dx.help.plugin.DreamPub;
import org.cocos2dx.lib.Cocos2dxActivity;

import java.util.Arrays;

import unnamed.AdConfig;
import unnamed.AdController;
import unnamed.AnalyticsTracker;
import unnamed.BillingManager;
import unnamed.BillingOrderChecker;
import unnamed.ConsumeErrorHandler;
import unnamed.PurchaseReporter;
import unnamed.PurchaseVerifyHelper;
import unnamed.QueryFinishedListener;
import unnamed.SdkErrorLogger;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker is set here, before onResume and onPause dereference DreamPub.tracker.
        DreamPub.currentActivity = this;
        DreamPub.tracker = new AnalyticsTracker(this);
        // The interstitial is attached only if AdController.sdkState is already 1 at this moment;
        // otherwise this activity gets none from here.
        if (AdController.sdkState == 1) {
            AdController.attachActivity(this);
        }
        YFDeepLinkAgent.setDebug(true);
        YFDeepLinkAgent.initSDK(this);

        PurchaseVerifyHelper.instance.verifyPurchaseListener = new AdConfig((byte) 0);
        // The order checker reuses the listener just stored on the verify helper, so the helper's
        // assignment must come first.
        BillingOrderChecker.INSTANCE.listener = PurchaseVerifyHelper.instance.verifyPurchaseListener;
        PurchaseReporter.INSTANCE.init(this);
        BillingManager billing = BillingManager.INSTANCE;
        // SKUs are loaded from resources only into an empty list, so a recreated activity does not
        // add duplicates to the singleton.
        if (billing.inAppSkus.isEmpty()) {
            billing.inAppSkus.addAll(Arrays.asList(getResources().getStringArray(R.array.in_app_skus)));
        }
        billing.errorLogger = new SdkErrorLogger();
        billing.consumeErrorHandler = new ConsumeErrorHandler();
        billing.productRegistry = new QueryFinishedListener() {
        };
        // The logger and handlers are assigned before the client starts and before unconsumed
        // orders are queried.
        billing.initBillingClient(this);
        billing.queryUnconsumedOrders(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DreamPub.tracker.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DreamPub.tracker.onPause();
    }

    /**
     * Hands the game a purchase or ad result.
     */
    public static void buyItemOk(String result) {
        toGame("buyItemOk", result);
    }

    public static void buyItemFail() {
        toGame("buyItemFail", "");
    }
}
