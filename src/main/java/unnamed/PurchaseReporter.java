/*
 * Reports Google Play purchases to a verification server and sets up what that reporting needs.
 * init fills the static DeviceInfo fields and ties the shared PurchaseVerifyHelper and
 * BillingOrderChecker to the activity and the local database. It then starts a repeating
 * order-check timer and posts an SDK version report at most once per calendar day. verifyPurchase
 * matches a purchase to cached ProductDetails, records an OrderRecord in the database and in the
 * helper's in-memory map, and posts a signed request. When no details are cached yet, it triggers
 * a product query and schedules a single retry. State is shared through the static singleton, its
 * retryScheduled flag and DeviceInfo.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zenratra.utils.DLog;
import com.zenratra.utils.http.HttpUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseReporter {

    public static final PurchaseReporter INSTANCE;
    /**
     * True while a delayed re-run of verifyPurchase is pending, so a burst of calls that lack
     * product details queues only one retry. It is cleared once details are found, or once the
     * cache holds products but not this one.
     */
    public boolean retryScheduled;
    public PurchaseVerifyHelper manager;


    static {
        PurchaseReporter reporter = new PurchaseReporter();
        reporter.retryScheduled = false;
        // The helper is the shared PurchaseVerifyHelper.instance. Whatever is written through it
        // here (activity, databaseHelper, orders) is visible to any other user of that instance.
        reporter.manager = PurchaseVerifyHelper.instance;
        INSTANCE = reporter;
    }



    /**
     * Run this before verifyPurchase, which reads the DeviceInfo fields, the helper activity and
     * databaseHelper set here. The version upload at the end returns early when it already ran
     * today; every step before it runs on each call.
     */
    public final void init(AppActivity activity) {
        PurchaseVerifyHelper manager = this.manager;
        // This activity is later passed to EasPropertiesHelper when verifyPurchase builds its
        // request.
        manager.activity = activity;


        //region 获取设备信息

        DeviceInfo.language = Locale.getDefault().getLanguage();
        DeviceInfo.country = Locale.getDefault().getCountry();
        DeviceInfo.osVersion = Build.VERSION.RELEASE;
        DeviceInfo.model = Build.MODEL;
        DeviceInfo.packageName = activity.getPackageName();

        // Stays empty when the package lookup throws, so DeviceInfo.appVersion is at least
        // assigned on every call.
        String versionName = "";
        try {
            PackageManager packageManager = activity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        DeviceInfo.appVersion = versionName;

        //endregion

        //region 全局刷新上下文
        if(AppContextHolder.context == null){
            // Only the first caller's application context is kept; later calls leave it unchanged.
            AppContextHolder.context = activity.getApplicationContext();
        }
        //endregion

        //region 启动服务

        DatabaseAdapter.dbHelper = TaskExecutor.instance;

        // SDK开启本地数据库操作


        manager.databaseHelper = DatabaseHelper.instance;

        // 获取设备 gaid
        try {
            final Context context = activity.getApplicationContext();
            new TaggedProducer((byte) 16);
            // 获取 googleAdId
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Log.i("PlayServicesHelper", "Reading GoogleAdId in background thread");
                DeviceInfo.gaid = PlayServicesHelper.instance.readGoogleAdId(context);
            } else {
                new GoogleAdIdTask().execute(new Context[]{context});
            }

        } catch (Exception e) {
            manager.log(e.getLocalizedMessage());
        }
        //region 获取 AdjustId
        boolean adjustV5 = ReflectionUtils.isClassResolvable(
                "com.adjust.sdk.Adjust");
        // The Adjust classes are checked by name, so this block runs only when they resolve at
        // runtime. OnAdidReadListener being present selects the listener-based path; otherwise the
        // ID is read directly through AdjustProbe.
        if (adjustV5) {
            boolean hasListener = ReflectionUtils.isClassResolvable(
                    "com.adjust.sdk.OnAdidReadListener");
            if (hasListener) {
                SdkLog.log("Reflection", "v5 setAdjustAdID");
                try {
                    // getAdid is called reflectively with a dynamic proxy that implements
                    // OnAdidReadListener, backed by ProxyHandler. Any reflection failure is
                    // printed and init continues.
                    Method m = Adjust.class.getMethod("getAdid",
                            new Class[]{Class.forName("com.adjust.sdk.OnAdidReadListener")});
                    Object listener = Proxy.newProxyInstance(Class.forName("com.adjust.sdk.OnAdidReadListener").getClassLoader(),
                            new Class[]{Class.forName("com.adjust.sdk.OnAdidReadListener")}, new ProxyHandler((byte) 2));
                    m.invoke(null, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SdkLog.log("Reflection", "v4 setAdjustAdID");
                DeviceInfo.adid = AdjustProbe.fetchAdjustAdid();
            }
        }
        //endregion

        //endregion

        //region 初始化定时上报的定时任务，开启定时任务
        BillingOrderChecker checker = BillingOrderChecker.INSTANCE;
        if (AppContextHolder.context == null) {
            AppContextHolder.context = activity.getApplicationContext();
        }
        DatabaseAdapter.dbHelper = TaskExecutor.instance;
        checker.databaseAdapter = DatabaseHelper.instance;
        checker.activity = activity;
        try {
            // The timer is created once per checker. Repeated init calls only rewire the database
            // and activity. The first check runs after 1 second, then every 5 seconds.
            if (checker.timer != null) {
                BillingOrderChecker.log("当前定时对象不为空，不再重复启动任务");
            } else {
                BillingOrderChecker.log("当前定时对象为空，创建对象再启动定时任务");
                checker.timer = new Timer();
                OrderCheckTask task = new OrderCheckTask(checker, (byte) 1);
                checker.timer.schedule(task, 1000L, 5000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //endregion

        //region 上传sdk版本
        {
            ModuleInfo module = new ModuleInfo();

            List<ModuleInfo> modules = new ArrayList<>();
            // Exactly one module is added, so the uploaded list has one entry.
            modules.add(module);


            String bid = DeviceInfo.packageName;

            // 上传标记判断，确认一天只能上传1次
            SimpleDateFormat sdf = UploadHelper.dateFormat;

            Context appContext = activity.getApplicationContext();
            SharedPreferences prefs = null;
            if (appContext != null) {
                try {
                    prefs = appContext.getSharedPreferences("yf_upload_sharedpreference", Context.MODE_PRIVATE);
                } catch (Exception ignored) {
                }
            }
            // Once-per-day gate: if the stored date string equals today's string from
            // UploadHelper.dateFormat, init returns here. Because this is the last step, nothing
            // else is skipped.
            String lastDate = prefs.getString("last_game_googleiap", null);
            String nowDate = UploadHelper.dateFormat.format(new Date());

            if (nowDate.equals(lastDate)) {
                return;
            }


            // Today's date is committed before the post is sent. A failed upload is therefore not
            // repeated until the formatted date changes.
            SharedPreferences.Editor e = prefs.edit();
            e.putString("last_game_googleiap", nowDate);
            e.commit();

            PackageManager packageManager = activity.getPackageManager();
            String appVersion = "";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (Exception ignored) {
            }
            JSONObject globalJo = new JSONObject();
            try {
                globalJo.put("platform", 1);
                globalJo.put("app_version", appVersion);
                globalJo.put("bid", bid);

                JSONArray ja = new JSONArray();
                for (ModuleInfo mi : modules) {
                    JSONObject jo = new JSONObject();
                    // Every entry gets the fixed module 7 and sdk_version "7.0.7"; the loop does
                    // not read mi.
                    jo.put("module", 7);
                    jo.put("sdk_version", "7.0.7");
                    ja.put(jo);
                }

                globalJo.put("list", ja);
            } catch (JSONException e1) {
                DLog.e(e1);
            }
            // 日志打印请求内容
            byte[] bytes = globalJo.toString().getBytes();
            try {
                DLog.d("[googleiap 版本上报] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception ignored) {
            }

            boolean isGzip = false;
            // Bodies over 1024 bytes are gzipped. For example, a 1500-byte JSON is compressed,
            // while a 300-byte one is sent as is. The usual report with one module stays small, so
            // it is normally uncompressed.
            if (bytes != null && bytes.length > 1024) {
                int originLen = bytes.length;
                if (DLog.isDebug()) {
                    DLog.d("[Acme_GZIP] do gzip, length = " + originLen + "; ");
                }
                isGzip = true;
            }
            byte[] xorContent = null;
            if (isGzip) {
                try {
                    xorContent = UploadHelper.gzip(bytes);
                } catch (IOException e1) {
                    DLog.e(e1);
                }
            } else {
                xorContent = bytes;
            }
            // A fresh random UUID for each upload. It is sent as the x-fb-nid header and also
            // appended to the bytes being signed.
            String nid = UUID.randomUUID().toString();
            UploadHelper.saveUpload(bid, xorContent);

            // 拼接数据
            byte[] buff = new byte[xorContent.length + nid.getBytes().length];
            System.arraycopy(xorContent, 0, buff, 0, xorContent.length);
            System.arraycopy(nid.getBytes(), 0, buff, xorContent.length, nid.getBytes().length);
            String signature = "";
            // An empty body leaves the signature as the empty string.
            if (xorContent.length != 0) {
                try {
                    // 生成MD5签名
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] md5Buff = md5.digest(buff);
                    StringBuilder sb = new StringBuilder();
                    for (byte b : md5Buff) {
                        // The byte is masked to 0–255 and single hex digits are left-padded. For
                        // example, 0x05 gives "5" and then "05", so the 16-byte digest always
                        // becomes 32 hex characters.
                        String tmp = Integer.toHexString(b & 0XFF);
                        if (tmp.length() == 1) {
                            tmp = "0" + tmp;
                        }
                        sb.append(tmp);
                    }
                    signature = sb.toString();
                } catch (NoSuchAlgorithmException e1) {
                    e1.printStackTrace();
                }
            }

            // 日志打印
            if (DLog.isDebug()) {
                StringBuilder sb = new StringBuilder();
                sb.append("[GameOps 版本上报]").append(" bid:").append(bid)
                        .append(" nid:").append(nid)
                        .append(" xor:").append(xorContent)
                        .append(" sign:").append(signature)
                        .append(" 是否压缩:").append(isGzip);
                DLog.d(sb.toString());
            }

            // 构建请求头
            HashMap<String, String> params = new HashMap<String, String>();
            // x-fb-sn carries the MD5 of the posted body followed by the x-fb-nid value, both
            // computed above.
            params.put("x-fb-bid", bid);
            params.put("x-fb-nid", nid);
            params.put("x-fb-sn", signature);
            params.put("Content-Type", "application/json");
            String apiurl = "https://ops.example/utils/sdk/version/upload";

            DLog.d("[googleiap 版本上报] url=> " + apiurl);
            HttpUtils.post(apiurl, null, null, false, params, xorContent,
                    new UploadCallback(bid, (byte) 3));
        }
        //endregion

    }


    /**
     * code is stored as the order's billingResponse. callbackConfig reaches the request only as
     * expandInfo.
     */
    public final void verifyPurchase(int code, Purchase purchase, String callbackConfig) {
        SdkLog.log("SDK_Acme_VerifyPurchase",
                "[verifyPurchase v5] 开始内购验证"
                        + " purchaseCode:" + code + " " + purchase);


        //收集下内购和订阅的商会信息
        ProductDetails detailsBySku = null;
        // 获取对应的商品详情信息
        for (String sku : purchase.getProducts()) {
            // The first product of the purchase that has cached details wins; later products are
            // ignored. A failed lookup or cast is printed and treated as missing.
            ProductDetails details = null;
            if (BillingManager.INSTANCE.productDetailsMap != null) {
                try {
                    details = (ProductDetails) BillingManager.INSTANCE.productDetailsMap.get(sku);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (details != null) {
                detailsBySku = details;
                break;
            }
        }


        // There are three outcomes. With details, the order is sent. With no details and an empty
        // or null cache, inventory is queried and a retry is scheduled. With no details but a
        // non-empty cache, the order is dropped.
        if (detailsBySku == null) {
            if (BillingManager.INSTANCE.productDetailsMap == null || BillingManager.INSTANCE.productDetailsMap.isEmpty()) {
                // Products are re-queried only when the billing connection is confirmed. The retry
                // below is scheduled even when it is not.
                if (BillingManager.INSTANCE.ensureConnected()) {

                    BillingManager.INSTANCE.queryConfiguredInventory();

                    if (BillingManager.INSTANCE.subsSkus != null && BillingManager.INSTANCE.subsSkus.size() > 0) {
                        BillingManager.INSTANCE.queryInventory("subs");
                    } else {
                        BillingManager.logWarning( "Please set subsSKUS config first!");
                    }
                }

            } else {
                // The cache is loaded but lacks this product, so waiting would not help. The flag
                // is cleared and no retry is made.
                retryScheduled = false;
                SdkLog.log("SDK_Acme_VerifyPurchase",
                        "[verifyPurchase v5]" + " can not find the skuDetail of this order[" + purchase.getPurchaseToken() + "]"
                                + " - sku[" + purchase.getProducts().toString() + "]"
                       );
                return;
            }

            // retry send
            SdkLog.log("SDK_Acme_VerifyPurchase"
                    , "[send]"
                            + " skuDetail is null, 3 seconds later will try verify of this order[" + purchase.getPurchaseToken() + "]"
                            + " - sku[" + purchase.getProducts().toString() + "]"
                            + " again");

            // Only the first caller schedules a BackgroundTask carrying the same code, purchase
            // and callbackConfig. Later calls return without queuing another while the flag stays
            // set.
            if (!retryScheduled) {
                retryScheduled = true;
                BackgroundExecutor.INSTANCE.schedule(new BackgroundTask(this,
                        code, purchase, callbackConfig, (byte) 1));
            }

            return;
        } else {
            retryScheduled = false;

            String productType = detailsBySku.getProductType();
            String pId = detailsBySku.getProductId();

            long priceAmountMicros = 0;
            String priceCurrencyCode = null;
            String productPrice = null;
            // For a subscription, the price comes only from the first offer's first pricing phase.
            // An empty offer or phase list would throw here, outside any try.
            if ("subs".equals(productType)) {
                List<ProductDetails.SubscriptionOfferDetails> subsOffer = detailsBySku.getSubscriptionOfferDetails();
                SdkLog.log("SDK_Acme_VerifyPurchase", "[verifyPurchase v5] SUBS ProductDetails getSubscriptionOfferDetails size:" + subsOffer.size());
                ProductDetails.SubscriptionOfferDetails offer = subsOffer.get(0);
                SdkLog.log("SDK_Acme_VerifyPurchase", "[verifyPurchase v5] SUBS ProductDetails getPricingPhases().getPricingPhaseList() size:" + offer.getPricingPhases().getPricingPhaseList().size());

                productPrice = offer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                priceAmountMicros = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
                priceCurrencyCode = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            }

            // Product types other than "subs" and "inapp" leave price and currency null and micros
            // 0.
            if ("inapp".equals(productType)) {
                productPrice = detailsBySku.getOneTimePurchaseOfferDetails().getFormattedPrice();
                priceAmountMicros = detailsBySku.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                priceCurrencyCode = detailsBySku.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }

            String orderId = purchase.getOrderId();
            String purchaseToken = purchase.getPurchaseToken();
            long purchaseTime = purchase.getPurchaseTime();
            String signature = purchase.getSignature();

            // 组装数据库对象
            PurchaseVerifyHelper showcaseVerify = this.manager;
            showcaseVerify.log("[verifyPurchase] 发起订单验证purchaseCode: " + code);

            // 备份订单 判断订单列表存不存在
            if (showcaseVerify.orders == null || showcaseVerify.orders.size() == 0) {
                showcaseVerify.orders = new ConcurrentHashMap<String, OrderRecord>();
            }

            showcaseVerify.log("[verifyPurchase] 发起订单验证"
                    + " 订单列表数量 " + showcaseVerify.orders.size());

            // mmpCondition and callbackConfig are logged and sent with whatever values the new
            // OrderRecord holds; nothing in this method assigns them.
            OrderRecord order = new OrderRecord();


            showcaseVerify.log("send order mmpCondition：" + order.mmpCondition);
            showcaseVerify.log("send order callbackConfig：" + order.callbackConfig);

            order.productType = productType;
            order.signature = signature;
            order.price = productPrice;
            order.priceAmountMicros = priceAmountMicros;
            order.priceCurrencyCode = priceCurrencyCode;
            order.productId = pId;
            order.orderId = orderId;
            order.packageName = DeviceInfo.packageName;
            order.purchaseTime = purchaseTime;
            order.purchaseToken = purchaseToken;
            order.billingResponse = code;
            order.localTime = (showcaseVerify.dateFormat.format(new Date()));
            order.debugFlag = SdkLog.debugEnabled ? 1 : 0;
            // callbackConfig is cut to its first 50 characters; an 80-character value keeps
            // characters 0–49. Empty or null input leaves expandInfo unset.
            if (!TextUtils.isEmpty(callbackConfig)) {
                if (callbackConfig.length() > 50) {
                    order.expandInfo = callbackConfig.substring(0, 50);
                } else {
                    order.expandInfo = callbackConfig;
                }
            }

            try {
                // The order is stored only when its orderId is not already in the database. A
                // missing helper or an insert error is logged or printed, and the request is still
                // sent.
                DatabaseAdapter x = showcaseVerify.databaseHelper;
                if (x == null) {
                    showcaseVerify.log("数据库操作对象为空");
                } else if (!x.isOrderStored(order.orderId)) {
                    showcaseVerify.log("本地不存在此订单id，保存记录："
                            + order.orderId);
                    showcaseVerify.databaseHelper.insertVerifyOrder(order.orderId, order.purchaseTime, order);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The in-memory map is keyed by purchase token, so the same token sent twice replaces
            // the earlier OrderRecord.
            showcaseVerify.orders.put(order.purchaseToken, order);
            // 地址对象
            showcaseVerify.log("send order 地址：" + order.hashCode());


            try {
                JSONObject requestContent = new JSONObject();
                requestContent.put("orderId", order.orderId);
                requestContent.put("packageName", order.packageName);
                requestContent.put("purchaseTime", order.purchaseTime);
                requestContent.put("purchaseToken", order.purchaseToken);
                // The product ID goes under "productId" for one-time products and under
                // "subscriptionId" for every other type.
                if ("inapp".equals(order.productType)) {
                    requestContent.put("productId", order.productId);
                } else {
                    requestContent.put("subscriptionId", order.productId);
                }
                requestContent.put("billingResponse", order.billingResponse);
                requestContent.put("localTime", order.localTime);
                requestContent.put("expandInfo", order.expandInfo);
                requestContent.put("appVersion", DeviceInfo.appVersion);
                requestContent.put("sdkVersion", "7.0.7");
                requestContent.put("price", order.price);
                requestContent.put("priceAmountMicros", order.priceAmountMicros);
                requestContent.put("priceCurrencyCode", order.priceCurrencyCode);
                requestContent.put("platform", "1");
                requestContent.put("gaid", DeviceInfo.gaid);
                // org.json removes a key when it is put with a null value, so appsflyerId is never
                // sent. The same applies to any other null here, such as an unset expandInfo or
                // gaid.
                requestContent.put("appsflyerId", null);

                // Without the listener class, the Adjust ID is re-read for every purchase.
                // Otherwise DeviceInfo.adid keeps whatever value it already holds.
                if (!ReflectionUtils.isClassResolvable("com.adjust.sdk.OnAdidReadListener")) {
                    DeviceInfo.adid = AdjustProbe.fetchAdjustAdid();

                }
                requestContent.put("adjustId", DeviceInfo.adid);
                requestContent.put("zenratraId", "");

                requestContent.put("osv", DeviceInfo.osVersion);
                requestContent.put("model", DeviceInfo.model);
                requestContent.put("language", DeviceInfo.language);
                requestContent.put("country", DeviceInfo.country);

                requestContent.put("mmpCondition", order.mmpCondition);
                requestContent.put("callbackConfig", order.callbackConfig);
                // If the EAS properties fail, the error is printed and the request goes out
                // without easProperties.
                try {
                    requestContent.put("easProperties", EasPropertiesHelper.getProperties(showcaseVerify.activity).toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                String content = requestContent.toString();
                showcaseVerify.log("--- send request: " + content);
                // 加签名
                String sign = SignUtils.sign(content);
                // The posted body holds only the "sign" field, produced by SignUtils.sign from the
                // full request JSON.
                JSONObject request = new JSONObject();
                request.put("sign", sign);
                content = request.toString();

                String requestUrl = order.submitUrl();


                showcaseVerify.log("[send] requestUrl==>" + requestUrl);
                // 发送请求
                HttpClient.post(requestUrl, content,
                        new MultiHandler(showcaseVerify, order, (byte) 11));

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


}
