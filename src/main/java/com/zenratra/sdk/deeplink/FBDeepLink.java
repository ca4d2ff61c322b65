/*
 * Gathers an Adjust id, a Google advertising id and a Facebook app link, and reports the link's
 * campaign parameters to a remote endpoint. init stores the context, submits two background tasks
 * and requests the app link; setAppLinkData, fetchGaId and fetchAdjustId each store their value in
 * a shared static field and then call check. check stops until at least one id is non-empty and
 * only logs while no app link is stored, so a report goes out once the link and an id are both
 * present. Because every arrival calls check, each later arrival sends the report again, e.g. once
 * after the GAID and again after the Adjust id.
 */
package com.zenratra.sdk.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.facebook.applinks.a;
import com.facebook.applinks.b;
import com.facebook.y;
import com.zenratra.sdk.deeplink.utils.DeepLinkLogUtils;
import com.zenratra.sdk.deeplink.utils.HttpDeepLink;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.WarningLog;
import unnamed.SwitchingRunnable;
import unnamed.SwitchingDispatcher;
import unnamed.StorageTypeConverter;

public class FBDeepLink {

    /**
     * Set by init; read for the advertising id lookup and for the package name, which stays empty
     * while this is null.
     */
    private static Context context;
    private static ExecutorService executorService;

    /**
     * adjust_id值
     */
    private static String adjustId;

    /**
     * googleGaid值
     */
    private static String gaId;

    /**
     * 深度链接返回的数据
     */
    private static b appLinkData;


    //set facebook link data
    public static void setAppLinkData(b appLinkData) {
        setAppLinkDataInternal(appLinkData);
    }

    public static void fetchGaId() {
        fetchGaIdInternal();
    }

    public static void fetchAdjustId() {
        fetchAdjustIdInternal();
    }

    public static void check() {

        // TextUtils.isEmpty treats null and "" alike, so either id on its own is enough to go on.
        if (TextUtils.isEmpty(adjustId) && TextUtils.isEmpty(gaId)) {
            DeepLinkLogUtils.d(" 获取不到adjustId和gaid，本次上传结束");
            return;
        }

        if (appLinkData != null) {
            Uri argetUri = appLinkData.a;
            String scheme = argetUri.getScheme();
            String query = argetUri.getQuery();
            String path = argetUri.getPath();
            String host = argetUri.getHost();
            // getQueryParameter returns null when a parameter is missing; urlEncode sends it empty.
            String creative_id = argetUri.getQueryParameter("creative_id");
            String creative_name = argetUri.getQueryParameter("creative_name");
            String adset_id = argetUri.getQueryParameter("adset_id");
            String adset_name = argetUri.getQueryParameter("adset_name");
            String campaign_id = argetUri.getQueryParameter("campaign_id");
            String campaign_name = argetUri.getQueryParameter("campaign_name");
            String market = argetUri.getQueryParameter("market");

            DeepLinkLogUtils.d(" 获取facebook回调深度链接结果 sendFBAppLinkData: " + argetUri
                    + ", scheme: " + scheme
                    + ",query: " + query
                    + ", path: " + path + "， host："
                    + host + "，\ncreative_id: " + creative_id + " ，creative_name: " + creative_name + "，adset_id: " + adset_id
                    + "，adset_name: " + adset_name + "，\ncampaign_id: " + campaign_id + "，campaign_name: " + campaign_name + ", market: " + market
                    + ", adjustId: " + adjustId
                    + ", gaid: " + gaId);

            // Stays empty when init has not stored a context, and is then sent as an empty value.
            String package_name = "";
            if (context != null) {
                package_name = context.getPackageName();
            }
            // Every argument is a String, so this order must match the urlEncode parameter list;
            // swapping two of them still compiles but sends values under the wrong keys.
            urlEncode(creative_id
                    , creative_name, adset_id, adset_name
                    , campaign_id, campaign_name, adjustId
                    , gaId, market, package_name);

        } else {

            DeepLinkLogUtils.d(" facebook深度链接未触发: appLinkData is null.");

        }
    }

    public static void init(Context context) {
        // Stored before the tasks start because the advertising id lookup and check read it from
        // other threads.
        FBDeepLink.context = context;

        // look up the advertising ids in the background
        executorService = Executors.newFixedThreadPool(2);
        executorService.submit(new SwitchingRunnable((byte) 7));
        executorService.submit(new SwitchingRunnable((byte) 8));
        // shutdown lets the two submitted tasks run to the end but accepts no new ones, so the
        // pool's threads finish after them.
        executorService.shutdown();

        // fetch the deferred Facebook app link on the Facebook SDK executor
        SwitchingDispatcher callback = new SwitchingDispatcher((byte) 28);
        // The warning is only reported and execution continues; a null context then throws
        // NullPointerException at getApplicationContext.
        if (context == null) {
            WarningLog.report(StorageTypeConverter.join("Argument '", "context", "' cannot be null"));
        }
        String applicationId = y.b();
        // The application context is passed on rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        y.c().execute(new a(applicationContext, applicationId, callback));
    }


