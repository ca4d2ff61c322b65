/*
 * Bundles many small callback and factory implementations into one class, whose behavior is chosen
 * by the byte kind fixed when an instance is built. The shared static instances each carry one
 * kind, and construct, accept and supply switch on it, sending every kind they don't list to their
 * default branch. A separate constructor walks an ad configuration JSON object (placements,
 * capping, pacing, reward, progressive loading and ad units) and always sets kind 19. The static
 * helpers toBitSet, isWhitespace, readUnquotedToken and readQuotedToken form a small tokenizer
 * that walks a character buffer through a movable cursor and stops at delimiter characters. The
 * remaining methods forward to MediaCodecList, map a task result, pick between local and remote
 * module versions, or log order verification.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

import org.cocos2dx.help.plugin.DreamPub;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig implements CodecListProvider, ComponentInstanceFactory, SampleOutputFactory, JsonStreamConverter, FlagValueSupplier, ResultConsumer, SampleTargetFactory, SeekInfoReceiver, SettingsHook, Continuation, KeySerializerFunction, PrimitiveConstructorFunction, ModuleVersionPolicy {

    /**
     * Shared instances with one kind value each; that kind decides which branch construct, accept
     * and supply take when called on them.
     */
    public static final AdConfig kindTwentyEight = new AdConfig((byte) 28);
    public static final AdConfig kindNine = new AdConfig((byte) 9);
    public static int refCount = 1;
    public static final AdConfig kindSeven = new AdConfig((byte) 7);
    public static final AdConfig kindFive = new AdConfig((byte) 5);
    public static final AdConfig kindEight = new AdConfig((byte) 8);
    public static final AdConfig kindThree = new AdConfig((byte) 3);
    public static final AdConfig kindTwentyFour = new AdConfig((byte) 24);
    public static boolean initialized = false;
    public static final AdConfig kindTwentySix = new AdConfig((byte) 26);
    public static final AdConfig kindTwentyFive = new AdConfig((byte) 25);
    public static final AdConfig kindTwentyThree = new AdConfig((byte) 23);
    public static final AdConfig kindFour = new AdConfig((byte) 4);
    public static volatile AdConfig cachedInstance = null;
    public static final AdConfig kindTwentySeven = new AdConfig((byte) 27);
    public static final AdConfig kindTwentyOne = new AdConfig((byte) 21);
    public static final AdConfig kindSix = new AdConfig((byte) 6);
    public static final AdConfig kindOne = new AdConfig((byte) 1);
    /**
     * Fixed for the instance's whole life; it is 19 for every instance built from a JSON
     * configuration.
     */
    public final byte kind;

    public AdConfig(byte kind) {
        this.kind = kind;
    }

    /**
     * Any value of the wrong type makes a get call throw JSONException, and the catch rethrows it
     * unwrapped, so one bad field fails the whole construction rather than being skipped.
     */
    public AdConfig(JSONObject config) {
        this.kind = 19;
        try {
            // optJSONArray gives null when the key is absent or not an array, so such a config
            // skips the loop instead of failing.
            JSONArray placements = config.optJSONArray("placements");
            LinkedHashMap placementsByName = new LinkedHashMap();
            if (placements != null) {
                int index = 0;
                while (index < placements.length()) {
                    JSONObject placement = placements.getJSONObject(index);
                    // Entries are keyed by placementName; a duplicate name replaces the earlier
                    // helper but keeps the position of the first insertion in the LinkedHashMap.
                    placementsByName.put(placement.optString("placementName"), new MultiTypeHelper(placement));
                    index++;
                }
            }
            // Each optional block is read only when its key is present, so absent keys never
            // throw, while present keys must hold the type the get call expects.
            if (config.has("capping")) {
                JSONObject capping = config.getJSONObject("capping");
                capping.getClass();
                if (capping.has("enabled")) {
                    capping.getBoolean("enabled");
                }
                if (capping.has("maxImpressions")) {
                    capping.getInt("maxImpressions");
                }
                if (capping.has("unit")) {
                    String unit = capping.optString("unit");
                    // Compares the unit string with the name of each of the three capping unit
                    // ordinals, stopping at the first match or after all three.
                    int[] units = UnboxedEnum.ordinals(3);
                    int length = units.length;
                    int unitIndex = 0;
                    while (true) {
                        if (unitIndex >= length) {
                            break;
                        } else if (CappingUnit.nameOf(units[unitIndex]).equals(unit)) {
                            break;
                        } else {
                            unitIndex++;
                        }
                    }
                }
            }
            if (config.has("pacing")) {
                JSONObject pacing = config.getJSONObject("pacing");
                pacing.getClass();
                if (pacing.has("enabled")) {
                    pacing.getBoolean("enabled");
                }
                if (pacing.has("numOfSeconds")) {
                    pacing.getInt("numOfSeconds");
                }
            }
            if (config.has("delivery")) {
                config.getBoolean("delivery");
            }
            if (config.has("expiredDurationInMinutes")) {
                config.getLong("expiredDurationInMinutes");
            }
            // Unlike the getJSONObject calls, optJSONObject yields null for a missing or
            // non-object reward, so a wrongly typed reward is skipped rather than failing the
            // constructor.
            JSONObject reward = config.optJSONObject("reward");
            if (reward != null) {
                if (reward.has("name")) {
                    reward.getString("name");
                }
                if (reward.has("amount")) {
                    reward.getInt("amount");
                }
            }
            String virtualItemName = config.has("virtualItemName") ? config.getString("virtualItemName") : null;
            if (config.has("virtualItemCount")) {
                Integer.valueOf(config.getInt("virtualItemCount"));
            }
            if (virtualItemName != null) {
                virtualItemName.length();
            }
            if (config.has("progressiveLoadingConfig")) {
                JSONObject loadingConfig = config.getJSONObject("progressiveLoadingConfig");
                loadingConfig.getClass();
                String loadingType = loadingConfig.optString("type");
                if (loadingType != null) {
                    // The hash comparison narrows the type string to a single candidate before the
                    // equals check, the same two-step match a switch on a String performs.
                    int hashCode = loadingType.hashCode();
                    if (hashCode != -1900843810) {
                        if (hashCode != -999907609) {
                            if (hashCode == -902265784) {
                                loadingType.equals("single");
                            }
                        } else {
                            loadingType.equals("onShowSuccess");
                        }
                    } else {
                        loadingType.equals("onLoadSuccess");
                    }
                }
            }
            JSONObject adUnits = config.optJSONObject("adUnits");
            if (adUnits != null) {
                Iterator<String> keys = adUnits.keys();
                keys.getClass();
                // The cast below throws ClassCastException if toSequence returns a sequence of any
                // other type, and a one-shot sequence can be iterated just once.
                ElementSequence keySequence = KeyIterables.toSequence(keys);
                LinkedHashMap adUnitsByName = new LinkedHashMap();
                OneShotSequence oneShotSequence = (OneShotSequence) keySequence;
                Iterator keyIterator = oneShotSequence.iterator();
                while (true) {
                    if (!keyIterator.hasNext()) {
                        break;
                    }
                    Object next = keyIterator.next();
                    // Each ad unit value must be a JSON object; otherwise getJSONObject throws and
                    // the catch below fails the whole constructor.
                    JSONObject adUnit = adUnits.getJSONObject((String) next);
                    adUnit.getClass();
                    adUnitsByName.put(next, new MultiTypeHelper(adUnit));
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only marks this path as ending, and the
            // original throwable, checked or not, is what propagates.
            throw sneakyThrow(th);
        }
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void onSeekTable(SeekTable seekTable) {
    }

    @Override
    public void tracksEnded() {
    }

    @Override
    public void onSeekPoints(SeekPoints seekPoints) {
    }

    @Override
    public void endTracks() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at run time, so the throwable leaves exactly as it came in, with
        // no wrapper exception.
        throw (T) th;
    }

    /**
     * Builds a set with one bit per index, as the delimiter set for the token readers; no
     * arguments give an empty set, and a negative index makes BitSet.set throw.
     */
    public static BitSet toBitSet(int... indexes) {
        BitSet bitSet = new BitSet();
        for (int i : indexes) {
            bitSet.set(i);
        }
        return bitSet;
    }

    /**
     * Only space, tab, carriage return and line feed count, so other Unicode whitespace is kept as
     * token text.
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    /**
     * Reads from cursor.position toward cursor.upper until a delimiter, turning each whitespace
     * run between words into one space and dropping leading and trailing whitespace. Example: "  a
     * b;c" with ';' as delimiter returns "a b" and leaves the cursor on ';', which is not
     * consumed. A null delimiter set reads to the end.
     */
    public static String readUnquotedToken(TextBuffer buffer, PaddingSnapshot cursor, BitSet delimiters) {
        StringBuilder sb = new StringBuilder();
        boolean whitespace = false;
        while (!cursor.atEnd()) {
            int upper = cursor.upper;
            char current = buffer.chars[cursor.position];
            // The delimiter check comes before the whitespace check, so a delimiter that is also
            // whitespace, such as a line feed, still ends the token.
            if (delimiters != null && delimiters.get(current)) {
                break;
            }
            if (isWhitespace(current)) {
                int pos = cursor.position;
                for (int index = cursor.position; index < upper && isWhitespace(buffer.chars[index]); index++) {
                    pos++;
                }
                cursor.moveTo(pos);
                whitespace = true;
            } else {
                // The pending space is added only between words, never before the first one.
                if (whitespace && sb.length() > 0) {
                    sb.append(' ');
                }
                int pos = cursor.position;
                for (int index = cursor.position; index < upper; index++) {
                    char ch = buffer.chars[index];
                    if ((delimiters != null && delimiters.get(ch)) || isWhitespace(ch)) {
                        break;
                    }
                    pos++;
                    sb.append(ch);
                }
                cursor.moveTo(pos);
                whitespace = false;
            }
        }
        return sb.toString();
    }

    /**
     * Works like readUnquotedToken, except that a double-quoted section is copied without its
     * quotes and keeps inner whitespace and delimiters. Inside quotes, a backslash before a quote
     * or backslash yields that character alone, other escapes keep the backslash, and bare line
     * breaks are dropped. Example: say "a\"b" returns say a"b. An unclosed quote reads to the end
     * of the range.
     */
    public static String readQuotedToken(TextBuffer buffer, PaddingSnapshot cursor, BitSet delimiters) {
        StringBuilder sb = new StringBuilder();
        boolean whitespace = false;
        while (!cursor.atEnd()) {
            int upper = cursor.upper;
            char current = buffer.chars[cursor.position];
            if (delimiters != null && delimiters.get(current)) {
                break;
            }
            if (isWhitespace(current)) {
                int pos = cursor.position;
                for (int index = cursor.position; index < upper && isWhitespace(buffer.chars[index]); index++) {
                    pos++;
                }
                cursor.moveTo(pos);
                whitespace = true;
            } else if (current == '\"') {
                if (whitespace && sb.length() > 0) {
                    sb.append(' ');
                }
                whitespace = false;
                if (cursor.atEnd()) {
                    continue;
                }
                int index = cursor.position;
                if (buffer.chars[index] != '\"') {
                    continue;
                }
                index++;
                boolean escaped = false;
                int pos = index;
                while (index < upper) {
                    char ch = buffer.chars[index];
                    if (escaped) {
                        if (ch != '\"' && ch != '\\') {
                            sb.append('\\');
                        }
                        sb.append(ch);
                        escaped = false;
                    } else {
                        if (ch == '\"') {
                            pos++;
                            break;
                        }
                        if (ch == '\\') {
                            escaped = true;
                        } else if (ch != '\r' && ch != '\n') {
                            sb.append(ch);
                        }
                    }
                    index++;
                    pos++;
                }
                // pos counts the opening quote, every scanned character and the closing quote, so
                // the cursor lands just past the closing quote.
                cursor.moveTo(pos);
            } else {
                if (whitespace && sb.length() > 0) {
                    sb.append(' ');
                }
                int pos = cursor.position;
                for (int index = cursor.position; index < upper; index++) {
                    char ch = buffer.chars[index];
                    // A quote ends the plain run so that the next outer pass handles the quoted
                    // section; since whitespace is false then, text like ab"c d" joins into abc d
                    // with no space.
                    if ((delimiters != null && delimiters.get(ch)) || isWhitespace(ch) || ch == '\"') {
                        break;
                    }
                    pos++;
                    sb.append(ch);
                }
                cursor.moveTo(pos);
                whitespace = false;
            }
        }
        return sb.toString();
    }

    @Override
    public Object construct(CoroutineUtils model) {
        switch (this.kind) {
            case 26:
                KeyedModel keyed = (KeyedModel) model;
                RegistryEntry entry = RegistryHolder.entry;
                ByteArrayCopier.copy(keyed.secret.bytes);
                throw null;
            default:
                HmacKeyModel hmacKey = (HmacKeyModel) model;
                HmacPrimitive hmac = new HmacPrimitive(hmacKey);
                if (AdState.isFipsCompatible(2)) {
                    return hmac;
                }
                AppLog.log("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                return null;
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 23:
                ((CallbackReceiver) value).notifyReady();
                return;
            default:
                ((EventReceiver) value).onEvent();
                return;
        }
    }

    @Override
    public SampleOutput track(int id, int type) {
        return new NoOpSampleOutput();
    }

    @Override
    public SampleTarget openTrack(int id, int type) {
        return new NoOpSampleTarget();
    }

    @Override
    public PaddingSnapshot chooseSource(Context context, String moduleId, VersionSource versions) {
        PaddingSnapshot result = new PaddingSnapshot();
        result.lower = versions.localVersion(context, moduleId);
        int selection = 1;
        int remote = versions.remoteVersion(context, moduleId, true);
        result.upper = remote;
        int local = result.lower;
        if (local == 0 && remote == 0) {
            result.position = 0;
            return result;
        }
        if (local >= remote) {
            selection = -1;
        }
        result.position = selection;
        return result;
    }

    @Override
    public boolean secureDecoderForced(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public Object create(ComponentLookup container) {
        Object executor = container.get(new QualifiedType(BackgroundMarker.class, Executor.class));
        executor.getClass();
        return ExecutorsKt.from((Executor) executor);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public Object supply() {
        switch (this.kind) {
            case 3: {
                List defaults = FlagRegistry.flags;
                TimingFlagsSupplier.instance.get();
                Long value = (Long) TimingFlags.durationFlag.value();
                value.getClass();
                return value;
            }
            case 4: {
                List defaults = FlagRegistry.flags;
                TimingFlagsSupplier.instance.get();
                return (int) ((Long) TimingFlags.limitFlag.value()).longValue();
            }
            case 5: {
                List defaults = FlagRegistry.flags;
                FeatureFlagsSupplier.instance.get();
                Boolean value = (Boolean) FeatureFlags.enabledFlag.value();
                value.getClass();
                return value;
            }
            case 6: {
                List defaults = FlagRegistry.flags;
                ServiceFlagsSupplier.instance.get();
                Boolean value = (Boolean) ServiceFlags.enabledFlag.value();
                value.getClass();
                return value;
            }
            default: {
                List defaults = FlagRegistry.flags;
                ClientFlagsSupplier.instance.get();
                Boolean value = (Boolean) ClientFlags.enabledFlag.value();
                value.booleanValue();
                return value;
            }
        }
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    @Override
    public SerializedParameters serialize(ParameterSpec parameters) throws GeneralSecurityException {
        AesGcmSpec spec = (AesGcmSpec) parameters;
        EnumMapping mapping = VariantConversions.mapping;
        OutputPrefix prefix = VariantConversions.toOutputPrefix(spec.variant);
        MessageBuilder builder = AesGcmFormatMessage.newBuilder();
        builder.ensureMutable();
        ((AesGcmFormatMessage) builder.instance).setKeySize(spec.keySize);
        return SerializedParameters.create("type.googleapis.com/google.crypto.tink.AesGcmKey", prefix, ((AesGcmFormatMessage) builder.build()).toBytes());
    }

    @Override
    public Object then(Task task) {
        return new Boolean(task.isSuccessful());
    }

    public void onVerifyError() {
        Log.d("XXXXX", "XXXXX onVerifyError ");
    }

    /**
     * Passes the verified order's id and product id on to DreamPub; any Exception raised there is
     * logged at debug level and not rethrown.
     */
    public void onVerifyFinish(OrderRecord orderInfo) {
        Log.d("XXXXX", "XXXXX onVerifyFinish ");
        try {
            DreamPub.instance.handleVerifiedOrder(orderInfo.orderId, orderInfo.productId);
        } catch (Exception e) {
            Log.d("XXXXX", "XXXXX onVerifyFinish " + e.toString());
        }
    }

    @Override
    public Object convert(JSONObject json) {
        return new ByteArrayInputStream(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
