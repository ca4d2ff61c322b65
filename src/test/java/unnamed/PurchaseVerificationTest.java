/*
 * Checks purchase verification and the order table by starting the app through Robolectric and
 * answering its server calls with a local IapServer. System properties pass the server address,
 * billing product list and advertising ids to the app before start, and tearDown resets the
 * singletons, order table, timer and properties those runs touch. Most tests make a purchase
 * through billing, feed it to the verification path, and poll with the main looper idling until
 * the game message, the stored order or the grant counter shows the result. The order-table test
 * and the pending-response test instead call the storage and the response handler directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import server.IapServer;

/** Purchase verification and the order store, through the app's start (AppActivity) and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseVerificationTest {
    /**
     * Product ids whose billing prices are supplied through the billing.products property.
     */
    private static final String SKU = "com.onehit.babymansion.puzzle.coins.199";
    private static final String MORE = "com.onehit.babymansion.puzzle.coins.499";
    /**
     * A shared singleton; its order map, listener and checking flag stay set between tests unless
     * tearDown clears them.
     */
    private final PurchaseVerifyHelper helper = PurchaseVerifyHelper.instance;
    private IapServer server;

    @Before
    public void setUp() throws Exception {
        server = new IapServer();
        // The app reads the server address from this property, so it must be set before start.
        System.setProperty("iap.server", server.address());
        System.setProperty("billing.products", SKU + ":1990000:USD");
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // The Play services package is registered before each start so code that looks it up on
        // the package manager finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    @After
    public void tearDown() {
        BillingOrderChecker checker = BillingOrderChecker.INSTANCE;
        // The periodic order check would otherwise keep firing into the next test and resend
        // orders that test never stored.
        if (checker.timer != null) checker.timer.cancel();
        checker.timer = null;
        checker.pendingOrders.clear();
        if (DatabaseAdapter.dbHelper != null) {
            // Order rows are deleted only if the app opened its database, since dbHelper stays
            // null otherwise.
            DatabaseHelper.instance.openDatabase().delete("verorder_table", null, null);
            DatabaseHelper.instance.closeDatabase();
        }
        DatabaseAdapter.dbHelper = null;
        BillingManager billing = BillingManager.INSTANCE;
        billing.billingClient = null;
        billing.productDetailsMap.clear();
        billing.inAppSkus.clear();
        helper.orders = null;
        helper.checkingOrder = false;
        helper.verifyPurchaseListener = null;
        DeviceInfo.gaid = DeviceInfo.adid = null;
        for (String key : new String[]{"iap.server", "billing.products", "google.adid", "adjust.adid"}) System.clearProperty(key);
        server.stop();
    }

    private static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void await(BooleanSupplier condition, long millis) throws InterruptedException {
        // Uses wall-clock time because the verification requests run on other threads.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass also idles the main looper so callbacks posted back from those threads run
            // while waiting.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked once more at the end, so a timeout fails with the time limit in
        // its message.
        assertTrue("not met in " + millis + " ms", condition.getAsBoolean());
    }

    private static long purchaseCount(Context context) {
        // This stored counter goes up once per granted purchase, which is what the "granted once"
        // checks rely on.
        return context.getSharedPreferences("pub_adjust_count", Context.MODE_PRIVATE).getLong("paymoney_count", 0L);
    }

    /** The order of a purchase paid on Play's side (own billing client, so nothing of the app sends it yet). */
    private OrderRecord paidOrder(AppActivity activity) {
        List<Purchase> delivered = new ArrayList<>();
        // A separate client with its own listener collects the purchase, so the app's billing
        // listener sees none of it.
        BillingClient client = BillingClient.newBuilder(activity).setListener((result, list) -> delivered.addAll(list)).build();
        client.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult result) { }
            public void onBillingServiceDisconnected() { } });
        // Product details come from the map filled during app start, so start() must have run
        // before this.
        ProductDetails details = (ProductDetails) BillingManager.INSTANCE.productDetailsMap.get(SKU);
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build());
        // This completes the pending flow for SKU and must report success before a purchase is
        // delivered.
        assertTrue(BillingClient.payForTest(SKU));
        return order(delivered.get(0).getOrderId(), delivered.get(0).getPurchaseToken());
    }

    /** A purchase the app did not get from billing (its constructor is the stand-in's own). */
    private static Purchase made(String productId, String orderId, String token) throws Exception {
        // The private constructor builds a Purchase with any product, order id and token, so the
        // app can be handed orders billing never delivered.
        Constructor<Purchase> make = Purchase.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, long.class);
        make.setAccessible(true);
        return make.newInstance(productId, "inapp", orderId, token, System.currentTimeMillis());
    }

    private OrderRecord order(String orderId, String token) {
        OrderRecord order = new OrderRecord();
        order.orderId = orderId;
        order.purchaseToken = token;
        order.productId = SKU;
        order.productType = "inapp";
        order.packageName = DeviceInfo.packageName;
        // Uses the helper's own date format so the stored time looks like one the app wrote.
        order.localTime = helper.dateFormat.format(new Date());
        return order;
    }

    @Test
    public void paidPurchaseIsStoredVerifiedAndGrantedOnce() throws Exception {
        AppActivity activity = start();
        BillingManager.INSTANCE.purchase(activity, SKU);
        assertTrue(BillingClient.payForTest(SKU));

        // The game message shows that verification succeeded; the checks after it cover the
        // server, the helper and the order table.
        await(() -> AnalyticsTrackerTest.logs("cocos2d-x").stream().anyMatch(m -> m.contains("ON_PURCHASE_VERIFIED")), 5000);
        assertEquals(1, purchaseCount(activity));
        String token = server.orders.keySet().iterator().next();
        String orderId = server.orders.get(token).getString("orderId");
        assertEquals(SKU, server.orders.get(token).getString("productId"));
        // A verified order leaves the helper's in-memory map, but its row stays in the order
        // table, marked so it is no longer found as unverified.
        assertFalse(helper.orders.containsKey(token));
        assertTrue(DatabaseHelper.instance.isOrderStored(orderId));
        assertNull(DatabaseHelper.instance.findEarliestFailedOrder());
        assertTrue(AnalyticsTrackerTest.logs("cocos2d-x").contains(
                "game <- buyItemOk(ON_PURCHASE_VERIFIED:" + SKU + "+:::::+" + orderId + "+:::::+199)"));
    }

    @Test
    public void unpaidOrOtherProductPurchaseIsRefusedDroppedAndNotGranted() throws Exception {
        System.setProperty("billing.products", SKU + ":1990000:USD," + MORE + ":4990000:USD");
        AppActivity activity = start();
        Purchase unpaid = made(SKU, "stand-in.unpaid", "unpaid");
        String paidToken = paidOrder(activity).purchaseToken;
        // This pairs a paid token with a different product, so a valid token alone must not be
        // enough.
        Purchase otherProduct = made(MORE, "stand-in.other", paidToken);

        PurchaseReporter.INSTANCE.verifyPurchase(0, unpaid, null);
        PurchaseReporter.INSTANCE.verifyPurchase(0, otherProduct, null);

        // Both refusals are logged as verify errors under this tag, and the test waits until both
        // appear.
        await(() -> AnalyticsTrackerTest.logs("XXXXX").stream().filter("XXXXX onVerifyError "::equals).count() == 2, 5000);
        assertFalse(helper.orders.containsKey("unpaid"));
        assertFalse(server.orders.containsKey("unpaid"));
        // Neither order reached the server's store, and nothing was granted.
        assertFalse(server.orders.containsKey(paidToken));
        assertEquals(0, purchaseCount(activity));
    }

    @Test
    public void forgedOrderIdWithPaidTokenIsStoredUnderThePaidOrderId() throws Exception {
        OrderRecord paid = paidOrder(start());

        PurchaseReporter.INSTANCE.verifyPurchase(0, made(SKU, "forged-id", paid.purchaseToken), null);

        await(() -> AnalyticsTrackerTest.logs("cocos2d-x").stream().anyMatch(m -> m.contains("ON_PURCHASE_VERIFIED")), 5000);
        // The server keys the order by the paid token and stores the order id from the paid
        // purchase, not the forged one.
        assertEquals(paid.orderId, server.orders.get(paid.purchaseToken).getString("orderId"));
    }

    @Test
    public void pendingAnswerKeepsRequestTokenAndRecheckVerifies() throws Exception {
        AppActivity activity = start();
        OrderRecord order = paidOrder(activity);
        // The order is placed in the helper's map and the table by hand, as if a verify request
        // were already out for it.
        helper.orders = new ConcurrentHashMap<>(Collections.singletonMap(order.purchaseToken, order));
        DatabaseHelper.instance.insertVerifyOrder(order.orderId, 1L, order);
        // The answer is signed so the handler accepts it; code 100 marks it as pending, with
        // "req-1" as its request token.
        byte[] pending = SignUtils.sign("{\"code\":100,\"data\":\"req-1\"}").getBytes(StandardCharsets.UTF_8);

        new MultiHandler(helper, order, (byte) 11).handleVerifyResponse(new ServerResponse(200, pending));

        assertEquals("req-1", order.requestToken);
        assertEquals(100, order.responseState);
        // A pending answer keeps the token and state on the order, leaves the row unverified, and
        // turns on checking.
        assertTrue(helper.checkingOrder);
        assertEquals(order.orderId, DatabaseHelper.instance.findEarliestFailedOrder().getString("__orderid"));
        await(() -> purchaseCount(activity) == 1, 8000);
        // The recheck sends the kept request token back, then grants the purchase and clears it
        // from the map and the table.
        assertEquals("req-1", server.orders.get(order.purchaseToken).getString("requestToken"));
        assertFalse(helper.orders.containsKey(order.purchaseToken));
        assertNull(DatabaseHelper.instance.findEarliestFailedOrder());
    }

    @Test
    public void orderTableStoresFindsEarliestUnverifiedAndMarksVerified() throws Exception {
        DatabaseAdapter.dbHelper = new OrderDbHelper(RuntimeEnvironment.getApplication());
        // The adapter writes through the static dbHelper set on the line above, so that must be
        // assigned first.
        DatabaseAdapter store = new DatabaseAdapter(new AtomicInteger(), false, null, (byte) 0);
        OrderRecord later = order("order-later", "token-later");
        OrderRecord earlier = order("order-earlier", "token-earlier");
        assertTrue(store.insertVerifyOrder(later.orderId, 200L, later));
        // "earlier" is inserted second but has the smaller value, 100.
        assertTrue(store.insertVerifyOrder(earlier.orderId, 100L, earlier));

        assertTrue(store.isOrderStored("order-later"));
        assertFalse(store.isOrderStored("order-unknown"));
        JSONObject first = store.findEarliestFailedOrder();
        // So the earliest lookup goes by that value, not by insertion order.
        assertEquals("order-earlier", first.getString("__orderid"));
        // The whole purchase is stored as JSON, with its token under "PurchaseToken".
        assertEquals("token-earlier", new JSONObject(first.getString("__purchase")).getString("PurchaseToken"));
        earlier.purchaseState = 0;
        assertTrue(store.updateVerifyStatus(earlier.orderId, earlier));
        assertEquals("order-later", store.findEarliestFailedOrder().getString("__orderid"));
        assertTrue(store.updateVerifyStatus(later.orderId, later));
        // Orders that have been updated drop out of the lookup but stay stored, so isOrderStored
        // still finds them.
        assertNull(store.findEarliestFailedOrder());
        assertTrue(store.isOrderStored("order-earlier"));
    }

    @Test
    public void periodicCheckResendsStoredUnverifiedOrderMarksAndGrantsIt() throws Exception {
        AppActivity activity = start();
        OrderRecord order = paidOrder(activity);
        // The order is stored only as unverified, with no verify request sent, so only the
        // periodic check can bring it to the server.
        DatabaseHelper.instance.insertVerifyOrder(order.orderId, 1L, order);

        await(() -> AnalyticsTrackerTest.logs("cocos2d-x").contains(
                "game <- buyItemOk(ON_PURCHASE_VERIFIED:" + SKU + "+:::::+" + order.orderId + "+:::::+199)"), 8000);
        assertNull(DatabaseHelper.instance.findEarliestFailedOrder());
        assertEquals(order.orderId, server.orders.get(order.purchaseToken).getString("orderId"));
        // Once the check has finished, it holds no pending orders.
        assertTrue(BillingOrderChecker.INSTANCE.pendingOrders.isEmpty());
        assertEquals(1, purchaseCount(activity));
    }

    @Test
    public void initFillsDeviceIdentityAndUploadsSdkVersionOncePerDay() throws Exception {
        System.setProperty("google.adid", "gaid-1");
        // Both advertising ids come in through properties; the Adjust id is set by the time start
        // returns, while the Google id arrives later.
        System.setProperty("adjust.adid", "adjust-1");
        AppActivity activity = start();

        assertEquals(Locale.getDefault().getLanguage(), DeviceInfo.language);
        assertEquals(Locale.getDefault().getCountry(), DeviceInfo.country);
        assertEquals(Build.MODEL, DeviceInfo.model);
        assertEquals(activity.getPackageName(), DeviceInfo.packageName);
        assertEquals("adjust-1", DeviceInfo.adid);
        await(() -> "gaid-1".equals(DeviceInfo.gaid), 5000);
        await(() -> server.uploads.size() == 1, 5000);
        JSONObject upload = server.uploads.get(0);
        assertEquals(activity.getPackageName(), upload.getString("bid"));
        assertEquals("1.0", upload.getString("app_version"));
        assertEquals("7.0.7", upload.getJSONArray("list").getJSONObject(0).getString("sdk_version"));

        PurchaseReporter.INSTANCE.init(activity);
        // A second init in the same day uploads nothing more, so the upload count stays at one.
        Thread.sleep(500);
        assertEquals(1, server.uploads.size());
    }
}