    /**
     * 获取谷歌gaid
     */
    private static void fetchGaIdInternal() {
        try {
            // A blocking call that throws if made on the main thread, so it has to run on a
            // background thread.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            gaId = adInfo.getId();
            DeepLinkLogUtils.d("获取到gaid: " + gaId);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs check even when the lookup fails, so an Adjust id stored earlier can still lead
            // to a send.
            check();
        }
    }

    /**
     * 获取Adjust id
     */
    private static void fetchAdjustIdInternal() {
        // A null result counts as empty in check, which then relies on the GAID alone.
        adjustId = Adjust.getAdid();
        DeepLinkLogUtils.d("获取到adjustId: " + adjustId);
        check();
    }

    /**
     * 获取facebook 深度链接数据
     */
    private static void setAppLinkDataInternal(b appLinkData) {
        // The field is written before check runs so that check sees the new link.
        FBDeepLink.appLinkData = appLinkData;
        check();
    }

    /**
     * send data to server
     */
    public static void sendDeepLinkDataToServer(final String url) {

        DeepLinkLogUtils.d(" 编码完成后的sendDeepLinkDataToServer url: " + url);

        // Each request gets its own thread so the network call stays off the calling thread; the
        // result is only logged and nothing retries.
        new Thread(new Runnable() {
            @Override
            public void run() {

                int stateCode = HttpDeepLink.doGet(url);
                DeepLinkLogUtils.d(" 发送到服务端结果状态码:" + stateCode);

                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // logs failure.
                if (stateCode == 200) {
                    DeepLinkLogUtils.d(" 发送到服务端成功!");
                } else {
                    DeepLinkLogUtils.d(" 发送到服务端失败!");
                }

            }
        }).start();
    }

    /**
     * Only switches logging; sending is unaffected.
     */
    public static void setDebug(boolean isDebug) {
        DeepLinkLogUtils.setDebug(isDebug);
    }

    public static void urlEncode(String creative_id
            , String creative_name, String adset_id, String adset_name
            , String campaign_id, String campaign_name, String adjustId
            , String gaId, String market, String packageName) {

        DeepLinkLogUtils.d(" 对获取到值进行UTF-8编码");

        if (TextUtils.isEmpty(adjustId)) {
            adjustId = "";
        }

        if (TextUtils.isEmpty(gaId)) {
            gaId = "";
        }

        try {

            StringBuilder builder = new StringBuilder();
            builder.append("https://fbdplink.sdkvendor.example/receive?");
            // LinkedHashMap keeps insertion order, so the query parameters appear in the URL in
            // the order they are put.
            LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();

            hashMap.put("creative_id", creative_id);
            hashMap.put("creative_name", creative_name);
            hashMap.put("adset_id", adset_id);
            hashMap.put("adset_name", adset_name);
            hashMap.put("campaign_id", campaign_id);
            hashMap.put("campaign_name", campaign_name);

            hashMap.put("package_name", packageName);
            hashMap.put("market", market);
            hashMap.put("adjust_id", adjustId);
            hashMap.put("gaid", gaId);
            // Seconds since the epoch, truncated by integer division, e.g. 12345678 ms becomes
            // 12345.
            hashMap.put("install_at", String.valueOf(System.currentTimeMillis() / 1000L));

            for (String key : hashMap.keySet()) {
                // Keys are plain ASCII and are appended unchanged. Only values are encoded, e.g.
                // "Spring Sale" becomes "Spring+Sale"; a missing value is sent empty.
                String value = hashMap.get(key);
                String encodeValue = URLEncoder.encode(value == null ? "" : value, "UTF-8");
                builder.append(key + "=");
                builder.append(encodeValue);
                builder.append("&");
            }

            // Removes the trailing '&' left by the loop, e.g. "...install_at=12345&" becomes
            // "...install_at=12345"; the base URL keeps the builder non-empty.
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            sendDeepLinkDataToServer(builder.toString());

        } catch (Exception e) {
            // Any failure while building the URL is logged, and no request is sent.
            e.printStackTrace();
            DeepLinkLogUtils.e(e.getMessage());
        }
    }

}
