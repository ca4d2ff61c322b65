/*
 * A general two-slot holder whose field1 and field2 mean something different for each use. Each
 * constructor fills the slots for one group of methods, and those methods cast the slots to the
 * types they expect. Calling a method on an instance built for another group therefore fails with
 * a ClassCastException. The groups cover AES-CMAC tags; Reed-Solomon parity with a growing cache
 * of generator polynomials; an int slot array using -1 for empty, with tracked positions moved on
 * insert and delete; analytics events; a billing product-details callback; binder client
 * callbacks; and lazy extractor creation.
 */
package unnamed;

import android.app.Application;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Constructor;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class ObjectHolder implements ProductDetailsResponseListener, CmacComputer, ConfigStatus, TimeoutProvider, KeyedLookup, CallbackWriter, ErrorHandler, DataReceiver, AdLoadListener, ViewModelFactory {

    /**
     * The type and role of both slots depend on the constructor used; see each constructor and
     * method.
     */
    public Object field1;
    public Object field2;

    /**
     * Stores the arguments in reverse order: first goes to field2 and second to field1.
     */
    public ObjectHolder(Object first, Object second, boolean flag) {
        this.field2 = first;
        this.field1 = second;
    }

    /**
     * Kind 5 pairs a 512-byte growable buffer with a DataOutputStream writing into it. Kind 15
     * sets up the default value and map used by getByKey. Any other kind sets up the map and list
     * used by putEntry.
     */
    public ObjectHolder(byte kind) {
        switch (kind) {
            case 5: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.field1 = stream;
                this.field2 = new DataOutputStream(stream);
                return;
            }
            case 15:
                this.field1 = new ValueHolder();
                this.field2 = new HashMap<>();
                return;
            default:
                this.field1 = new HashMap<>();
                this.field2 = new ArrayList<>();
                return;
        }
    }

    @Override
    public byte[] computeCmac(int outputLengthBytes, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        if (outputLengthBytes > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        Provider provider = (Provider) this.field2;
        SecretKeySpec secretkey = (SecretKeySpec) this.field1;
        Mac mac = Mac.getInstance("AESCMAC", provider);
        mac.init(secretkey);
        byte[] fullMac = mac.doFinal(input);
        return outputLengthBytes == fullMac.length ? fullMac : Arrays.copyOf(fullMac, outputLengthBytes);
    }

    /**
     * Creates a child of the scope in field1, binds the variable named by field2 to the given
     * expression there, and marks that name as true in the child's settings map.
     */
    public ScopeRegistry createScope(Expression identifierOrUrn) {
        ScopeRegistry scope = ((ScopeRegistry)this.field1).newChildScope();
        String varName = (String)this.field2;
        scope.defineVariable(varName, identifierOrUrn);
        ((HashMap) scope.settings).put(varName, Boolean.TRUE);
        return scope;
    }

    /**
     * The non-empty "controllerUrl" from the ConfigSource in field2 takes priority. The same key
     * in the JSON object in field1 comes next, and an empty string is returned when neither is
     * set. For example, an empty config value with "u" in the JSON returns "u".
     */
    public String getControllerUrl() {
        String configStr = ((ConfigSource)this.field2).getConfig().optString("controllerUrl", "");
        boolean configEmpty = StringExtensions.isNullOrEmpty(configStr);
        boolean validConfig = false;
        if (!configEmpty) {
            validConfig = true;
        }
        String configUrl = validConfig ? configStr : null;
        if (configUrl != null) {return configUrl;}
        configStr = ((JSONObject) this.field1).optString("controllerUrl");
        boolean jsonEmpty = StringExtensions.isNullOrEmpty(configStr);
        boolean validJson = false;
        if (!jsonEmpty) {
            validJson = true;
        }
        if (!validJson) {
            configStr = null;
        }
        return configStr != null ? configStr : "";
    }

    @Override
    public boolean isEnabled() {
        // Enabled means the StatusHolder in field1 is not flagged disabled.
        return !((StatusHolder)this.field1).disabled;
    }

    @Override
    public String getDisplayName() {
        return ((ErrorInfo)((StatusHolder)this.field1).detail).message;
    }

    @Override
    public int getStatus() {
        int statusCode = ((StatusHolder)this.field1).statusCode;
        int found = 0;
        for (int code : StorageTypeConverter.codes(3)) {
            if (NumberSuffixBuilder.codeOf(code) == statusCode) {
                found = code;
                break;
            }
        }
        if (found == 0) {
            return 3;
        }
        return found;
    }

    @Override
    public Object createViewModel() {
        // field1 supplies the Application and field2 the options for the new view model.
        return new ViewModelImpl((Application)((AppHolder)this.field1).application, (ViewModelOptions)((OptionsProvider)this.field2).getOptions());
    }

    /**
     * Builds a fixed five-item list in display order, with the field1 string as the text item and
     * the field2 format as the ad item.
     */
    public ArrayList createItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem());
        arrayList.add(new TextItem((String) this.field1));
        arrayList.add(new AdItem((AdUnitFormat) this.field2));
        arrayList.add(new FooterItem());
        arrayList.add(new SpacerItem());
        return arrayList;
    }

    public void reportInitStatus(EventType eventType, int status) {
        // Copies the listener's parameters so that adding ext1 does not change the shared map; the
        // LinkedHashMap keeps their insertion order.
        Map map = new LinkedHashMap((LinkedHashMap) ((ConnectionListener)this.field2).params);
        // Status 0 adds no ext1 entry. Statuses 1 to 4 map to the names below, and any other value
        // raises a NullPointerException through throw null.
        if (status != 0) {
            String statusName;
            switch (status) {
                case 1: {
                    statusName = "NOT_INIT";
                    break;
                }
                case 2: {
                    statusName = "INIT_IN_PROGRESS";
                    break;
                }
                case 3: {
                    statusName = "INIT_FAILED";
                    break;
                }
                case 4: {
                    statusName = "INITIATED";
                    break;
                }
                default: {
                    throw null;
                }
            }
            map.put("ext1", statusName);
        }
        AnalyticsEvent event = new AnalyticsEvent(eventType.code, new JSONObject(CollectionUtils.sanitize(map)));
        ((EventSender)this.field1).send(event);
    }

    /**
     * Sends a "htmlLoaded" message through the messenger in field1, echoing the "id" of the
     * request map in field2; the other parameters are not read here.
     */
    public void onHtmlLoaded(int code, String value, String extra, boolean flag) {
        HtmlMessenger messenger = (HtmlMessenger)this.field1;
        Map request = (Map)this.field2;
        HashMap message = MapUtils.of("messageType", "htmlLoaded");
        message.put("id", (String)request.get("id"));
        messenger.channel.send(message);
    }

    public void reportSpId(EventType eventType, String spId) {
        // Like reportInitStatus, it works on a copy of the listener parameters and adds only the
        // spId before sending.
        Map params = new LinkedHashMap((LinkedHashMap) ((ConnectionListener)this.field2).params);
        params.put("spId", spId);
        JSONObject jsonObject = new JSONObject(CollectionUtils.sanitize(params));
        AnalyticsEvent analytics = new AnalyticsEvent(eventType.code, jsonObject);
        ((EventSender)this.field1).send(analytics);
    }

    /**
     * Records the value in the field1 map and removes that key from the field2 list.
     */
    public void putEntry(Object value, String key) {
        ((HashMap)this.field1).put(key, value);
        ((ArrayList)this.field2).remove(key);
    }

    /**
     * Marks every slot empty with -1, the same marker ensureCapacity uses, and drops the
     * tracked-entry list in field2.
     */
    public void reset() {
        int[] data = (int[])this.field1;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        this.field2 = null;
    }

    public boolean isSet(int index) {
        return ((BitSetHolder)this.field1).bits.get(index);
    }

    @Override
    public void onAdLoadFailed(MediationError loadError) {
        try {
            String mediationClassName = ((MediationAdapterHolder)field2).adapter.getClass().getCanonicalName();
            int mediationErrorCode = loadError.code;
            String mediationErrorMessage = loadError.message;
            String mediationErrorDomain = loadError.domain;
            StringBuilder sb = new StringBuilder(String.valueOf(mediationClassName).length() + 43 + String.valueOf(mediationErrorCode).length() + 17 + String.valueOf(mediationErrorMessage).length() + 16 + String.valueOf(mediationErrorDomain).length());
            sb.append(mediationClassName).append("failed to loaded mediation ad: ErrorCode = ").append(mediationErrorCode).append(". ErrorMessage = ").append(mediationErrorMessage).append(". ErrorDomain = ").append(mediationErrorDomain);
            LogUtil.info(sb.toString());
            ClientAdListener adapter = (ClientAdListener) field1;
            adapter.setLoadInfo(loadError.toError());
            adapter.onLoadFailed(mediationErrorCode, mediationErrorMessage);
            adapter.onLoadFailedCode(mediationErrorCode);
        } catch (RemoteException remoteException) {
            LogUtil.error("", remoteException);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult queryResult) {
        QueryFinishedListener listener2 = (QueryFinishedListener)field1;
        BillingManager billingManager = (BillingManager)field2;
        List<ProductDetails> productDetailsList = queryResult.getProductDetailsList();
        int responseCode = result.getResponseCode();
        ArrayList<SkuInfo> queryList = new ArrayList<>();
        try {
            if (billingManager.productDetailsMap == null) {
                billingManager.productDetailsMap = new HashMap<>();
            }
            if (productDetailsList != null) {
                for (ProductDetails productDetails : productDetailsList) {
                    if (!billingManager.productDetailsMap.containsKey(productDetails.getProductId())) {
                        billingManager.productDetailsMap.put(productDetails.getProductId(), productDetails);
                    }
                    SkuInfo skuInfo = new SkuInfo();
                    skuInfo.setDetails(productDetails);
                    queryList.add(skuInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no listener set, the method stops after caching and builds no summary.
        if (listener2 == null) {
            BillingManager.logWarning("\u8b66\u544a:\u63a5\u6536\u5230\u67e5\u8be2\u5546\u54c1\u56de\u8c03\uff0c\u4f46\u67e5\u8be2\u5546\u54c1\u63a5\u53e3\u4e3aNull\uff0c\u8bf7\u8bbe\u7f6e\u8d2d\u4e70\u63a5\u53e3\u3002eg:setOnQueryFinishedListener()");
            return;
        }
        // On response code 0 with a product list, it writes one line per product as id, currency,
        // formatted price and price in micros, each followed by ":+:". For example:
        // "p1:+:USD:+:$0.99:+:990000:+:\n". Any other result only logs the code and debug message.
        if (responseCode == 0 && productDetailsList != null) {
            try {
                StringBuilder sb = new StringBuilder(256);
                sb.append("SKU_ID_INFOS:");
                for (SkuInfo skuInfo2 : queryList) {
                    if (skuInfo2.details == null) {
                    } else {
                        String productId = skuInfo2.details.getProductId();
                        // These defaults stay when a product has no matching offer, or is neither
                        // "inapp" nor "subs".
                        String productPrice = "0.00";
                        long priceAmountMicros = 0L;
                        String priceCurrencyCode = "";
                        if ("inapp".equals(skuInfo2.details.getProductType())) {
                            ProductDetails.OneTimePurchaseOfferDetails offerDetails = skuInfo2.details.getOneTimePurchaseOfferDetails();
                            if (offerDetails != null) {
                                productPrice = offerDetails.getFormattedPrice();
                                priceAmountMicros = offerDetails.getPriceAmountMicros();
                                priceCurrencyCode = offerDetails.getPriceCurrencyCode();
                            }
                        } else if ("subs".equals(skuInfo2.details.getProductType())) {
                            List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = skuInfo2.details.getSubscriptionOfferDetails();
                            if (offerDetailsList != null && !offerDetailsList.isEmpty()) {
                                // For subscriptions, only the first pricing phase of the first
                                // offer is used.
                                List<ProductDetails.PricingPhase> pricingPhases = offerDetailsList.get(0).getPricingPhases().getPricingPhaseList();
                                if (!pricingPhases.isEmpty()) {
                                    ProductDetails.PricingPhase item = pricingPhases.get(0);
                                    productPrice = item.getFormattedPrice();
                                    priceAmountMicros = item.getPriceAmountMicros();
                                    priceCurrencyCode = item.getPriceCurrencyCode();
                                }
                            }
                        }
                        sb.append(productId);
                        sb.append(":+:");
                        sb.append(priceCurrencyCode);
                        sb.append(":+:");
                        sb.append(productPrice);
                        sb.append(":+:");
                        sb.append(priceAmountMicros);
                        sb.append(":+:");
                        sb.append("\n");
                    }
                }
                SkuInfoStore.skuInfo = sb.toString();
                Log.d("XXXXX", "XXXXX GoogleBillingUtil.OnQueryFinishedListener onQuerySuccess " + sb.toString());
            } catch (Exception e3) {
                String TAG5 = "XXXXX GoogleBillingUtil.OnQueryFinishedListener onQuerySuccess exception ";
                Log.e("XXXXX", TAG5 + e3.toString(), e3);
            }
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("[onQueryFail  v5] responseCode: ").append(responseCode).append("\n");
            sb2.append(result.getDebugMessage());
            BillingManager.logDebug(sb2.toString());
        }
    }

    public void postRunnable(Task task) {
        // Entering and leaving the task's monitor waits until no other thread holds that lock
        // before posting.
        synchronized (task) {}
        Handler handler = (Handler)field1;
        // With no Handler in field1, the task is not posted.
        if (handler != null) {
            PostedRunnable runnable = new PostedRunnable(this, task, (byte) 7);
            handler.post(runnable);
        }
    }

    /**
     * Appends Reed-Solomon error correction codewords: the last {@code ecBytes} entries of
     * {@code message} are overwritten with the remainder of the data divided by the generator.
     */
    public void correctErrors(int ecBytes, int[] message) {
        // field1 is the field and field2 the cache of generator polynomials, where the entry at
        // index d has degree d. The GaloisField constructor seeds index 0 with the constant 1.
        GaloisField qrCodeField = (GaloisField) this.field1;
        if (ecBytes == 0) {
            ErrorLog.report("No error correction bytes");
            return;
        }
        int asSize = message.length - ecBytes;
        if (asSize <= 0) {
            ErrorLog.report("No data bytes provided");
            return;
        }
        ArrayList cachedGenerators = (ArrayList) this.field2;
        int index = cachedGenerators.size();
        int factorIndex = 0;
        // Extends the cache up to degree ecBytes. Each new generator is the previous one times (x
        // + alpha^(d-1)), with the exponent one higher when the field uses an offset; in
        // characteristic 2, subtraction equals addition.
        if (ecBytes >= index) {
            Polynomial lastPolynomial = (Polynomial) StorageTypeConverter.getElement(cachedGenerators, 1);
            int degree = cachedGenerators.size();
            while (degree <= ecBytes) {
                int[] factorCoefficients = new int[2];
                factorCoefficients[0] = 1;
                int offset = degree - 1 + (qrCodeField.useOffset ? 1 : 0);
                factorCoefficients[1] = qrCodeField.expTable[offset];
                if (factorCoefficients[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < 2 && factorCoefficients[firstNonZero] == 0; firstNonZero++) {}
                    if (firstNonZero == 2) {
                        factorCoefficients = new int[]{0};
                    } else {
                        int trimmedLength = 2 - firstNonZero;
                        int[] trimmed = new int[trimmedLength];
                        System.arraycopy(factorCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                        factorCoefficients = trimmed;
                    }
                }
                GaloisField lastField = lastPolynomial.field;
                if (!lastField.equals(qrCodeField)) {
                    ErrorLog.report("GenericGFPolys do not have same GenericGF field");
                    return;
                }
                int[] aCoefficients = lastPolynomial.coefficients;
                // A polynomial whose leading coefficient is 0 is the zero polynomial, so the
                // product is zero too.
                if (aCoefficients[0] == 0 || factorCoefficients[0] == 0) {
                    lastPolynomial = lastField.zero;
                } else {
                    int aLength = aCoefficients.length;
                    int factorLength = factorCoefficients.length;
                    int[] product = new int[aLength + factorLength - 1];
                    int termIndex = 0;
                    // Schoolbook multiplication with coefficients stored highest degree first; XOR
                    // is the field's addition. factorIndex is reset after each term so the inner
                    // loop starts again at 0.
                    while (termIndex < aLength) {
                        int coefficient = aCoefficients[termIndex];
                        for (; factorIndex < factorLength; factorIndex++) {
                            product[termIndex + factorIndex] ^= lastField.multiply(coefficient, factorCoefficients[factorIndex]);
                        }
                        termIndex++;
                        factorIndex = 0;
                    }
                    lastPolynomial = new Polynomial(lastField, product);
                }
                cachedGenerators.add(lastPolynomial);
                degree++;
                factorIndex = 0;
            }
        }
        Polynomial generator = (Polynomial) cachedGenerators.get(ecBytes);
        // Only the data part of message becomes the dividend, with leading zeros stripped so its
        // first coefficient is non-zero. All-zero data becomes the single coefficient 0.
        int[] aCoefficients = new int[asSize];
        System.arraycopy(message, 0, aCoefficients, 0, asSize);
        if (asSize == 0) {
            Failures.illegalArgument();
            return;
        }
        if (asSize > 1 && aCoefficients[0] == 0) {
            int termIndex;
            for (termIndex = 1; termIndex < asSize && aCoefficients[termIndex] == 0; termIndex++) {}
            if (termIndex == asSize) {
                aCoefficients = new int[]{0};
            } else {
                int trimmedLength = asSize - termIndex;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(aCoefficients, termIndex, trimmed, 0, trimmedLength);
                aCoefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            Failures.illegalArgument();
            return;
        }
        int aLength = aCoefficients.length;
        // Appending ecBytes zero coefficients multiplies the data by x^ecBytes; multiplying by 1
        // copies each value unchanged.
        int[] result = new int[aLength + ecBytes];
        for (int i = 0; i < aLength; i++) {
            result[i] = qrCodeField.multiply(aCoefficients[i], 1);
        }
        Polynomial remainder = new Polynomial(qrCodeField, result);
        GaloisField generatorField = generator.field;
        int[] generatorCoefficients = generator.coefficients;
        boolean equalsFlag = qrCodeField.equals(generatorField);
        Polynomial zero = qrCodeField.zero;
        if (!equalsFlag) {
            ErrorLog.report("GenericGFPolys do not have same GenericGF field");
            return;
        }
        if (generatorCoefficients[0] == 0) {
            ErrorLog.report("Divide by 0");
            return;
        }
        int generatorDegree = generator.degree();
        // In highest-degree-first order this index selects the generator's leading coefficient.
        int denominatorLeadingTerm = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (denominatorLeadingTerm == 0) {
            throw new ArithmeticException();
        }
        // The inverse uses the log and exp tables as exp[size - 1 - log a]. For a field of size
        // 256 that is exp[255 - log a].
        int inverseDenominatorLeadingTerm = qrCodeField.expTable[qrCodeField.size - qrCodeField.logTable[denominatorLeadingTerm] - 1];
        Polynomial quotient = zero;
        // Polynomial long division: each step scales the generator so its leading term cancels the
        // remainder's, and adds it to the remainder. The loop stops once the remainder's degree
        // drops below the generator's or the remainder becomes zero.
        while (true) {
            int[] remainderCoefficients = remainder.coefficients;
            if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDifference = remainder.degree() - generator.degree();
            int remainderDegree = remainder.degree();
            int scale = qrCodeField.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseDenominatorLeadingTerm);
            GaloisField divisorField = generator.field;
            if (degreeDifference < 0) {
                Failures.illegalArgument();
                return;
            }
            Polynomial otherTerm;
            if (scale == 0) {
                otherTerm = divisorField.zero;
            } else {
                int size = generatorCoefficients.length;
                // The extra degreeDifference zero slots shift the scaled generator up to the
                // remainder's degree.
                int[] largerCoefficients = new int[size + degreeDifference];
                for (int coefficientIndex = 0; coefficientIndex < size; coefficientIndex++) {
                    largerCoefficients[coefficientIndex] = divisorField.multiply(generatorCoefficients[coefficientIndex], scale);
                }
                otherTerm = new Polynomial(divisorField, largerCoefficients);
            }
            if (degreeDifference < 0) {
                Failures.illegalArgument();
                return;
            }
            Polynomial quotientTerm;
            if (scale == 0) {
                quotientTerm = zero;
            } else {
                // Builds the monomial scale times x^degreeDifference: length degreeDifference + 1,
                // with scale in front.
                degreeDifference++;
                int[] monomialCoefficients = new int[degreeDifference];
                monomialCoefficients[0] = scale;
                quotientTerm = new Polynomial(qrCodeField, monomialCoefficients);
            }
            quotient = quotient.add(quotientTerm);
            remainder = remainder.add(otherTerm);
        }
        int[] remainderCoefficients = (new Polynomial[]{quotient, remainder})[1].coefficients;
        // A remainder shorter than ecBytes gets leading zeros so the parity block fills exactly
        // ecBytes slots. For example, ecBytes 10 and an 8-term remainder write two zeros, then the
        // 8 terms.
        int leadingZeros = ecBytes - remainderCoefficients.length;
        for (int i = 0; i < leadingZeros; i++) {
            message[asSize + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, message, asSize + leadingZeros, remainderCoefficients.length);
    }

    public void ensureCapacity(int capacity) {
        // field1 is an int slot array where -1 marks an empty slot.
        int[] data = (int[])this.field1;
        if (data == null) {
            // The first allocation holds at least 11 slots, so index capacity is valid. For
            // example, capacity 4 gives length 11.
            data = new int[Math.max(capacity, 10) + 1];
            this.field1 = data;
            Arrays.fill(data, -1);
            return;
        }
        // Growth doubles the length until it exceeds capacity, keeps the old values, and fills
        // only the new tail with -1. For example, length 11 and capacity 30 grow 22 then 44.
        if (capacity >= data.length) {
            int newLength = data.length;
            while (newLength <= capacity) {
                newLength *= 2;
            }
            int[] grown = new int[newLength];
            System.arraycopy(data, 0, grown, 0, data.length);
            this.field1 = grown;
            Arrays.fill((int[])this.field1, data.length, ((int[])this.field1).length, -1);
        }
    }

    public Extractor createExtractor(Object ... args) {
        Constructor constructor;
        // field2 records that the extension class could not be found. After the first
        // ClassNotFoundException, later calls return null without another lookup. The lock on that
        // flag serializes the check and the lookup.
        AtomicBoolean atomicBoolean = (AtomicBoolean)this.field2;
        synchronized (atomicBoolean) {
            try {
                if (((AtomicBoolean)this.field2).get()) {
                    constructor = null;
                } else {
                    constructor = ((SwitchingDispatcher) this.field1).createExtractorConstructor();
                }
            } catch (ClassNotFoundException e) {
                ((AtomicBoolean)this.field2).set(true);
                constructor = null;
            } catch (Exception e) {
                // Any other failure while getting the constructor is rethrown unchecked, unlike a
                // missing class.
                throw new RuntimeException("Error instantiating extension", e);
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Instantiation errors are logged and turn into null rather than propagating.
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e) {
            ExtractorLog.error("Unexpected error creating extractor", e);
            return null;
        }
    }

    /**
     * Opens count empty slots at from, and entries in field2 at or after from move by
     * the same amount. A null array or a from beyond its length does nothing.
     */
    public void insertGap(int from, int count) {
        int[] array = (int[])this.field1;
        if (array == null || from >= array.length) return;
        int endAddress = count + from;
        // Makes index from + count valid on a short array. The shift below moves length - from -
        // count values, so the last count values are overwritten. For example, length 11, from 2
        // and count 3 move indices 2 to 7 into 5 to 10 and clear 2 to 4.
        ensureCapacity(endAddress);
        System.arraycopy(this.field1, from, this.field1, endAddress, ((int[])this.field1).length - from - count);
        Arrays.fill((int[])this.field1, from, endAddress, -1);
        if (this.field2 != null) {
            // Entries at or after from move up by count, so they keep pointing at the same shifted
            // values.
            for (int i = ((ArrayList)this.field2).size() - 1; i >= 0; --i) {
                GapEntry gapEntry = (GapEntry) ((ArrayList) this.field2).get(i);
                if (gapEntry.position < from) continue;
                gapEntry.position += count;
            }
        }
    }

    /**
     * Removes size slots starting at from: later values shift down and the freed tail is set to
     * -1. For example, length 11, from 2 and size 3 move indices 5 to 10 into 2 to 7 and clear 8
     * to 10.
     */
    public void deleteRange(int from, int size) {
        int[] array = (int[])this.field1;
        if (array == null || from >= array.length) return;
        int destination = from + size;
        ensureCapacity(destination);
        System.arraycopy(this.field1, destination, this.field1, from, ((int[])this.field1).length - from - size);
        Arrays.fill((int[])this.field1, ((int[])this.field1).length - size, ((int[])this.field1).length, -1);
        if (this.field2 != null) {
            for (int i = ((ArrayList)this.field2).size() - 1; i >= 0; --i) {
                GapEntry gapEntry = (GapEntry) ((ArrayList) this.field2).get(i);
                if (gapEntry.position < from) continue;
                // Entries inside the deleted range are dropped, and those past it move down by
                // size; iterating backwards keeps removal indices valid.
                if (gapEntry.position < destination) {
                    ((ArrayList)this.field2).remove(i);
                    continue;
                }
                gapEntry.position -= size;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            ClientCallback callback = (ClientCallback)this.field2;
            ErrorDetails errorDetails = ErrorMapper.map(throwable);
            // The throwable's own message wins, and the mapped description is used only when that
            // message is empty.
            String errorDesc = StringUtils.isEmpty(throwable.getMessage()) ? errorDetails.message : throwable.getMessage();
            ErrorParcel errorParcel = new ErrorParcel(errorDesc, errorDetails.code);
            callback.notifyError(errorParcel);
        } catch (RemoteException exception) {
            LogUtil.warn("Service can't call client", exception);
        }
    }

    @Override
    public void onDataReady(Object data) {
        ClientCallback callback = (ClientCallback)this.field2;
        ParcelWrapper wrapper = (ParcelWrapper)this.field1;
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
        try {
            FlagDefinition timingKey = AdFlags.BINDER_TIMING;
            // With binder timing on, the descriptor is sent together with the wrapper, stamped
            // with a call-start time when the start flag is also on and a bundle exists. Otherwise
            // only the descriptor is sent.
            if ((Boolean) FlagHolder.instance.flags.get(timingKey)) {
                FlagDefinition startTimeKey = AdFlags.BINDER_TIMING_START;
                if ((Boolean) FlagHolder.instance.flags.get(startTimeKey)) {
                    BaseBundle bundle = wrapper.bundle;
                    if (bundle != null) {
                        bundle.putLong("binder-call-start", System.currentTimeMillis());
                    }
                }
                callback.sendDescriptor(descriptor, wrapper);
            } else {
                callback.sendDescriptorOnly(descriptor);
            }
        } catch (RemoteException exception) {
            LogUtil.warn("Service can't call client", exception);
        }
    }

    @Override
    public long getTimeoutMillis() {
        // Converts the configured seconds to milliseconds. For example, 30 gives 30000.
        return TimeUnit.SECONDS.toMillis(((TimeoutConfig)field2).timeoutSeconds);
    }

    @Override
    public Object getByKey(String key) {
        // Falls back to the default ValueHolder in field1 when the key is absent or maps to null.
        ValueHolder value = (ValueHolder) ((HashMap)this.field2).get(key);
        if (value != null) {
            return value;
        }
        return (ValueHolder) this.field1;
    }

    @Override
    public void writeCallback() {
        // Writes the field2 argument as a strong binder interface into a parcel from the proxy in
        // field1's holder, then sends it as transaction code 1.
        ParcelableHolder holder = (ParcelableHolder) this.field1;
        SerializableArg items = (SerializableArg) this.field2;
        BaseBinderProxy holderArg = (ParcelableArg) holder.arg;
        Parcel parcel = holderArg.obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, items);
        holderArg.transact(parcel, 1);
    }

    public ObjectHolder(EventSender sender, ConnectionListener listener) {
        this.field1 = sender;
        this.field2 = listener;
    }

    public ObjectHolder(GaloisField field) {
        // Seeding the cache with the constant polynomial 1, the degree-0 generator, lets
        // correctErrors index generators by degree.
        this.field1 = field;
        ArrayList list = new ArrayList<>();
        this.field2 = list;
        list.add(new Polynomial(field, new int[]{1}));
    }

    public ObjectHolder(Object first, Object second) {
        this.field1 = first;
        this.field2 = second;
    }

    public ObjectHolder(SwitchingDispatcher dispatcher) {
        this.field1 = dispatcher;
        // The flag starts false, so the first createExtractor call tries the constructor lookup.
        this.field2 = new AtomicBoolean(false);
    }

    /**
     * Leaves both slots null; ensureCapacity allocates field1 on first use.
     */
    public ObjectHolder() {}
}
