/*
 * A multipurpose helper whose byte kind picks the behaviour of the switch-based methods:
 * createPrimitive builds RSA-PSS, AES-CMAC or ChaCha primitives, getValue reads a flag value,
 * execute dispatches an object, and toString names one kind. Static methods log Facebook app
 * activate and deactivate events. Both are guarded by ExcludedClasses.classes and send errors to
 * ExcludedClasses.logError. Instances also act as an AppLovin MAX interstitial listener that
 * reloads ads through the shared AdState fields and reports each shown ad's revenue to Adjust,
 * YFDataAgent and DreamPub.tracker. The rest covers file deletion and rename, media extractor
 * factories, AES-GCM key serialization and logging callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.zenratra.sdk.dataacqu.YFDataAgent;
import com.zenratra.sdk.dataacqu.listener.AcquInitCallBack;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.help.plugin.DreamPub;
import org.json.JSONObject;

public final class MultiTypeHelper implements ValueSupplier, MaxAdListener, AcquInitCallBack,
        ExtractorConstructorSupplier, ObjectConsumer, ExtractorsProvider, CompletionCallback, KeyPrimitiveFactory,
        KeySerializationFunction, KeyParsingFunction {
    /**
     * Set once at construction and read by createPrimitive, toString, getValue and execute; a kind
     * none of their cases lists takes the default branch.
     */
    public final byte kind;

    /**
     * Shared instances, one per kind; TYPE_0 is the one the static Facebook logging methods use
     * for appSignature and ensureInitialized.
     */
    public static final MultiTypeHelper TYPE_0 = new MultiTypeHelper((byte) 0);
    public static final MultiTypeHelper TYPE_1 = new MultiTypeHelper((byte) 1);
    public static final MultiTypeHelper TYPE_2 = new MultiTypeHelper((byte) 2);
    public static final MultiTypeHelper TYPE_3 = new MultiTypeHelper((byte) 3);
    public static final MultiTypeHelper TYPE_4 = new MultiTypeHelper((byte) 4);
    public static final MultiTypeHelper TYPE_5 = new MultiTypeHelper((byte) 5);
    public static final MultiTypeHelper TYPE_6 = new MultiTypeHelper((byte) 6);
    public static final MultiTypeHelper TYPE_7 = new MultiTypeHelper((byte) 7);
    public static final MultiTypeHelper TYPE_8 = new MultiTypeHelper((byte) 8);
    public static final MultiTypeHelper TYPE_9 = new MultiTypeHelper((byte) 9);
    public static final MultiTypeHelper TYPE_20 = new MultiTypeHelper((byte) 20);
    public static final MultiTypeHelper TYPE_22 = new MultiTypeHelper((byte) 22);
    public static final MultiTypeHelper TYPE_23 = new MultiTypeHelper((byte) 23);
    public static final MultiTypeHelper TYPE_24 = new MultiTypeHelper((byte) 24);
    public static final MultiTypeHelper TYPE_26 = new MultiTypeHelper((byte) 26);
    public static final MultiTypeHelper TYPE_27 = new MultiTypeHelper((byte) 27);
    public static final MultiTypeHelper TYPE_28 = new MultiTypeHelper((byte) 28);
    public static final MultiTypeHelper TYPE_29 = new MultiTypeHelper((byte) 29);

    public MultiTypeHelper(byte kind) {
        this.kind = kind;
    }

    /**
     * The options are not read; kind is fixed at 18, which matches no explicit case, so every
     * switch takes its default branch.
     */
    public MultiTypeHelper(HelperOptions options) {
        this.kind = (byte) 18;
    }

    /**
     * Must stay in ascending order, because getQuantaIndex returns the first entry that is at
     * least the given time. The L suffix from index 12 on keeps the product in long arithmetic: 28
     * days is 2,419,200,000 ms, above the int limit of 2,147,483,647, while 21 days
     * (1,814,400,000) still fits in int.
     */
    public static final long[] INTERVALS_MS = {
            5 * 60 * 1000, // 0: 5 minutes
            15 * 60 * 1000, // 1: 15 minutes
            30 * 60 * 1000, // 2: 30 minutes
            60 * 60 * 1000, // 3: 60 minutes
            6 * 60 * 60 * 1000, // 4: 6 hours
            12 * 60 * 60 * 1000, // 5: 12 hours
            24 * 60 * 60 * 1000, // 6: 24 hours
            2 * 24 * 60 * 60 * 1000, // 7: 2 days
            3 * 24 * 60 * 60 * 1000, // 8: 3 days
            7 * 24 * 60 * 60 * 1000, // 9: 7 days
            14 * 24 * 60 * 60 * 1000, // 10: 14 days
            21 * 24 * 60 * 60 * 1000, // 11: 21 days
            28 * 24 * 60 * 60 * 1000L, // 12: 28 days
            60 * 24 * 60 * 60 * 1000L, // 13: 60 days
            90 * 24 * 60 * 60 * 1000L, // 14: 90 days
            120 * 24 * 60 * 60 * 1000L, // 15: 120 days
            150 * 24 * 60 * 60 * 1000L, // 16: 150 days
            180 * 24 * 60 * 60 * 1000L, // 17: 180 days
            365 * 24 * 60 * 60 * 1000L // 18: 365 days
    };

    /**
     * Logs the activate event with the launch source, package checksum and certificate hash, then
     * may trigger an explicit flush; any throwable is logged, never thrown to the caller.
     */
    public static final void logActivate(Context context, String type, String appId) {
        if (!ExcludedClasses.classes.contains(MultiTypeHelper.class)) {
            try {
                Bundle params = new Bundle();
                params.putString("fb_mobile_launch_source", "Unclassified");
                // appSignature returns null on failure, so this parameter can be null.
                params.putString("fb_mobile_pckg_fp", MultiTypeHelper.TYPE_0.appSignature(context));
                params.putString("fb_mobile_app_cert_hash", AppCertUtils.getCertificateHash(context));
                com.facebook.appevents.l logger = new com.facebook.appevents.l(type, appId);
                com.facebook.y facebookSdk = com.facebook.y.a;
                // The event is logged only when com.facebook.q0.b() returns true.
                if (com.facebook.q0.b()) {
                    logger.d(params, "fb_mobile_activate_app");
                }
                Set excludedClasses = ExcludedClasses.classes;
                // The flush through com.facebook.appevents.i.c runs only when j.d() is not
                // EXPLICIT_ONLY and the logger is not excluded; its failure is logged against the
                // logger, so the activate event above still counts as logged.
                if (com.facebook.appevents.j.d() != com.facebook.appevents.k.EXPLICIT_ONLY) {
                    if (!excludedClasses.contains(logger)) {
                        try {
                            com.facebook.h0 flushState = com.facebook.appevents.i.a;
                            com.facebook.appevents.i.c(com.facebook.appevents.o.EXPLICIT);
                        } catch (Throwable thrown) {
                            ExcludedClasses.logError(logger, thrown);
                        }
                    }
                }
            } catch (Throwable error) {
                ExcludedClasses.logError(MultiTypeHelper.class, error);
            }
        }
    }

    /**
     * Logs the deactivate event for a finished session. A null sessionInfo, or an excluded class,
     * makes it do nothing.
     */
    public static final void logDeactivate(String type, SessionInfo sessionInfo, String appId) {
        if (!ExcludedClasses.classes.contains(MultiTypeHelper.class)) {
            if (sessionInfo != null) {
                long timeBetweenMs;
                try {
                    Long timeBetween = sessionInfo.timeSinceLastSession;
                    // A missing gap since the last session counts as 0 ms, which falls in quanta
                    // 0.
                    if (timeBetween == null) {
                        timeBetweenMs = 0;
                    } else {
                        timeBetweenMs = timeBetween.longValue();
                    }
                } catch (Throwable thrown) {
                    ExcludedClasses.logError(MultiTypeHelper.class, thrown);
                    return;
                }
                MultiTypeHelper helper = MultiTypeHelper.TYPE_0;
                try {
                    // A negative gap or session length first calls ensureInitialized and is then
                    // clamped to 0, so the event never carries a negative value.
                    if (timeBetweenMs < 0) {
                        helper.ensureInitialized();
                        timeBetweenMs = 0;
                    }
                    Long startTime = sessionInfo.sessionStartTime;
                    Long lastEventTime = sessionInfo.sessionLastEventTime;
                    long sessionLengthMs = 0;
                    if (lastEventTime != null) {
                        // startTime is unboxed here, so a null start with a non-null last-event
                        // time throws, and the outer catch logs it. With no last-event time the
                        // length stays 0.
                        sessionLengthMs = lastEventTime.longValue() - startTime;
                    }
                    if (sessionLengthMs < 0) {
                        helper.ensureInitialized();
                        sessionLengthMs = 0;
                    }
                    Bundle params = new Bundle();
                    params.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount);
                    // For example, a 20-minute gap (1,200,000 ms) passes 5 and 15 minutes and
                    // first fits 30 minutes at index 2, giving session_quanta_2.
                    params.putString(
                            "fb_mobile_time_between_sessions",
                            String.format(
                                    Locale.ROOT,
                                    "session_quanta_%d",
                                    getQuantaIndex(timeBetweenMs)));
                    LaunchSourceInfo launchSource = sessionInfo.launchSource;
                    String launchSourceName = "Unclassified";
                    if (launchSource != null) {
                        launchSourceName = launchSource.toString();
                    }
                    params.putString("fb_mobile_launch_source", launchSourceName);
                    Long logTime = sessionInfo.sessionLastEventTime;
                    // Milliseconds become whole seconds by integer division, for example 5,500 ms
                    // becomes 5; a null time gives 0.
                    params.putLong(
                            "_logTime", (logTime == null ? 0 : logTime.longValue()) / 1000);
                    // Floating-point division keeps fractions, for example 90,500 ms becomes 90.5
                    // seconds.
                    double sessionSeconds = sessionLengthMs / 1000.0d;
                    com.facebook.appevents.l logger = new com.facebook.appevents.l(type, appId);
                    com.facebook.y facebookSdk = com.facebook.y.a;
                    // The same q0.b() gate as for activation applies, plus a check that this
                    // logger is not excluded.
                    if (com.facebook.q0.b() && !ExcludedClasses.classes.contains(logger)) {
                        try {
                            logger.e(
                                    "fb_mobile_deactivate_app", sessionSeconds, params, false, AppSessionState.currentSessionId());
                        } catch (Throwable thrown) {
                            ExcludedClasses.logError(logger, thrown);
                        }
                    }
                } catch (Throwable error) {
                    ExcludedClasses.logError(MultiTypeHelper.class, error);
                }
            }
        }
    }

    /**
     * Returns the index of the first interval in {@link #INTERVALS_MS} that is at least {@code timeMs},
     * or the number of intervals when the time is longer than all of them.
     *
     * @param timeMs Time in milliseconds
     * @return Index representing the quantized interval
     */
    private static int getQuantaIndex(long timeMs) {
        // An excluded class always gets quanta 0.
        if (ExcludedClasses.classes.contains(MultiTypeHelper.class)) {
            return 0;
        }

        try {
            // Because the test is >=, an exact 5-minute gap gives index 0, and a 400-day gap
            // matches no entry and gives 19, the array length.
            for (int i = 0; i < INTERVALS_MS.length; i++) {
                if (INTERVALS_MS[i] >= timeMs) {
                    return i;
                }
            }
            return INTERVALS_MS.length;
        } catch (Throwable th) {
            ExcludedClasses.logError(MultiTypeHelper.class, th);
            return 0;
        }
    }

    /**
     * kind is fixed at 19. Each value present is read with the typed JSONObject getter, so a value
     * of the wrong type throws JSONException; the results are not stored.
     */
    public MultiTypeHelper(JSONObject config) {
        this.kind = (byte) 19;

        try {
            if (config.has("capping")) {
                JSONObject cappingConfig = config.getJSONObject("capping");
                if (cappingConfig.has("enabled")) {
                    cappingConfig.getBoolean("enabled");
                }
                if (cappingConfig.has("maxImpressions")) {
                    cappingConfig.getInt("maxImpressions");
                }
                if (cappingConfig.has("unit")) {
                    String unit = cappingConfig.optString("unit");
                    // Compares the unit text with the names of the three CappingUnit ordinals and
                    // stops at the first match.
                    for (int unitValue : UnboxedEnum.ordinals(3)) {
                        if (CappingUnit.nameOf(unitValue).equals(unit)) {
                            break;
                        }
                    }
                }
            }

            if (config.has("pacing")) {
                JSONObject pacingConfig = config.getJSONObject("pacing");
                if (pacingConfig.has("enabled")) {
                    pacingConfig.getBoolean("enabled");
                }
                if (pacingConfig.has("numOfSeconds")) {
                    pacingConfig.getInt("numOfSeconds");
                }
            }

            if (config.has("delivery")) {
                config.getBoolean("delivery");
            }

            if (config.has("expiredDurationInMinutes")) {
                config.getLong("expiredDurationInMinutes");
            }

            JSONObject reward = config.optJSONObject("reward");
            if (reward != null) {
                if (reward.has("name")) {
                    reward.getString("name");
                }
                if (reward.has("amount")) {
                    reward.getInt("amount");
                }
            }

            String virtualItemName = null;
            if (config.has("virtualItemName")) {
                virtualItemName = config.getString("virtualItemName");
            }

            Integer virtualItemCount = null;
            if (config.has("virtualItemCount")) {
                virtualItemCount = config.getInt("virtualItemCount");
            }

            if (virtualItemName != null) {
                virtualItemName.length();
            }

            if (config.has("progressiveLoadingConfig")) {
                JSONObject loadingConfig = config.getJSONObject("progressiveLoadingConfig");

                String type = loadingConfig.optString("type");
                if (type != null) {
                    switch (type) {
                        case "single":
                            break;
                        case "onShowSuccess":
                            break;
                        case "onLoadSuccess":
                            break;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // rethrow$ lets a checked exception such as JSONException leave the constructor
            // unwrapped, even though the constructor declares none.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Moves the first watermark string from the data object into SharedSettings; an empty list
     * stores nothing.
     */
    public void handleWaterMark(JSONObject dataObj) {
        if (dataObj.has("google_water_mark")) {
            try {
                // remove both returns and deletes the entry, so the key is gone from dataObj even
                // when the list is empty or the cast fails.
                ArrayList waterMarks = (ArrayList) dataObj.remove("google_water_mark");
                if (!waterMarks.isEmpty()) {
                    String water_mark = (String) waterMarks.get(0);
                    SharedSettings.putString("google_water_mark", water_mark);
                    return;
                }
            } catch (ClassCastException exception) {
                // A value that is not an ArrayList of strings is only reported and logged; the
                // method returns normally.
                ErrorReporter.instance.report(exception);
                LogLevel.INTERNAL.log("got the following error " + exception.getMessage());
            }
        }
    }

    /**
     * Returns the package checksum and caches it per app version in the Facebook app-event
     * preferences, so it is computed once per version. Returns null for an excluded instance or on
     * any failure.
     */
    public String appSignature(Context context) {
        if (ExcludedClasses.classes.contains(this)) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = 0;
            String appVersion = packageManager.getPackageInfo(packageName, flags).versionName;
            // The cache key combines the versionName with a fixed suffix, so an app update misses
            // the cache and recomputes the value.
            String pref_key = StringJoinUtil.join(appVersion, "PCKGCHKSUM;");
            SharedPreferences preferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
            String packageSig = preferences.getString(pref_key, null);
            // A cached value counts only if it is exactly 32 characters; anything else is
            // recomputed.
            if (packageSig == null || packageSig.length() != 32) {
                packageSig = MetricsLogger.packageChecksum(context);
                if (packageSig == null) {
                    // Used when packageChecksum yields null; this checksums the installed APK file
                    // at sourceDir.
                    packageSig = MetricsLogger.fileChecksum(
                            packageManager.getApplicationInfo(packageName, flags).sourceDir);
                }
                // apply() writes asynchronously, so the value is returned before it reaches disk.
                preferences.edit().putString(pref_key, packageSig).apply();
            }
            return packageSig;
        } catch (Exception exception) {
            return null;
        } catch (Throwable thrown) {
            ExcludedClasses.logError(this, thrown);
            return null;
        }
    }

    /**
     * Builds the primitive for the key type that kind selects: 28 is AES-CMAC, 26 is
     * ChaCha20-Poly1305, and 29 and every other kind are RSA-PSS signing.
     */
    @Override
    public Object createPrimitive(CryptoKey protoKey) throws GeneralSecurityException {
        Object primitive;
        switch (kind) {
            // The default label sits on the RSA-PSS branch, so an unlisted kind casts protoKey to
            // RsaPssPrivateKeyData and throws ClassCastException for any other key type.
            default:
            case 29:
                RsaPssPrivateKeyData rsa_key = (RsaPssPrivateKeyData) protoKey;

                primitive = null;
                try {
                    primitive = RsaPssSigningPrimitive.create(rsa_key);
                } catch (NoSuchProviderException e) {
                    // Provider isn't available.
                    KeyFactory keyFactory = (KeyFactory) JceEngines.KEY_FACTORY.engine.getInstance("RSA");
                    RsaPssPublicKeyData pubKey = rsa_key.publicKey;
                    RsaPssPublicKeyData pubKeyParams = rsa_key.publicKey;
                    RSAPrivateCrtKey privateKey =
                            (RSAPrivateCrtKey)
                                    keyFactory.generatePrivate(
                                            new RSAPrivateCrtKeySpec(
                                                    /* modulus= */ pubKey.modulus,
                                                    /* publicExponent= */ pubKeyParams.parameters.publicExponent,
                                                    /* privateExponent= */ (BigInteger) rsa_key.privateExponent.value,
                                                    /* primeP= */ (BigInteger) rsa_key.primeP.value,
                                                    /* primeQ= */ (BigInteger) rsa_key.primeQ.value,
                                                    /* primeExponentP= */ (BigInteger) rsa_key.primeExponentP.value,
                                                    /* primeExponentQ= */ (BigInteger) rsa_key.primeExponentQ.value,
                                                    /* crtCoefficient= */ (BigInteger) rsa_key.crtCoefficient.value));
                    RsaPssParametersData params = pubKeyParams.parameters;
                    EnumMapping engine = HashTypeMappings.HASH_TYPES;
                    DigestType mgfHash = (DigestType) engine.toEnum(params.mgf1HashType);
                    DigestType sigHash = (DigestType) engine.toEnum(params.sigHashType);
                    pubKeyParams.outputPrefix.toByteArray();
                    RsaPssSigningPrimitive sig = new RsaPssSigningPrimitive(rsa_key, null);
                    // Checks run in this order: not FIPS-only, a valid MGF1 hash, equal MGF1 and
                    // signature hashes, modulus size, public exponent, and a public key that can
                    // be generated. Only after all of them is sig returned.
                    if (!FipsStatus.isFipsOnly()) {
                        KeyValidators.validateHash(mgfHash);
                        if (mgfHash.equals(sigHash)) {
                            KeyValidators.validateModulusSize(privateKey.getModulus().bitLength());
                            RSAPublicKey publicKey = null;
                            KeyValidators.validatePublicExponent(privateKey.getPublicExponent());
                            KeyFactory publicKeyFactory = (KeyFactory) JceEngines.KEY_FACTORY.engine.getInstance("RSA");
                            publicKey =
                                    (RSAPublicKey)
                                            publicKeyFactory.generatePublic(
                                                    new RSAPublicKeySpec(
                                                            privateKey.getModulus(), privateKey.getPublicExponent()));
                            // primitive is set only after every check above has passed.
                            primitive = sig;
                        } else {
                            // Failures are reported through SecurityErrors.raise; if it returns,
                            // primitive stays null and null is returned.
                            SecurityErrors.raise("sigHash and mgf1Hash must be the same");
                        }
                    } else {
                        SecurityErrors.raise(
                                "Can not use RSA PSS in FIPS-mode, as BoringCrypto module is not available.");
                    }
                }
                break;
            case 28:
                AesCmacKey cmacKey = (AesCmacKey) protoKey;
                primitive = null;

                PrimitiveConstructorEntry cmacEntry = AesCmacPrimitiveSupport.CONSTRUCTOR;
                // Only 32-byte keys are accepted; a 16-byte key goes to the error branch.
                if (cmacKey.parameters.keySize == 32) {
                    if (AdState.isFipsCompatible(1)) {
                        // The Conscrypt-backed MAC is tried first and returned at once on success;
                        // a GeneralSecurityException drops to the provider-less AesCmacMac on the
                        // next statement.
                        Provider loadConscryptProvider = ResultChecks.loadConscryptProvider();
                        if (loadConscryptProvider != null) {
                            try {
                                return AesCmacMac.create(cmacKey, loadConscryptProvider);
                            } catch (GeneralSecurityException e) {
                                // If Conscrypt fails, fall back to the implementation without a provider
                            }
                        }
                        primitive = new AesCmacMac(cmacKey);
                    } else {
                        SecurityErrors.raise("Cannot use AES-CMAC in FIPS-mode.");
                    }
                } else {
                    SecurityErrors.raise("AesCmacKey size wrong, must be 32 bytes");
                }
                break;
            case 26:
                ChaChaKeyData chacha_cha_cpoly130_key = (ChaChaKeyData) protoKey;

                PrimitiveConstructorEntry chachaEntry = ChaChaPrimitiveSupport.CONSTRUCTOR;
                try {
                    // This call only probes whether a JCE ChaCha20-Poly1305 cipher exists; on
                    // failure the pure fallback AEAD is built from the raw key and output prefix
                    // instead.
                    ChaChaCipherAead.getCipher();
                } catch (GeneralSecurityException e) {
                    primitive =
                            new ChaChaFallbackAead(
                                    ((SecretBytes) chacha_cha_cpoly130_key.keyMaterial.value).toByteArray(),
                                    chacha_cha_cpoly130_key.outputPrefix.toByteArray(),
                                    (byte) 2);
                    break;
                }
                // The cipher is fetched a second time only to pass its provider, so the primitive
                // uses the same provider the probe found.
                Cipher cipher = ChaChaCipherAead.getCipher();
                primitive =
                        new ChaChaCipherAead(
                                ((SecretBytes) chacha_cha_cpoly130_key.keyMaterial.value).toByteArray(),
                                chacha_cha_cpoly130_key.outputPrefix.toByteArray(),
                                cipher.getProvider());
                break;
        }
        return primitive;
    }

    @Override
    public ProtoKeySerializationData buildAesGcm(CryptoKey protoKey) throws GeneralSecurityException {
        AesGcmKeyData key = (AesGcmKeyData) protoKey;
        SerializerEntry serializerEntry = AesGcmSerialization.SERIALIZER;
        ProtoMessageBuilder builder = AesGcmKeyProto.newBuilder();
        byte[] byteArray = ((SecretBytes) key.keyMaterial.value).toByteArray();
        // The key material is copied from offset 0 for its full length into a ByteString.
        ByteStringData keyValue =
                ByteStrings.copyFrom(
                        /* offset= */ 0,
                        /* size= */ byteArray.length,
                        byteArray);
        // copyOnWrite must come before mutating builder.instance, so any message already built
        // from this builder is not changed.
        builder.copyOnWrite();
        ((AesGcmKeyProto) builder.instance).setKeyValue(keyValue);
        return ProtoKeySerializationData.create(
                "type.googleapis.com/google.crypto.tink.AesGcmKey",
                ((AesGcmKeyProto) builder.build()).toByteString(),
                KeyMaterialKind.SYMMETRIC,
                VariantConversions.toOutputPrefix(key.parameters.variant),
                key.idRequirement);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("maxadlog", "[inter] onAdLoaded");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.d("maxadlog", "[inter] onAdLoadFailed adUnitId=" + adUnitId + " error=" + error.toString());
        AdState.loadFailCount++;
        if (AdState.loadFailCount <= 3 && AdState.interstitialAd != null) {
            AdState.interstitialAd.loadAd();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("maxadlog", "[inter] onAdDisplayFailed");
        if (AdState.interstitialAd != null) {
            AdState.interstitialAd.loadAd();
        }
    }

    /**
     * Reports one shown interstitial to every tracker: DreamPub counters, Adjust revenue and
     * event, the game through AppActivity.buyItemOk, YFDataAgent counts and an ad_impression
     * analytics event. Any exception is printed, and the reports sent before it stay sent.
     */
    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d("maxadlog", "[inter] onAdDisplayed ad=" + maxAd);
        AnalyticsTracker allAdTracker = DreamPub.tracker;
        if (allAdTracker != null) {
            allAdTracker.trackAdjustEvent("n_inter_all");
        }
        try {
            String adNetWork = maxAd.getNetworkName();
            // Only the event parameters use the renamed network; the Adjust revenue below still
            // gets the raw network name.
            if ("Liftoff+Monetize".equals(adNetWork)) {
                adNetWork = "vungle";
            }
            double revenue = maxAd.getRevenue();
            AdjustAdRevenue adRevenue = new AdjustAdRevenue("applovin_max_sdk");
            adRevenue.setRevenue(revenue, "USD");
            adRevenue.setAdRevenueNetwork(maxAd.getNetworkName());
            adRevenue.setAdRevenueUnit(maxAd.getAdUnitId());
            adRevenue.setAdRevenuePlacement(maxAd.getPlacement());
            Adjust.trackAdRevenue(adRevenue);

            AdjustEvent adjEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
            adjEvent.addCallbackParameter("ad_pid", maxAd.getNetworkPlacement());
            adjEvent.addCallbackParameter("ad_adtype", "interstitial");
            adjEvent.addCallbackParameter("ad_adnet", adNetWork);
            adjEvent.addCallbackParameter("ad_page", AdState.adPage);
            adjEvent.addCallbackParameter("ad_event", "1");
            adjEvent.addCallbackParameter(
                    "ad_date", "" + (int) (System.currentTimeMillis() / 1000));
            adjEvent.addCallbackParameter("level_model", "");

            // levelFlag becomes "1" or "0".
            long lv = AdState.levelFlag ? 1 : 0;
            adjEvent.addCallbackParameter("level_id", lv + "");

            Adjust.trackEvent(adjEvent);
            // Revenue in USD is scaled to millionths and truncated, for example 0.0025 becomes
            // 2500, so the game receives an integer.
            AppActivity.buyItemOk(
                    "ON_AD_SHOW:"
                            + maxAd.getNetworkPlacement()
                            + ":"
                            + "interstitial"
                            + ":"
                            + adNetWork
                            + ":"
                            + AdState.adPage
                            + ":"
                            + ((long) (revenue * 1000000)));

            // Adds 1 to the user's total ad count and to the interstitial ad count.
            HashMap<String, Object> eventZenraTra = new HashMap<>();
            eventZenraTra.put("ad_count_all", 1);
            eventZenraTra.put("ad_count_interstitial", 1);

            YFDataAgent.trackUserAdd(eventZenraTra);

            String finalNetworkName = adNetWork;
            String rawNetworkName = maxAd.getNetworkName();
            // Only facebook and admob are lower-cased, for example "Facebook" becomes "facebook";
            // other names pass through unchanged.
            String eventAds_finalNetworkName =
                    rawNetworkName.equalsIgnoreCase("facebook") ? "facebook" : rawNetworkName;
            eventAds_finalNetworkName =
                    eventAds_finalNetworkName.equalsIgnoreCase("admob")
                            ? "admob"
                            : eventAds_finalNetworkName;

            AnalyticsTracker tracker = DreamPub.tracker;
            if (tracker != null) {
                // Revenue goes in scaled by 1000 as a float, for example 0.0025 USD becomes 2.5.
                tracker.addAdRevenue((float) (revenue * 1000));
                DreamPub.tracker.countAdEvent("inter", eventAds_finalNetworkName);
                Bundle paramBundle = new Bundle();
                paramBundle.putString("ad_platform", "max");
                paramBundle.putString("ad_source", finalNetworkName);
                paramBundle.putString("ad_format", "interstitial");
                paramBundle.putString("ad_unit_name", maxAd.getNetworkPlacement());
                paramBundle.putString("currency", "USD");
                paramBundle.putDouble("value", revenue);
                DreamPub.tracker.analytics.logEvent("ad_impression", paramBundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d("maxadlog", "[inter] onAdClicked");
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("maxadlog", "[inter] onAdHidden");
        if (AdState.interstitialAd != null) {
            AdState.interstitialAd.loadAd();
        }
    }

    @Override
    public void onInitSuccess() {
        Log.d("XXXXX", "XXXXX   YFDataAgent.onInitSuccess( );");
    }

    @Override
    public void onInitFailed(String reason) {
        Log.d("XXXXX", "XXXXX   YFDataAgent.onInitFailed( );");
    }

    @Override
    public String toString() {
        // Only kind 1 has its own name; every other kind uses Object.toString.
        switch (this.kind) {
            default:
                return super.toString();
            case 1:
                return "FileSystem.SYSTEM";
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 3:
                List dictionaryFlags = FlagRegistry.registeredFlags;
                ControlsFlagLoader.supplier.get();
                return (Long) ControlsFlags.mediumOfflineDictionary.value();
            case 4:
                List arenaFlags = FlagRegistry.registeredFlags;
                ControlsFlagLoader.supplier.get();
                return (Long) ControlsFlags.offlineMediumArena.value();
            case 5:
                List memoryFlags = FlagRegistry.registeredFlags;
                PerformanceFlagLoader.supplier.get();
                return (int) ((Long) PerformanceFlags.mediumMinSysMemMb.value()).longValue();
            default:
                List workaroundFlags = FlagRegistry.registeredFlags;
                WorkaroundFlagLoader.supplier.get();
                return (Boolean) WorkaroundFlags.gplLibrariesWorkaround.value();
        }
    }

    @Override
    public void onSuccess(Object value) {
        LogUtil.log("Notification of cache hit successful.");
    }

    @Override
    public void onFailure(Throwable t) {
        LogUtil.log("Notification of cache hit failed.");
    }

    @Override
    public MediaExtractor[] createExtractors() {
        AtomicInteger counter = IdGenerator.nextId;
        PrimaryExtractor primary = new PrimaryExtractor();
        FallbackExtractor fallback = new FallbackExtractor();
        Object defaultConfig = ConfigurableExtractor.defaultConfig;
        ImmutableSeq emptySeq = ImmutableSeqs.EMPTY;
        ArrayHolder emptyHolder = ArrayHolder.EMPTY;
        ParserFactory parserFactory = ParserFactories.DEFAULT;
        return new MediaExtractor[] {
                primary,
                fallback,
                new ConfigurableExtractor(parserFactory, 32, emptyHolder)
        };
    }

    @Override
    public Constructor getFlacExtractorConstructor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int[] fileTypeOrder = ExtractorOrder.fileTypeOrder;
        Class<?> flacLibraryClass =
                Class.forName("androidx.media3.decoder.flac.FlacLibrary");
        Object result =
                flacLibraryClass.getMethod("isAvailable").invoke(/* obj= */ null);
        if (Boolean.TRUE.equals(result)) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(MediaExtractor.class)
                    .getConstructor(int.class);
        } else {
            return null;
        }
    }

    /**
     * Dispatches value by kind: 21 queues a TaggedRunnable on BackgroundExecutor, 23 calls
     * notifyChanged, and any other kind delivers a PendingEvent.
     */
    @Override
    public void execute(Object value) {
        switch (this.kind) {
            default:
                PendingEvent h5AdsCallback = (PendingEvent) value;
                // delivered is set only after onEvent returns, so an event whose listener throws
                // stays undelivered, while one already delivered is skipped.
                if (!h5AdsCallback.delivered) {
                    h5AdsCallback.listener.onEvent(h5AdsCallback.key, h5AdsCallback.payload);
                    h5AdsCallback.delivered = true;
                }
                break;
            case 21:
                TaskTarget target = (TaskTarget) value;
                BackgroundExecutor.INSTANCE.execute(new TaggedRunnable(target, (byte) 2));
                break;
            case 23:
                NotificationTarget notificationCenter = (NotificationTarget) value;
                notificationCenter.notifyChanged();
                break;
        }
    }

    /**
     * Deletes the contents of a directory depth-first, so each subdirectory is emptied before its
     * own delete; fileOrDirectory itself is left in place.
     */
    public void deleteRecursively(File fileOrDirectory) throws IOException {
        // listFiles returns null for a path that is not a directory or cannot be read, which goes
        // to the error at the end.
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                }
                // A failed delete is reported for that entry, and the loop stops there, leaving
                // later entries in place.
                if (!file.delete()) {
                    CoroutineErrors.ioFailure(file, "failed to delete ");
                    break;
                }
            }
            return;
        }
        CoroutineErrors.ioFailure(fileOrDirectory, "not a readable directory: ");
    }

    public void deleteFile(File file) throws IOException {
        // A failed delete counts as an error only if the file still exists, so deleting a missing
        // file does nothing.
        if (!file.delete() && file.exists()) {
            CoroutineErrors.ioFailure(file, "failed to delete ");
        }
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public void renameFile(File from, File to) throws IOException {
        // The target is deleted first because File.renameTo can fail when the destination already
        // exists.
        deleteFile(to);
        if (from.renameTo(to)) {
            return;
        }
        ExtractorLog.renameFailure(from, to, "failed to rename ");
    }

    /**
     * Unless this instance is excluded, acquires and releases the com.facebook.y.b_3 lock; a
     * throwable is logged, not thrown.
     */
    public void ensureInitialized() {
        if (ExcludedClasses.classes.contains(this)) {
            return;
        }
        try {
            com.facebook.c differ = com.facebook.internal.d0.a;
            // Only waits until the SDK lock is free.
            synchronized (com.facebook.y.b_3) {
            }
        } catch (Throwable thrown) {
            ExcludedClasses.logError(this, thrown);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original throwable, checked or not, is
     * thrown as is; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
