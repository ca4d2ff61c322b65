/*
 * Singleton that tracks purchase verification by purchase token. updateOrderState applies a
 * verification response to the matching OrderRecord in the orders map and writes final states
 * through the database adapter. It then either ends verification, by removing the order and
 * calling the listener, or, while the response is pending, starts a background order check. The
 * orders map and listener start out null, and checkingOrder stops a second check from being queued
 * while it is true.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.cpp.AppActivity;

public final class PurchaseVerifyHelper
{
    public boolean checkingOrder;
    public DatabaseAdapter databaseHelper;
    /**
     * Keyed by purchase token; updateOrderState looks entries up and removes them using the token
     * it is given.
     */
    public ConcurrentHashMap orders;
    public AdConfig verifyPurchaseListener;
    public AppActivity activity;

    public SimpleDateFormat dateFormat;

    public static final PurchaseVerifyHelper instance;

    static
    {
        // The instance starts with no orders map and no listener, so updateOrderState returns
        // early until orders is assigned.
        PurchaseVerifyHelper helper = new PurchaseVerifyHelper();
        helper.dateFormat = new SimpleDateFormat("");
        helper.verifyPurchaseListener = null;
        helper.orders = null;
        helper.checkingOrder = false;
        instance = helper;
    }

    public static void log(String paramString)
    {
        SdkLog.log("SDK_Sample_VerifyHelper", paramString);
    }

    /**
     * Response codes drive the outcome. 100 keeps the order open, 200 finishes it with the
     * purchase state deciding finish or error, 500 ends with onVerifyFinish, and any other code
     * ends with onVerifyError.
     */
    public final void updateOrderState(int paramInt1, int paramInt2, String paramString1, String paramString2)
    {
        log(NumberSuffixBuilder.formatLog(paramInt1, "[updateOrderState] purchaseToken: ", paramString1, "; responseState: ", "; purchaseState: ").append(paramInt2).append(" requestToken:").append(paramString2).toString());
        ConcurrentHashMap localConcurrentHashMap = this.orders;
        if (localConcurrentHashMap == null)
        {
            log("[updateOrderState] orders == null");
            return;
        }
        OrderRecord localPurchaseDetails = (OrderRecord)localConcurrentHashMap.get(paramString1);
        // Only an order whose state is 0 and whose stored token equals the lookup key is updated;
        // any other record is left untouched.
        if ((localPurchaseDetails.state == 0) && (paramString1.equals(localPurchaseDetails.purchaseToken)))
        {
            // An empty request token keeps the one stored earlier.
            if (!TextUtils.isEmpty(paramString2))
                localPurchaseDetails.requestToken = paramString2;
            localPurchaseDetails.responseState = paramInt1;
            boolean isNotMax = false;
            // the purchase state is only taken over while none has been stored yet
            boolean hasNotChecked = localPurchaseDetails.purchaseState == -1;
            if (hasNotChecked)
                localPurchaseDetails.purchaseState = paramInt2;
            localPurchaseDetails.updateTime = System.currentTimeMillis();
            // Only responses other than 100 are written to the database. A failed write is printed
            // and processing goes on, so the listener still fires.
            if (localPurchaseDetails.responseState != 100)
            {
                try
                {
                    if (this.databaseHelper.updateVerifyStatus(localPurchaseDetails.orderId, localPurchaseDetails))
                    {
                        log("[updateOrderState] \u9a8c\u8bc1\u5b8c\u6210\uff0c\u66f4\u65b0\u9a8c\u8bc1\u72b6\u6001\u6210\u529f state\uff1a" + paramInt1 + " purchaseState:" + paramInt2);
                    }
                    else
                    {
                        log("" + paramInt1 + " purchaseState:" + paramInt2);
                    }
                }
                catch (Exception localException)
                {
                    localException.printStackTrace();
                }
            }
            else
            {
                log(MessageLogger.formatLog("[updateOrderState] \u9a8c\u8bc1\u4e2d state", paramInt1, " purchaseState:", paramInt2, " orderId:").append(localPurchaseDetails.orderId).append(localPurchaseDetails.orderId).toString());
            }
            int state = localPurchaseDetails.responseState;
            if (state == 200)
            {
                // For 200, only a call that stored the purchase state acts: it removes the order,
                // then calls onVerifyFinish when that state is 0 and onVerifyError otherwise. If a
                // state was already stored, the order stays in the map and nothing is called.
                if (hasNotChecked)
                {
                    ConcurrentHashMap currentOrders = this.orders;
                    String token = localPurchaseDetails.purchaseToken;
                    if (paramInt2 == 0)
                    {
                        currentOrders.remove(token);
                        log("[updateOrderState] onVerifyFinish\u79fb\u9664\u5f53\u524d\u8ba2\u5355\u5bf9\u8c61 - \u9a8c\u8bc1\u6210\u529f\uff0c\u7ed3\u679c\u6210\u529f\uff1a" + localPurchaseDetails.responseState + " orderid:" + localPurchaseDetails.orderId);
                        log("[updateOrderState] onVerifyFinish - " + localPurchaseDetails.orderId);
                        AdConfig listener = this.verifyPurchaseListener;
                        if (listener != null)
                            listener.onVerifyFinish(localPurchaseDetails);
                    }
                    else
                    {
                        currentOrders.remove(token);
                        log("[updateOrderState] onVerifyError\u79fb\u9664\u5f53\u524d\u8ba2\u5355\u5bf9\u8c61 - \u9a8c\u8bc1\u6210\u529f\uff0c\u7ed3\u679c\u5931\u8d25" + localPurchaseDetails.responseState + " orderid:" + localPurchaseDetails.orderId);
                        log("[updateOrderState] onVerifyError - " + localPurchaseDetails.orderId);
                        AdConfig listener = this.verifyPurchaseListener;
                        if (listener != null)
                            listener.onVerifyError();
                    }
                }
                else
                {
                    log("[updateOrderState] hasNotChecked: " + hasNotChecked + " or mVerifyPurchaseListener == null");
                }
            }
            else if (state == 100)
            {
                try
                {
                    // localTime is parsed with dateFormat, and a parse failure counts as inside
                    // the window, so the order keeps being checked rather than timing out. With
                    // maxVerifyTime 60000, an order 56 s old passes (56000 + 3000 ≤ 60000) but one
                    // 58 s old times out.
                    long time = this.dateFormat.parse(localPurchaseDetails.localTime).getTime();
                    // still within the verify window only with 3 s to spare
                    if (System.currentTimeMillis() - time + 3000L <= SdkLog.maxVerifyTime)
                        isNotMax = true;
                }
                catch (ParseException localParseException)
                {
                    localParseException.printStackTrace();
                    isNotMax = true;
                }
                log("[updateOrderState] hasNotChecked: " + hasNotChecked + "; maxVerifyTime= " + SdkLog.maxVerifyTime + "; isNotMax= " + isNotMax);
                // If a purchase state was already stored, a pending response changes nothing
                // further.
                if (hasNotChecked)
                {
                    if (isNotMax)
                    {
                        // checkingOrder is set before the task is queued on BackgroundExecutor, so
                        // pending responses that arrive later do not queue a second check.
                        if (this.checkingOrder)
                        {
                            log("[startCheckOrder] onCheckingOrder is true, return");
                        }
                        else
                        {
                            this.checkingOrder = true;
                            log("[startCheckOrder]");
                            BackgroundExecutor.INSTANCE.execute(new DispatchTask3(this, (byte)1));
                        }
                    }
                    else
                    {
                        log("[updateOrderState] verify purchase time out, finish verify action!");
                        // A timeout forces response 200 and purchase state 2, and an inapp product
                        // with enableInapp set also gets verifyResult 1. The order is then removed
                        // and reported through onVerifyFinish, not onVerifyError.
                        localPurchaseDetails.responseState = 200;
                        localPurchaseDetails.purchaseState = 2;
                        if (("inapp".equals(localPurchaseDetails.productType)) && (SdkLog.enableInapp))
                            localPurchaseDetails.verifyResult = 1;
                        this.orders.remove(localPurchaseDetails.purchaseToken);
                        log("[updateOrderState] onVerifyError\u79fb\u9664\u5f53\u524d\u8ba2\u5355\u5bf9\u8c61 - \u8d85\u65f6\u65f6\u4f2a\u9a8c\u8bc1" + localPurchaseDetails.responseState + " orderid:" + localPurchaseDetails.orderId);
                        AdConfig listener = this.verifyPurchaseListener;
                        if (listener != null)
                            listener.onVerifyFinish(localPurchaseDetails);
                    }
                }
            }
            else
            {
                ConcurrentHashMap currentOrders = this.orders;
                String token = localPurchaseDetails.purchaseToken;
                // Both branches remove the order first; 500 passes the record to onVerifyFinish,
                // while any other code calls onVerifyError with no argument.
                if (state == 500)
                {
                    currentOrders.remove(token);
                    log("[updateOrderState] onVerifyError\u79fb\u9664\u5f53\u524d\u8ba2\u5355\u5bf9\u8c61 - \u9a8c\u8bc1\u5931\u8d25\uff0c\u670d\u52a1\u5668\u9519\u8bef" + localPurchaseDetails.responseState + " orderid:" + localPurchaseDetails.orderId);
                    AdConfig listener = this.verifyPurchaseListener;
                    if (listener != null)
                        listener.onVerifyFinish(localPurchaseDetails);
                }
                else
                {
                    currentOrders.remove(token);
                    log("[updateOrderState] onVerifyError\u79fb\u9664\u5f53\u524d\u8ba2\u5355\u5bf9\u8c61 - \u9a8c\u8bc1\u5931\u8d25\uff0c\u670d\u52a1\u5668\u5176\u4ed6\u9519\u8bef" + localPurchaseDetails.responseState + " orderid:" + localPurchaseDetails.orderId);
                    AdConfig listener = this.verifyPurchaseListener;
                    if (listener != null)
                        listener.onVerifyError();
                }
            }
        }
    }
}
