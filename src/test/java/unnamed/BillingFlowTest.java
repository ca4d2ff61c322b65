/*
 * Runs the billing jobs that AppActivity's start sets up, against a local IapServer and the
 * BillingClient test hooks payForTest and paymentState. start supplies the server address and
 * catalogue through system properties and installs the Play services package before launching, so
 * setup finds all three. A purchase goes from billing.purchase to payment, then to the game log,
 * then acknowledgement or consumption, and finally background verification that fills
 * server.orders. The billing pieces keep their state in statics, so reset waits for verification
 * to finish and then restores each field to its starting value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.help.plugin.DreamPub;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.IapServer;

/** The app's billing jobs, through what AppActivity's start sets up, against the store and server stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest {
    static final String COINS = "com.onehit.babymansion.puzzle.coins.199";
    static final String MORE = "com.onehit.babymansion.puzzle.coins.499";
    static final String BILLING = "SDK_Acme_Billing";

    /**
     * This singleton is shared by all tests, which is why reset clears its fields.
     */
    final BillingManager billing = BillingManager.INSTANCE;
    IapServer server;
    AppActivity activity;

    @Before
    public void start() throws Exception {
        server = new IapServer();
        System.setProperty("iap.server", server.address());
        // Each entry is sku:price in micros:currency; 1990000 micros is shown as $1.99 in the
        // catalogue.
        System.setProperty("billing.products", COINS + ":1990000:USD," + MORE + ":4990000:USD");
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Idling the main looper finishes the catalogue load that start posted, so the tests see
        // it filled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void reset() throws Exception {
        // Lets verifications still in flight finish before the server and the helper's orders go.
        waitFor(() -> PurchaseVerifyHelper.instance.orders == null || PurchaseVerifyHelper.instance.orders.isEmpty());
        server.stop();
        System.clearProperty("iap.server");
        System.clearProperty("billing.products");
        // autoConsume is a static switch some tests turn off to keep purchases owned, so it is set
        // back to true.
        SdkLog.autoConsume = true;
        billing.billingClient = null;
        billing.productDetailsMap = new HashMap();
        billing.inAppSkus = new ArrayList();
        SkuInfoStore.skuInfo = null;
        PurchaseVerifyHelper.instance.orders = null;
        PurchaseVerifyHelper.instance.checkingOrder = false;
        PurchaseReporter.INSTANCE.retryScheduled = false;
        BillingOrderChecker checker = BillingOrderChecker.INSTANCE;
        // The checker's timer is cancelled so it cannot fire into the next test.
        if (checker.timer != null) checker.timer.cancel();
        checker.timer = null;
        checker.pendingOrders.clear();
        DatabaseAdapter.dbHelper = null;
        AppContextHolder.context = null;
        DreamPub.tracker = null;
        DreamPub.currentActivity = null;
    }

    /**
     * Counts exact game callback lines, so buyItemOk(X) does not also match a longer call.
     */
    static long game(String call) {
        return logs("cocos2d-x").stream().filter(("game <- " + call)::equals).count();
    }

    /**
     * Polls every 20 ms for up to 6 seconds and returns the last check. A timeout therefore gives
     * the assertion a false value rather than throwing.
     */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 6000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    long purchasesTracked() {
        return activity.getSharedPreferences("pub_adjust_count", Context.MODE_PRIVATE).getLong("paymoney_count", 0);
    }

    /** Buys sku and pays it; returns the token of the purchase the store now holds for it. */
    String buyAndPay(String sku) {
        billing.purchase(activity, sku);
        assertTrue(BillingClient.payForTest(sku));
        return ownedToken(sku);
    }

    /**
     * Records the token of an owned purchase that lists sku. Null means none is owned, and if
     * several match, the last one reported wins.
     */
    String ownedToken(String sku) {
        String[] token = new String[1];
        billing.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                (result, purchases) -> purchases.stream().filter(p -> p.getProducts().contains(sku))
                        .forEach(p -> token[0] = p.getPurchaseToken()));
        return token[0];
    }

    @Test
    public void startLoadsTheConfiguredCatalogue() {
        assertEquals(new HashSet<>(Arrays.asList(COINS, MORE)), billing.productDetailsMap.keySet());
        // The assertion message shows the whole string. Each line joins sku, currency, formatted
        // price and micros with :+: and ends in a newline.
        assertTrue(SkuInfoStore.skuInfo, SkuInfoStore.skuInfo.contains(COINS + ":+:USD:+:$1.99:+:1990000:+:\n"));
        assertTrue(SkuInfoStore.skuInfo, SkuInfoStore.skuInfo.contains(MORE + ":+:USD:+:$4.99:+:4990000:+:\n"));
    }

    @Test
    public void paidPurchaseGoesToTheGameIsConsumedAndVerifiedByTheServer() throws Exception {
        billing.purchase(activity, COINS);
        assertTrue(BillingClient.payForTest(COINS));

        // Payment delivers buyItemOk at once and acknowledgement logs code 0. Server verification
        // and purchase tracking finish in the background, so they are waited for.
        assertEquals(1, game("buyItemOk(" + COINS + ")"));
        assertTrue(logs(BILLING).contains("[" + COINS + "]_[acknowledgePurchase]: 0"));
        assertTrue(waitFor(() -> !server.orders.isEmpty() && purchasesTracked() == 1));
        String token = server.orders.keySet().iterator().next();
        assertEquals("consumed", BillingClient.paymentState(token));
        assertEquals(COINS, server.orders.get(token).getString("productId"));
        assertTrue(logs("DreamPub").contains("handleVerifiedOrder stand-in." + token + " " + COINS));
    }

    @Test
    public void unpaidOrAlreadyOwnedPurchaseGivesTheGameNothing() throws Exception {
        billing.purchase(activity, MORE);
        // Without payment the purchase stays pending: after 300 ms the game has had no buyItem
        // call and the server has no order.
        Thread.sleep(300);
        assertEquals(0, logs("cocos2d-x").stream().filter(m -> m.contains("buyItem")).count());
        assertTrue(server.orders.isEmpty());

        // Paid but kept (not consumed): buying it again is refused as already owned.
        SdkLog.autoConsume = false;
        // Paying now gives buyItemOk. Buying the kept product again is answered with buyItemFail,
        // and payForTest returns false because no new payment is pending.
        assertTrue(BillingClient.payForTest(MORE));
        billing.purchase(activity, MORE);
        assertEquals(1, game("buyItemFail()"));
        assertEquals(1, game("buyItemOk(" + MORE + ")"));
        assertFalse(BillingClient.payForTest(MORE));
    }

    @Test
    public void restartRestoresAndConsumesAnOwnedPurchase() {
        SdkLog.autoConsume = false;
        String token = buyAndPay(COINS);
        assertEquals("paid", BillingClient.paymentState(token));

        SdkLog.autoConsume = true;
        // Dropping the client makes the next start build a new one, which finds the owned purchase
        // and consumes it now that autoConsume is on.
        billing.billingClient = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals("consumed", BillingClient.paymentState(token));
        assertEquals(null, ownedToken(COINS));
    }

    @Test
    public void unconsumedOrderStoredOnTheServerIsConsumed() throws Exception {
        SdkLog.autoConsume = false;
        String token = buyAndPay(COINS);
        // Verification stores the order while the purchase is still only paid;
        // queryUnconsumedOrders then consumes it asynchronously.
        assertTrue(waitFor(() -> server.orders.containsKey(token)));
        assertEquals("paid", BillingClient.paymentState(token));

        billing.queryUnconsumedOrders(activity);
        assertTrue(waitFor(() -> "consumed".equals(BillingClient.paymentState(token))));
    }

    @Test
    public void consumeWithoutClientRetriesOnceAfterThreeSecondsThenReports204() throws Exception {
        billing.billingClient = null;
        long started = System.currentTimeMillis();
        // With no client, the consume is retried once about three seconds later, and the 204 error
        // appears only after that retry.
        billing.consumePurchase("token-x", true);

        String error = "[consumeError] code: 204 purchaseToken: token-x";
        assertFalse(logs(BILLING).contains(error));
        assertTrue(waitFor(() -> logs(BILLING).contains(error)));
        // The check uses 2900 rather than 3000 to leave room for timer slack.
        assertTrue(System.currentTimeMillis() - started >= 2900);
        // Waiting 200 ms more shows that no second retry or repeated error follows.
        Thread.sleep(200);
        assertEquals(1, logs(BILLING).stream().filter(error::equals).count());
        assertEquals(1, logs(BILLING).stream().filter(m -> m.startsWith("[consumeRetry]")).count());
    }
}
