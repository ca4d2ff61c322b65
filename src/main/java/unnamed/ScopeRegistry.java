/*
 * Puts several unrelated roles behind four untyped fields, and the constructor that is used
 * decides what those fields hold. The roles are: a chain of script variable scopes, staged
 * installation of downloaded program packages with latest and fallback tracking, AES and ECDSA
 * parameter builders, a consent-server response handler, a candidate filter and a ping outcome
 * listener. Each method casts the fields to the types of its own role, so it works only on an
 * instance built for that role; on any other instance the casts throw ClassCastException. The
 * package role keeps its records in SharedPreferences under per-slot keys and its files in a
 * per-slot directory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.ump.ConsentInformation;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScopeRegistry implements TaskOutcomeListener, CandidateFilter {
    /**
     * Holds the parent scope in the scope role, the key size for AES, the encoding for ECDSA, the
     * root package directory, the StorageWorker for consent, the FilterContext for filtering, and
     * the ping event for the outcome listener.
     */
    public Object owner;
    /**
     * Holds the Evaluator in the scope role, the IV size for AES, the curve for ECDSA, the staging
     * directory, the preference target, the EvalContext, and the ping batch.
     */
    public Object handler;
    /**
     * Holds the local variable map in the scope role, the tag size for AES, the hash for ECDSA,
     * the SharedPreferences, the ConsentStore, the EvalInput, and the paid-event dispatcher.
     */
    public Object store;
    /**
     * Holds the protected-name map in the scope role, the cipher or ECDSA variant, the program
     * slot, the ConsentSession, the candidate list, and the ad request state.
     */
    public Object settings;

    /**
     * Walks from this scope up the parent chain and returns the first binding it finds, so an
     * inner definition shadows an outer one. If no scope holds the name, it reports "<name> is not
     * defined" through ErrorLog.raise, and returns null if that call returns.
     */
    public ScriptValue lookupVariable(String identifier) {
        HashMap hashMap;
        ScopeRegistry scope = this;
        do {
            hashMap = (HashMap) scope.store;
            if (hashMap.containsKey(identifier)) {
                return (ScriptValue) hashMap.get(identifier);
            }
            scope = (ScopeRegistry) scope.owner;
        } while (scope != null);
        ErrorLog.raise(NumberSuffixBuilder.concat(identifier, " is not defined"));
        return null;
    }

    /**
     * Evaluates the statements in the order given by indexIterator and returns the last result; an
     * empty list yields ScriptValue.EMPTY. A ControlSignal result ends the loop at once and is
     * passed up unchanged, so the remaining statements are skipped.
     */
    public ScriptValue evaluateStatements(StatementList statements) {
        ScriptValue result;
        result = ScriptValue.EMPTY;
        Iterator indices = statements.indexIterator();
        while (indices.hasNext()) {
            Integer index = (Integer) indices.next();
            result = ((Evaluator) this.handler).evaluate(this, statements.get(index.intValue()));
            if (result instanceof ControlSignal) {
                return result;
            }
        }
        return result;
    }

    /**
     * Evaluates a single value in this scope using the scope's own evaluator.
     */
    public ScriptValue evaluateExpression(ScriptValue value) {
        return ((Evaluator) this.handler).evaluate(this, value);
    }

    /**
     * The child scope shares this scope's evaluator, and its lookups fall back to this scope; its
     * own variables and protected names start empty.
     */
    public ScopeRegistry newChildScope() {
        return new ScopeRegistry(this, (Evaluator) this.handler);
    }

    /**
     * AES builder role: only 16-, 24- or 32-byte keys are accepted, and the size is kept in owner
     * for buildAeadParams. For example, 20 throws.
     */
    public void setAesKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 16 && keySize != 24 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
        }
        this.owner = Integer.valueOf(keySize);
    }

    /**
     * Binds the name in this scope only and never searches the parents. A name listed in settings
     * is protected, so the call is ignored. A null value removes the local binding, which can
     * bring a parent's binding of the same name back into view.
     */
    public void defineVariable(String identifier, ScriptValue value) {
        if (((HashMap) this.settings).containsKey(identifier)) {
            return;
        }
        if (value == null) {
            ((HashMap) this.store).remove(identifier);
        } else {
            ((HashMap) this.store).put(identifier, value);
        }
    }

    /**
     * Stages the update's jar and bytecode in the temporary directory and verifies the jar when a
     * job key is given. It then moves both files into the slot's package directory and records the
     * new package as latest, turning the previous latest into the fallback. It returns false when
     * the id or bytecode is empty, a write fails or verification fails; otherwise it returns
     * whether the move and the preference commit succeeded.
     */
    public boolean installPackage(ProgramUpdate update, JobKey jobKey) {
        String id = update.getInfo().getId();
        byte[] jarBytes = update.getJar().toBytes();
        byte[] bytecodeBytes = update.getBytecode().toBytes();
        // The bytecode is required, but the jar may be empty, in which case no jar file is
        // written.
        if (TextUtils.isEmpty(id) || bytecodeBytes.length == 0) {
            return false;
        }
        File file = (File) this.handler;
        // Wiping the whole staging directory first keeps leftovers from an earlier run from being
        // moved in with this package.
        FileHelper.deleteRecursively(file);
        file.mkdirs();
        FileHelper.child(file, id).mkdirs();
        File jarFile = FileHelper.resolve(id, "pcam.jar", file);
        // The jar write is skipped when there are no jar bytes; the bytecode write must succeed
        // either way.
        if ((jarBytes.length <= 0 || FileHelper.writeBytes(jarFile, jarBytes)) && FileHelper.writeBytes(FileHelper.resolve(id, "pcbc", file), bytecodeBytes)) {
            File stagedJar = FileHelper.resolve(update.getInfo().getId(), "pcam.jar", file);
            // The signature check runs only when a jar was staged and a job key was passed; a
            // GeneralSecurityException counts as not verified.
            if (stagedJar.exists() && jobKey != null) {
                boolean verified = false;
                try {
                    verified = JarVerifier.verify(stagedJar);
                } catch (GeneralSecurityException ignored) {
                }
                if (!verified) {
                    return false;
                }
            }
            boolean packageFile = false;
            String packageId = update.getInfo().getId();
            if (!TextUtils.isEmpty(packageId)) {
                File tmpJar = FileHelper.resolve(packageId, "pcam.jar", file);
                File tmpBytecode = FileHelper.resolve(packageId, "pcbc", file);
                File targetJar = FileHelper.resolve(packageId, "pcam.jar", getPackageDir());
                File targetBytecode = FileHelper.resolve(packageId, "pcbc", getPackageDir());
                // A missing jar is tolerated, but the bytecode must exist and every attempted
                // rename must succeed.
                packageFile = (!tmpJar.exists() || tmpJar.renameTo(targetJar)) && tmpBytecode.exists() && tmpBytecode.renameTo(targetBytecode);
                if (packageFile) {
                    // Builds the record to store from the update's id, checksum, start and end
                    // times, and ttl.
                    ProgramInfoBuilder builder = ProgramInfo.newBuilder();
                    String infoId = update.getInfo().getId();
                    builder.prepareWrite();
                    ((ProgramInfo) builder.message).setId(infoId);
                    String checksum = update.getInfo().getChecksum();
                    builder.prepareWrite();
                    ((ProgramInfo) builder.message).setChecksum(checksum);
                    long startTime = update.getInfo().getStartTime();
                    builder.prepareWrite();
                    ((ProgramInfo) builder.message).setStartTime(startTime);
                    long endTime = update.getInfo().getEndTime();
                    builder.prepareWrite();
                    ((ProgramInfo) builder.message).setEndTime(endTime);
                    long ttl = update.getInfo().getTtl();
                    builder.prepareWrite();
                    ((ProgramInfo) builder.message).setTtl(ttl);
                    ProgramInfo programInfo = (ProgramInfo) builder.build();
                    ProgramInfo currentInfo = loadStoredInfo(1);
                    SharedPreferences.Editor editor = ((SharedPreferences) this.store).edit();
                    // The previous latest becomes the fallback only when its id differs, so
                    // reinstalling the same id keeps the existing fallback.
                    if (currentInfo != null && !programInfo.getId().equals(currentInfo.getId())) {
                        editor.putString(getFbamKey(), Base64Codec.encode(currentInfo.toByteArray()));
                    }
                    editor.putString(getLatmKey(), Base64Codec.encode(programInfo.toByteArray()));
                    // When the files were moved, the install result is the result of this commit.
                    packageFile = editor.commit();
                }
            }
            // Remove every package directory that is neither the latest nor the fallback one
            HashSet hashSet = new HashSet();
            // loadStoredInfo returns null for a record whose files are gone, so such a package is
            // not kept and its directory is deleted; this cleanup runs even when the move failed.
            ProgramInfo latestInfo = loadStoredInfo(1);
            if (latestInfo != null) {
                hashSet.add(latestInfo.getId());
            }
            ProgramInfo fallbackInfo = loadStoredInfo(2);
            if (fallbackInfo != null) {
                hashSet.add(fallbackInfo.getId());
            }
            for (File packageDir : getPackageDir().listFiles()) {
                String name = packageDir.getName();
                if (!hashSet.contains(name)) {
                    FileHelper.deleteRecursively(FileHelper.child(getPackageDir(), name));
                }
            }
            return packageFile;
        }
        return false;
    }

    /**
     * Converts a consent-server response into a ConsentResult. It stores the misconfiguration
     * flag, maps the consent and privacy-options codes, saves the session token and stored info,
     * and queues a write or clear task for each storage action. Checked exceptions from any step
     * are rethrown unchecked through sneakyThrow.
     */
    public ConsentResult handleResponse(ConsentResponse response) {
        try {
            String payload;
            String operation;
            ConsentStore consentStore = (ConsentStore) this.store;
            ConsentSession consentState = (ConsentSession) this.settings;
            int status = response.consentStatus;
            // This is written before the status is validated, so status 8 records the
            // misconfiguration even though the switch then throws.
            consentStore.prefs.edit().putBoolean("is_pub_misconfigured", status == 8).commit();
            // A zero code is rejected with the NullPointerException that throw null raises; the
            // same holds for the other two zero checks below.
            if (status == 0) {
                throw null;
            }
            int consentStatus;
            // Codes are 1-based: status 2, 3 or 4 gives consent status 3, 5 gives 2 and 6 gives 1.
            // Status 7 and 8 throw with the server message, and 1 or anything above 8 throws a
            // generic error.
            switch (status - 1) {
                case 1:
                case 2:
                case 3:
                    consentStatus = 3;
                    break;
                case 4:
                    consentStatus = 2;
                    break;
                case 5:
                    consentStatus = 1;
                    break;
                case 6:
                    throw new ConsentException(1, "Invalid response from server: ".concat(String.valueOf(response.errorMessage)));
                case 7:
                    throw new ConsentException(3, "Publisher misconfiguration: ".concat(String.valueOf(response.errorMessage)));
                default:
                    throw new ConsentException(1, "Invalid response from server.");
            }
            int privacyStatus = response.privacyOptionsStatus;
            if (privacyStatus == 0) {
                throw null;
            }
            ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus;
            // Status 2 means required and 3 means not required; any other nonzero code is an
            // invalid response.
            switch (privacyStatus - 1) {
                case 1:
                    privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                    break;
                case 2:
                    privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    break;
                default:
                    throw new ConsentException(1, "Invalid response from server.");
            }
            // A form object is created only when the response carries a payload.
            ConsentFormData form = (payload = response.formPayload) == null ? null : new ConsentFormData(response.formType, payload);
            consentState.token.set(response.sessionToken);
            // Replaces the stored info set with a copy of the response list.
            consentStore.prefs.edit().putStringSet("stored_info", new HashSet((List) response.storedInfo)).commit();
            Iterator it = ((List) response.storageActions).iterator();
            while (it.hasNext()) {
                StorageAction action = (StorageAction) it.next();
                int type = action.type;
                if (type == 0) {
                    throw null;
                }
                // Type 1 needs no storage work, 2 writes and 3 clears; any other nonzero type
                // throws.
                switch (type - 1) {
                    case 0:
                        operation = null;
                        break;
                    case 1:
                        operation = "write";
                        break;
                    case 2:
                        operation = "clear";
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                if (operation != null) {
                    StorageWorker worker = (StorageWorker) this.owner;
                    String key = action.key;
                    StorageTarget[] targets = {(PreferenceTarget) this.handler};
                    // Each write or clear runs later on the worker's executor against the single
                    // preference target, so this method does not wait for it.
                    worker.executor.execute(new StorageTask(operation, key, targets, (byte) 3));
                }
            }
            return new ConsentResult(consentStatus, privacyOptionsRequirementStatus, form);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * AES builder role: only 12- or 16-byte IVs are accepted, and the size is kept in handler for
     * buildAeadParams.
     */
    public void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
        }
        this.handler = Integer.valueOf(ivSize);
    }

    /**
     * Uses the same parent walk as lookupVariable, but returns false instead of reporting an
     * error.
     */
    public boolean isDefined(String identifier) {
        ScopeRegistry scope = this;
        do {
            if (((HashMap) scope.store).containsKey(identifier)) {
                return true;
            }
            scope = (ScopeRegistry) scope.owner;
        } while (scope != null);
        return false;
    }

    /**
     * Passing 1 reads the latest record, and any other value reads the fallback. It returns null
     * when the key is missing or empty, when parsing fails with InvalidDataException, or when the
     * package's jar or bytecode file is gone.
     */
    public ProgramInfo loadStoredInfo(int which) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.store;
        String string = which == 1 ? sharedPreferences.getString(getLatmKey(), null) : sharedPreferences.getString(getFbamKey(), null);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            byte[] bytes = Base64Codec.decode(string);
            ProgramInfo programInfo = ProgramInfo.parseFrom(ByteChunk.copyFrom(0, bytes.length, bytes));
            String id = programInfo.getId();
            File jarFile = FileHelper.resolve(id, "pcam.jar", getPackageDir());
            if (!jarFile.exists()) {
                // If no pcam.jar is found, a jar file named pcam without an extension is accepted
                // instead.
                jarFile = FileHelper.resolve(id, "pcam", getPackageDir());
            }
            File bytecodeFile = FileHelper.resolve(id, "pcbc", getPackageDir());
            if (jarFile.exists() && bytecodeFile.exists()) {
                return programInfo;
            }
            return null;
        } catch (InvalidDataException unused) {
            return null;
        }
    }

    @Override
    public boolean matches(Candidate candidate) {
        FilterContext filterContext = (FilterContext) this.owner;
        FilterRule rule = filterContext.rule;
        EvalContext evalContext = (EvalContext) this.handler;
        EvalInput evalInput = (EvalInput) this.store;
        List list = (List) this.settings;
        CandidatePredicate predicate = rule.predicate;
        if (predicate != null && !predicate.test(candidate)) {
            return false;
        }
        if (rule.subquery != null) {
            ArrayList arrayList = new ArrayList(list);
            arrayList.add(0, candidate);
            return rule.subquery.evaluate(evalContext, evalContext.root, evalInput, arrayList).isMatch();
        }
        return true;
    }

    /**
     * The tag size is fixed at 16 bytes; buildAeadParams only checks that it has been set.
     */
    public void setTagSize() {
        this.store = 16;
    }

    /**
     * Assigns to the nearest scope that already holds the name: it climbs while the current scope
     * lacks the name and the parent chain defines it. For example, with x only in the grandparent,
     * it climbs twice and writes there. If no scope defines the name, the binding is created
     * locally. Protected names in the chosen scope block the write, and a null value removes the
     * binding.
     */
    public void assignVariable(String identifier, ScriptValue value) {
        ScopeRegistry scopeRegistry = this;
        HashMap hashMap;
        while (true) {
            hashMap = (HashMap) scopeRegistry.store;
            ScopeRegistry parent = (ScopeRegistry) scopeRegistry.owner;
            if (hashMap.containsKey(identifier) || parent == null || !parent.isDefined(identifier)) {
                break;
            }
            scopeRegistry = parent;
        }
        if (((HashMap) scopeRegistry.settings).containsKey(identifier)) {
            return;
        }
        if (value == null) {
            hashMap.remove(identifier);
        } else {
            hashMap.put(identifier, value);
        }
    }

    /**
     * Returns the per-slot directory, named by the slot number under the root held in owner and
     * created on demand; for example, slot 3 gives <root>/3.
     */
    public File getPackageDir() {
        String string = Integer.toString(((ProgramSlot) this.settings).number);
        File file = new File((File) this.owner, string);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Preferences key for the fallback record, built from the slot number and the FBAMTD tag; the
     * builder is sized for the digits plus the six-character tag.
     */
    public String getFbamKey() {
        short number = ((ProgramSlot) this.settings).number;
        return KeyFormat.join(number, "FBAMTD", new StringBuilder(String.valueOf(number).length() + 6));
    }

    /**
     * Needs the key size, IV size and tag size, checked in that order; the first missing one is
     * reported through AppLog.raise and null is returned. The tag size is only checked for
     * presence and is not passed on.
     */
    public AesCipherParams buildAeadParams() {
        Integer keySize = (Integer) this.owner;
        if (keySize == null) {
            AppLog.raise("Key size is not set");
            return null;
        }
        if ((Integer) this.handler == null) {
            AppLog.raise("IV size is not set");
            return null;
        }
        if ((Integer) this.store != null) {
            return new AesCipherParams(keySize.intValue(), ((Integer) this.handler).intValue(), (AesCipherVariant) this.settings);
        }
        AppLog.raise("Tag size is not set");
        return null;
    }

    /**
     * Requires the encoding, curve and hash, then checks that the curve and hash fit together:
     * P-256 needs SHA256, P-384 needs SHA384 or SHA512, and P-521 needs SHA512, while other curves
     * accept any hash. For example, P-384 with SHA256 is reported and null is returned.
     */
    public EcdsaParams buildEcdsaParams() {
        EcdsaEncoding encoding = (EcdsaEncoding) this.owner;
        if (encoding == null) {
            AppLog.raise("signature encoding is not set");
            return null;
        }
        EcCurve curve = (EcCurve) this.handler;
        if (curve == null) {
            AppLog.raise("EC curve type is not set");
            return null;
        }
        DigestType digest = (DigestType) this.store;
        if (digest == null) {
            AppLog.raise("hash type is not set");
            return null;
        }
        EcdsaVariant variant = (EcdsaVariant) this.settings;
        if (curve == EcCurve.NIST_P256 && digest != DigestType.SHA256) {
            AppLog.raise("NIST_P256 requires SHA256");
            return null;
        }
        if (curve == EcCurve.NIST_P384) {
            DigestType sha512 = DigestType.SHA512;
            if (digest != DigestType.SHA384 && digest != sha512) {
                AppLog.raise("NIST_P384 requires SHA384 or SHA512");
                return null;
            }
        }
        if (curve != EcCurve.NIST_P521 || digest == DigestType.SHA512) {
            return new EcdsaParams(encoding, curve, digest, variant);
        }
        AppLog.raise("NIST_P521 requires SHA512");
        return null;
    }

    /**
     * Preferences key for the latest record, built the same way as the fallback key but with the
     * LATMTD tag.
     */
    public String getLatmKey() {
        short number = ((ProgramSlot) this.settings).number;
        return KeyFormat.join(number, "LATMTD", new StringBuilder(String.valueOf(number).length() + 6));
    }

    /**
     * Kind 5 gives four empty maps, kind 6 gives an ECDSA builder with the default variant, and
     * any other value gives an AES builder with the default variant.
     */
    public ScopeRegistry(byte kind) {
        if (kind == 5) {
            this.owner = new HashMap();
            this.handler = new HashMap();
            this.store = new HashMap();
            this.settings = new HashMap();
            return;
        }
        if (kind != 6) {
            this.owner = null;
            this.handler = null;
            this.store = null;
            this.settings = AesCipherVariant.DEFAULT;
            return;
        }
        this.owner = null;
        this.handler = null;
        this.store = null;
        this.settings = EcdsaVariant.DEFAULT;
    }

    @Override
    public void onFailure(Throwable throwable) {
        PingEvent event = (PingEvent) this.owner;
        if (event == null) {
            return;
        }
        event.setSuccess(false);
        PingBatch batch = (PingBatch) this.handler;
        if (batch != null) {
            batch.add(event);
            batch.flush();
        } else {
            AdRequestState requestState = (AdRequestState) this.settings;
            PingRecord record = event.toRecord();
            requestState.tracker.record(record);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        AdRequestState requestState = (AdRequestState) this.settings;
        PingEvent event = (PingEvent) this.owner;
        PingResult result = (PingResult) obj;
        if (event != null) {
            event.setSuccess(result == PingResult.SUCCESS);
            PingBatch batch = (PingBatch) this.handler;
            if (batch != null) {
                batch.add(event);
                batch.flush();
            } else {
                requestState.tracker.record(event.toRecord());
            }
        }
        PaidEventDispatcher dispatcher = (PaidEventDispatcher) this.store;
        if (dispatcher == null) {
            return;
        }
        String paidEventJson = requestState.config.paidEventJson;
        if (TextUtils.isEmpty(paidEventJson)) {
            return;
        }
        try {
            JSONObject paidEvent = new JSONObject(paidEventJson);
            String type = paidEvent.optString("type");
            String precision = paidEvent.optString("precision");
            String currency = paidEvent.optString("currency");
            // A missing value defaults to 0.
            long value = paidEvent.optLong("value", 0L);
            int typeCode = 0;
            // Each case confirms the match with equals: CPC maps to 2, CPM to 1 and ONE_PIXEL to
            // 3, and any other type keeps 0.
            switch (type.hashCode()) {
                case 66934:
                    if (type.equals("CPC")) {
                        typeCode = 2;
                    }
                    break;
                case 66944:
                    if (type.equals("CPM")) {
                        typeCode = 1;
                    }
                    break;
                case 1349395245:
                    if (type.equals("ONE_PIXEL")) {
                        typeCode = 3;
                    }
                    break;
            }
            if (typeCode == 3) {
                // ONE_PIXEL values use integer division by 1000; for example, 2500 becomes 2.
                value /= 1000L;
            }
            int precisionCode = 0;
            // ESTIMATED maps to 1, PUBLISHER_PROVIDED to 2 and PRECISE to 3; anything else keeps
            // 0.
            switch (precision.hashCode()) {
                case -2131980260:
                    if (precision.equals("ESTIMATED")) {
                        precisionCode = 1;
                    }
                    break;
                case 399232571:
                    if (precision.equals("PRECISE")) {
                        precisionCode = 3;
                    }
                    break;
                case 1271254246:
                    if (precision.equals("PUBLISHER_PROVIDED")) {
                        precisionCode = 2;
                    }
                    break;
            }
            PaidValue paidValue = new PaidValue(typeCode, value, precisionCode, currency);
            // The flag is consumed only after the format and enabled checks pass, and
            // compareAndSet lets just the first qualifying callback dispatch.
            if (AdFormatUtil.getFormat((AdSource) dispatcher.adData.response.source) == 1 && dispatcher.adConfig.paidEventsEnabled && dispatcher.reported.compareAndSet(false, true)) {
                dispatcher.dispatch(new AdStateHandler(paidValue, (byte) 19));
            }
        } catch (JSONException e) {
            // Malformed JSON is reported under UrlPinger.pingUrl, and no paid value is dispatched.
            AdsClientServices.instance.errorReporter.report("UrlPinger.pingUrl", e);
        }
    }

    /**
     * Package role: preferences file pcvmspf, package root pccache in owner, and staging directory
     * tmppccache in handler, which is replaced if a plain file is in its place; the slot goes in
     * settings.
     */
    public ScopeRegistry(Context context, ProgramSlot slot) {
        this.store = context.getSharedPreferences("pcvmspf", Context.MODE_PRIVATE);
        File dir = context.getDir("pccache", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.owner = dir;
        File tmpDir = context.getDir("tmppccache", Context.MODE_PRIVATE);
        if (tmpDir.exists() && !tmpDir.isDirectory()) {
            tmpDir.delete();
        }
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        this.handler = tmpDir;
        this.settings = slot;
    }

    /**
     * Each map is copied shallowly, so later changes to the given maps do not reach this instance.
     */
    public ScopeRegistry(RegistryMaps registryMaps) {
        this.owner = new HashMap(registryMaps.first);
        this.handler = new HashMap(registryMaps.second);
        this.store = new HashMap(registryMaps.third);
        this.settings = new HashMap(registryMaps.fourth);
    }

    /**
     * Scope role: a null parent makes this a root scope, where every parent walk stops.
     */
    public ScopeRegistry(ScopeRegistry parent, Evaluator evaluator) {
        this.store = new HashMap();
        this.settings = new HashMap();
        this.owner = parent;
        this.handler = evaluator;
    }

    public ScopeRegistry() {
    }

    public ScopeRegistry(Object owner, Object handler, Object store, Object settings) {
        this.owner = owner;
        this.handler = handler;
        this.store = store;
        this.settings = settings;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site, T is inferred as RuntimeException, so the unchecked cast lets any
        // throwable, checked or not, propagate unchanged. The method never returns, which lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
