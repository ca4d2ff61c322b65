/*
 * Exercises ScopeRegistry in each role its constructors select: a consent-response handler, a
 * chain of variable scopes, a statement-list evaluator, a two-package program cache, AEAD and
 * ECDSA parameter builders, a candidate filter, and a ping-result listener that also sends a paid
 * event. The fields give every test a fresh preferences file, consent session and call log,
 * because JUnit builds a new instance for each test method. The role tests share `calls`, which
 * records callback arguments in the order they arrive. The `failure` helper turns an expected
 * exception into one comparable string, so error codes and messages are checked together.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ScopeRegistryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The handler's PreferenceTarget and ConsentStore both write to this same "ump" file, so the
     * assertions read exactly what handleResponse stored.
     */
    private final SharedPreferences umpPrefs = context.getSharedPreferences("ump", Context.MODE_PRIVATE);
    private final ConsentSession session = new ConsentSession();
    /**
     * Callback log shared by several tests: evaluated statements, sub-query arguments or
     * dispatched paid values, in call order.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Prefixes a ConsentException's numeric code to its message, so code 3 with "Publisher
     * misconfiguration: bad" becomes "3 Publisher misconfiguration: bad"; other exceptions give
     * the message alone.
     */
    private static String failure(Class<? extends Throwable> type, ThrowingRunnable call) {
        Throwable thrown = assertThrows(type, call);
        return thrown instanceof ConsentException ? ((ConsentException) thrown).code + " " + thrown.getMessage() : thrown.getMessage();
    }

    private ScopeRegistry consentHandler(Map<String, ?> formValues) {
        // StorageWorker is given Runnable::run, so storage work runs on the calling thread and the
        // preferences are already written when handleResponse returns; formValues are the values
        // that PreferenceTarget writes for storage actions.
        return new ScopeRegistry(new StorageWorker(Runnable::run), new PreferenceTarget(umpPrefs, formValues),
                new ConsentStore(umpPrefs), session);
    }

    private static ConsentResponse response(int status, int privacy, StorageAction... actions) {
        // The error message is always "bad" so it shows up in failure texts, and the token comes
        // from the status (status 5 gives "token-5") so a test can tell which response set the
        // session token.
        ConsentResponse response = new ConsentResponse();
        response.consentStatus = status;
        response.privacyOptionsStatus = privacy;
        response.errorMessage = "bad";
        response.sessionToken = "token-" + status;
        response.storedInfo = Arrays.asList("a", "b");
        response.storageActions = Arrays.asList(actions);
        return response;
    }

    @Test
    public void consentResponseGivesStatusFormTokenAndAppliesStorage() {
        // The misconfigured flag is seeded true to show that a successful response resets it to
        // false.
        umpPrefs.edit().putBoolean("is_pub_misconfigured", true).commit();
        umpPrefs.edit().putString("old", "x").putString("kept", "y").commit();
        // The assertions below expect action 2 to copy IABTCF_gdprApplies (1) from the form
        // values, action 3 to remove "old", and action 1 to leave "kept" at "y" even though the
        // form values hold "z".
        ConsentResponse response = response(5, 2, new StorageAction(2, "IABTCF_gdprApplies"),
                new StorageAction(3, "old"), new StorageAction(1, "kept"));
        response.formType = "gdpr";
        response.formPayload = "<html>";

        ConsentResult result = consentHandler(Map.of("IABTCF_gdprApplies", 1, "kept", "z")).handleResponse(response);

        // Server status 5 comes back as consent status 2, and privacy status 2 as REQUIRED.
        assertEquals(2, result.consentStatus);
        assertEquals(PrivacyOptionsRequirementStatus.REQUIRED, result.privacyOptionsStatus);
        assertEquals(Arrays.asList("gdpr", "<html>"), Arrays.asList(result.form.type, result.form.payload));
        assertEquals("token-5", session.token.get());
        // The storedInfo list ["a","b"] is saved as a string set under "stored_info".
        assertEquals(Set.of("a", "b"), umpPrefs.getStringSet("stored_info", null));
        assertFalse(umpPrefs.getBoolean("is_pub_misconfigured", true));
        assertEquals(1, umpPrefs.getInt("IABTCF_gdprApplies", 0));
        assertFalse(umpPrefs.contains("old"));
        assertEquals("y", umpPrefs.getString("kept", null));
    }

    @Test
    public void consentStatusCodesMapAndBadResponsesFail() {
        ScopeRegistry handler = consentHandler(Map.of());
        // Server statuses 2, 3 and 4 all collapse to consent status 3. Status 6 maps to 1 with
        // NOT_REQUIRED privacy and no form.
        for (int status : new int[] {2, 3, 4}) {
            assertEquals(3, handler.handleResponse(response(status, 3)).consentStatus);
        }
        ConsentResult notRequired = handler.handleResponse(response(6, 3));
        assertEquals(1, notRequired.consentStatus);
        assertEquals(PrivacyOptionsRequirementStatus.NOT_REQUIRED, notRequired.privacyOptionsStatus);
        assertNull(notRequired.form);

        // The token is cleared first, so the later null check proves that a rejected response
        // never sets it.
        session.token.set(null);
        // Status 8 fails with code 3 and sets the misconfigured flag. Status 7 then fails with
        // code 1 and clears the flag again, so every response rewrites the flag.
        assertEquals("3 Publisher misconfiguration: bad", failure(ConsentException.class, () -> handler.handleResponse(response(8, 2))));
        assertTrue(umpPrefs.getBoolean("is_pub_misconfigured", false));
        assertNull(session.token.get());
        assertEquals("1 Invalid response from server: bad", failure(ConsentException.class, () -> handler.handleResponse(response(7, 2))));
        assertFalse(umpPrefs.getBoolean("is_pub_misconfigured", true));
        // Status 1 and privacy statuses 1 and 4 are rejected as invalid without the server's error
        // message appended.
        for (ConsentResponse bad : new ConsentResponse[] {response(1, 2), response(5, 1), response(5, 4)}) {
            assertEquals("1 Invalid response from server.", failure(ConsentException.class, () -> handler.handleResponse(bad)));
        }
    }

    /**
     * Carries identity only; the scope tests use assertSame to tell which instance a lookup
     * returned.
     */
    private static final class Value implements ScriptValue {
    }

    @Test
    public void scopeLooksUpThroughParentsWithShadowingAndFailsOnUndefinedNames() {
        // Root scope with no parent, whose evaluator returns each value unchanged.
        ScopeRegistry root = new ScopeRegistry(null, (scope, value) -> value);
        ScopeRegistry child = root.newChildScope();
        ScopeRegistry grandchild = child.newChildScope();
        Value outer = new Value();
        Value inner = new Value();
        root.defineVariable("x", outer);
        // Lookup climbs the parent chain, so grandchild finds the x defined two levels up.
        assertSame(outer, grandchild.lookupVariable("x"));
        // A definition in child shadows the root for child's descendants but leaves the root's own
        // binding as it was.
        child.defineVariable("x", inner);
        assertSame(inner, grandchild.lookupVariable("x"));
        assertSame(outer, root.lookupVariable("x"));

        // Lookup only climbs toward the root and never descends, so a name defined in grandchild
        // stays undefined for child.
        assertEquals("y is not defined", failure(IllegalArgumentException.class, () -> child.lookupVariable("y")));
        grandchild.defineVariable("y", inner);
        assertThrows(IllegalArgumentException.class, () -> child.lookupVariable("y"));
    }

    @Test
    public void assignWritesIntoTheScopeHoldingTheName() {
        Value fixed = new Value();
        HashMap<String, ScriptValue> constants = new HashMap<>(Map.of("k", fixed));
        // The four-argument form takes parent, evaluator, variable map and constant map; "k" is
        // placed in both, and the test expects the constant to win over any later write.
        ScopeRegistry root = new ScopeRegistry(null, null, new HashMap<>(constants), constants);
        // child is a scope two levels below root: a child of an intermediate scope whose parent is
        // root.
        ScopeRegistry child = new ScopeRegistry(root, null).newChildScope();
        Value first = new Value();
        Value second = new Value();
        root.defineVariable("n", first);

        // Assignment writes into the nearest scope that already holds the name, here root, and
        // adds nothing to child's own store.
        child.assignVariable("n", second);
        assertSame(second, root.lookupVariable("n"));
        assertFalse(((Map<?, ?>) child.store).containsKey("n"));
        // Assigning a name no scope defines creates it in the assigning scope, not in the root.
        child.assignVariable("fresh", first);
        assertSame(first, child.lookupVariable("fresh"));
        assertFalse(root.isDefined("fresh"));
        // Assigning or redefining the constant k has no visible effect; lookup still returns the
        // original value.
        child.assignVariable("k", second);
        root.defineVariable("k", second);
        assertSame(fixed, child.lookupVariable("k"));
    }

    @Test
    public void statementsRunInOrderAndStopAtAControlSignal() {
        Value first = new Value();
        Value last = new Value();
        ControlSignal signal = new ControlSignal("return", first);
        // The evaluator logs every statement it is handed, which shows where evaluation stopped.
        ScopeRegistry scope = new ScopeRegistry(null, (s, value) -> {
            calls.add(value);
            return value;
        });

        // The value of a statement list is the value of its last statement.
        assertSame(last, scope.evaluateStatements(new StatementList(Arrays.asList(first, last))));
        // A ControlSignal result is returned as soon as it is produced, so `last` is never
        // evaluated; the log reads first, last, first, signal.
        assertSame(signal, scope.evaluateStatements(new StatementList(Arrays.asList(first, signal, last))));
        assertEquals(Arrays.asList(first, last, first, signal), calls);
        // An empty list yields ScriptValue.EMPTY.
        assertSame(ScriptValue.EMPTY, scope.evaluateStatements(new StatementList(List.of())));
    }

    /**
     * Empty id or bytecode strings give zero-length fields, which the rejection test relies on;
     * the checksum is derived from the id.
     */
    private static ProgramUpdate update(String id, String jar, String bytecode) {
        ProgramInfo info = new ProgramInfo();
        info.setId(id);
        info.setChecksum("sum-" + id);
        byte[] jarBytes = jar.getBytes(StandardCharsets.UTF_8);
        byte[] codeBytes = bytecode.getBytes(StandardCharsets.UTF_8);
        return new ProgramUpdate(info, ByteChunk.copyFrom(0, jarBytes.length, jarBytes), ByteChunk.copyFrom(0, codeBytes.length, codeBytes));
    }

    private String stored(String key) throws Exception {
        // Package records live Base64-encoded in the "pcvmspf" preferences; this returns the id of
        // the record stored under a key.
        byte[] bytes = Base64Codec.decode(context.getSharedPreferences("pcvmspf", 0).getString(key, null));
        return ProgramInfo.parseFrom(ByteChunk.copyFrom(0, bytes.length, bytes)).getId();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void installKeepsLatestAndFallbackPackagesOnly() throws Exception {
        // Slot 1 keeps its files under pccache/1, and its preference keys start with "1".
        ScopeRegistry cache = new ScopeRegistry(context, new ProgramSlot((short) 1));
        File slotDir = new File(context.getDir("pccache", 0), "1");

        // With a null second argument the plain-text jar is accepted; the rejection test passes a
        // JobKey instead, and there the same kind of unsigned text fails.
        assertTrue(cache.installPackage(update("a", "jar-a", "code-a"), null));
        assertTrue(cache.installPackage(update("b", "jar-b", "code-b"), null));
        // Package a's files still exist after b is installed, because a becomes the fallback.
        assertTrue(new File(slotDir, "a/pcbc").exists());
        // Installing c makes c the latest and b the fallback; a's directory is deleted, so only
        // two package directories remain.
        assertTrue(cache.installPackage(update("c", "jar-c", "code-c"), null));

        assertEquals(Arrays.asList("c", "b"), Arrays.asList(stored("1LATMTD"), stored("1FBAMTD")));
        assertEquals(Arrays.asList("jar-c", "code-c"), Arrays.asList(read(new File(slotDir, "c/pcam.jar")), read(new File(slotDir, "c/pcbc"))));
        assertEquals(Set.of("b", "c"), Set.of(slotDir.list()));
        // Reinstalling the current latest id c leaves b as the fallback instead of demoting c onto
        // itself.
        assertTrue(cache.installPackage(update("c", "jar-c2", "code-c2"), null));
        assertEquals("b", stored("1FBAMTD"));
    }

    @Test
    public void installRejectsMissingIdOrBytecodeAndAnUnverifiedJar() {
        ScopeRegistry cache = new ScopeRegistry(context, new ProgramSlot((short) 2));
        // A missing id, empty bytecode or a jar that fails verification each return false and
        // leave no stored record or files behind.
        assertFalse(cache.installPackage(update("", "jar", "code"), null));
        assertFalse(cache.installPackage(update("a", "jar", ""), null));
        assertFalse(cache.installPackage(update("a", "not a signed jar", "code"), JobKey.getInstance()));
        assertNull(cache.loadStoredInfo(1));
        assertFalse(new File(context.getDir("pccache", 0), "2/a/pcbc").exists());
    }

    @Test
    public void aesParamsAcceptOnlySupportedKeyAndIvSizes() throws Exception {
        // Every combination of key size 16/24/32 and IV size 12/16 is accepted, six builds in all.
        for (int key : new int[] {16, 24, 32}) {
            for (int iv : new int[] {12, 16}) {
                ScopeRegistry builder = new ScopeRegistry((byte) 0);
                builder.setAesKeySize(key);
                builder.setIvSize(iv);
                builder.setTagSize();
                AesCipherParams params = builder.buildAeadParams();
                assertEquals(Arrays.asList(key, iv, AesCipherVariant.DEFAULT), Arrays.asList(params.keySizeBytes, params.ivSizeBytes, params.variant));
            }
        }
        ScopeRegistry builder = new ScopeRegistry((byte) 0);
        // Invalid sizes throw right away and set nothing, so the next build still reports that the
        // key size is missing.
        assertThrows(GeneralSecurityException.class, () -> builder.setAesKeySize(20));
        assertThrows(GeneralSecurityException.class, () -> builder.setIvSize(8));
        // The build checks key size, then IV size, then tag size, and reports the first one that
        // is unset.
        assertEquals("Key size is not set", failure(GeneralSecurityException.class, builder::buildAeadParams));
        builder.setAesKeySize(16);
        assertEquals("IV size is not set", failure(GeneralSecurityException.class, builder::buildAeadParams));
        builder.setIvSize(12);
        assertEquals("Tag size is not set", failure(GeneralSecurityException.class, builder::buildAeadParams));
    }

    private static ScopeRegistry ecdsa(Object encoding, Object curve, Object digest) {
        // Type byte 6 selects the ECDSA builder; owner, handler and store hold the encoding, curve
        // and digest.
        ScopeRegistry builder = new ScopeRegistry((byte) 6);
        builder.owner = encoding;
        builder.handler = curve;
        builder.store = digest;
        return builder;
    }

    @Test
    public void ecdsaParamsRequireTheCurvesHash() {
        // Each row holds encoding, curve, digest and the expected error, or null when the build
        // should succeed.
        Object[][] cases = {
            {EcdsaEncoding.DER, EcCurve.NIST_P256, DigestType.SHA256, null},
            {EcdsaEncoding.IEEE_P1363, EcCurve.NIST_P384, DigestType.SHA384, null},
            {EcdsaEncoding.DER, EcCurve.NIST_P384, DigestType.SHA512, null},
            {EcdsaEncoding.DER, EcCurve.NIST_P521, DigestType.SHA512, null},
            {EcdsaEncoding.DER, EcCurve.NIST_P256, DigestType.SHA512, "NIST_P256 requires SHA256"},
            {EcdsaEncoding.DER, EcCurve.NIST_P384, DigestType.SHA256, "NIST_P384 requires SHA384 or SHA512"},
            {EcdsaEncoding.DER, EcCurve.NIST_P521, DigestType.SHA384, "NIST_P521 requires SHA512"},
            {EcdsaEncoding.DER, null, DigestType.SHA256, "EC curve type is not set"},
            {EcdsaEncoding.DER, EcCurve.NIST_P256, null, "hash type is not set"},
            {null, EcCurve.NIST_P256, DigestType.SHA256, "signature encoding is not set"},
        };
        // The accepted rows show the rules: P256 needs SHA256, P384 takes SHA384 or SHA512, and
        // P521 needs SHA512.
        for (Object[] row : cases) {
            ScopeRegistry builder = ecdsa(row[0], row[1], row[2]);
            if (row[3] == null) {
                assertSame(row[2], builder.buildEcdsaParams().digest);
            } else {
                assertEquals(row[3], failure(GeneralSecurityException.class, builder::buildEcdsaParams));
            }
        }
    }

    @Test
    public void candidateMustPassPredicateThenSubQueryWithItsArguments() {
        // Two anonymous candidates that differ only by identity.
        Candidate yes = new Candidate() {};
        Candidate no = new Candidate() {};
        EvalContext eval = new EvalContext("root");
        EvalInput input = new EvalInput();
        // Logs its arguments and returns a check that passes only when the second argument is
        // "arg".
        SubQuery query = (ctx, root, in, args) -> {
            calls.add(Arrays.asList(ctx, root, in, args));
            return () -> args.get(1).equals("arg");
        };
        ScopeRegistry filter = new ScopeRegistry(new FilterContext(new FilterRule(candidate -> candidate == yes, query)), eval, input, List.of("arg"));

        assertTrue(filter.matches(yes));
        // The sub-query gets the eval context, its root name, the input, and the arguments with
        // the candidate placed in front of the extra list.
        assertEquals(List.of(Arrays.asList(eval, "root", input, Arrays.asList(yes, "arg"))), calls);
        // The predicate rejects `no`, so the sub-query never runs and the log still has one entry.
        assertFalse(filter.matches(no));
        assertEquals(1, calls.size());
        // A null predicate lets every candidate through to the sub-query, which fails here because
        // the extra argument is "other".
        assertFalse(new ScopeRegistry(new FilterContext(new FilterRule(null, query)), eval, input, List.of("other")).matches(no));
        // A null sub-query leaves the decision to the predicate alone.
        assertTrue(new ScopeRegistry(new FilterContext(new FilterRule(candidate -> true, null)), eval, input, List.of()).matches(no));
    }

    private PaidEventDispatcher dispatcher(int format, boolean enabled) {
        // Builds an ad of the given format with paid events enabled or disabled; its only listener
        // appends each paid value to `calls`.
        return new PaidEventDispatcher(new PaidEventDispatcher.AdData(new PaidEventDispatcher.Response(new AdSource(format))),
                new PaidEventDispatcher.AdSettings(enabled), List.of(calls::add));
    }

    private static String paid(Object value) {
        PaidValue paid = (PaidValue) value;
        return paid.type + " " + paid.value + " " + paid.precision + " " + paid.currency;
    }

    @Test
    public void pingOutcomeIsRecordedAndPaidEventGoesOutOnce() {
        List<String> direct = new ArrayList<>();
        List<String> batched = new ArrayList<>();
        // Ping records go straight to `direct`, and the config holds the paid value as JSON.
        AdRequestState state = new AdRequestState(record -> direct.add(record.url + " " + record.success),
                new AdRequestState.Config("{\"type\":\"CPM\",\"precision\":\"PRECISE\",\"currency\":\"USD\",\"value\":2500}"));
        ScopeRegistry listener = new ScopeRegistry(new PingEvent("https://ping"), null, dispatcher(1, true), state);

        // SUCCESS is recorded as true, and both FAILURE and a thrown exception as false, yet only
        // one paid event goes out over the three callbacks.
        listener.onSuccess(PingResult.SUCCESS);
        listener.onSuccess(PingResult.FAILURE);
        listener.onFailure(new RuntimeException());
        assertEquals(List.of("https://ping true", "https://ping false", "https://ping false"), direct);
        assertEquals(1, calls.size());
        // The expected string shows CPM reported as type 1 and PRECISE as precision 3, with value
        // 2500 kept.
        assertEquals("1 2500 3 USD", paid(calls.get(0)));

        // With a PingBatch the records go to the batch and not to the state's recorder, and the
        // null dispatcher means no paid event.
        ScopeRegistry viaBatch = new ScopeRegistry(new PingEvent("https://b"), new PingBatch(record -> batched.add(record.url + " " + record.success)), null, state);
        viaBatch.onSuccess(PingResult.SUCCESS);
        viaBatch.onFailure(new RuntimeException());
        assertEquals(List.of("https://b true", "https://b false"), batched);
        assertEquals(3, direct.size());
    }

    @Test
    public void paidValueIsReadFromTheAdConfigAndSentOnlyForEnabledFormatOne() {
        AdRequestState pixel = new AdRequestState(record -> { },
                new AdRequestState.Config("{\"type\":\"ONE_PIXEL\",\"precision\":\"ESTIMATED\",\"currency\":\"EUR\",\"value\":7000}"));
        new ScopeRegistry(null, null, dispatcher(1, true), pixel).onSuccess(PingResult.SUCCESS);
        // ONE_PIXEL comes out as type 3 and ESTIMATED as precision 1, and the 7000 in the JSON is
        // reported as 7.
        assertEquals("3 7 1 EUR", paid(calls.get(0)));

        // Format 2, a disabled dispatcher, a null JSON and a malformed JSON each send nothing.
        new ScopeRegistry(null, null, dispatcher(2, true), pixel).onSuccess(PingResult.SUCCESS);
        new ScopeRegistry(null, null, dispatcher(1, false), pixel).onSuccess(PingResult.SUCCESS);
        for (String json : new String[] {null, "{oops"}) {
            new ScopeRegistry(null, null, dispatcher(1, true), new AdRequestState(r -> { }, new AdRequestState.Config(json))).onSuccess(PingResult.SUCCESS);
        }
        assertEquals(1, calls.size());
        // Across the four calls above, exactly one error is logged under the ErrorReporter tag.
        assertEquals(List.of("UrlPinger.pingUrl"), AnalyticsTrackerTest.logs("ErrorReporter"));
    }
}
