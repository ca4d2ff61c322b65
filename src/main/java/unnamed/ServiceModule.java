/*
 * Builds one handler during class initialization and fills it with every binding listed below.
 * Each binding pairs a key with a definition. The key is made from a qualifier string and a Kotlin
 * class. The definition comes from SingleDefinitions.single or FactoryDefinitions.factory, wrapped
 * around a small factory object that is picked by class and told apart by a byte argument. Many
 * factory objects receive the handler itself, and the early ones also receive a shared pool. The
 * static initializer runs registerBindings before it publishes the handler in module, and only
 * after that sets GlobalState.instance.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no per-instance state. Everything lives in static fields set during class initialization,
 * so the first use of any static member runs the whole registration pass, once per class loader.
 */
public final class ServiceModule {
    /**
     * Assigned only after registerBindings has returned. Once class initialization completes, it
     * refers to a handler on which every register call below has already run. Being final, it is
     * never reassigned.
     */
    public static final RecoveryHandler module;
    /**
     * Java runs static initializers in textual order, so this instance is created before the
     * static block below runs, while module is still null. The constructor is the implicit empty
     * one, so that order has no effect as written, but a constructor that read module would see
     * null.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    static {
        // Kept in a local until it is filled, so module never points at a handler on which only
        // part of the registration has run.
        RecoveryHandler recoveryHandler = new RecoveryHandler((byte) 9);
        // If any factory constructor or register call throws here, class initialization fails with
        // ExceptionInInitializerError and module is never assigned. Later uses of the class then
        // raise NoClassDefFoundError instead of retrying.
        registerBindings(recoveryHandler);
        module = recoveryHandler;
        // Assigned only after the bindings are registered and module is set, so if registration
        // throws, this class leaves GlobalState.instance untouched.
        GlobalState.instance = new GlobalState();
    }

    // Registers every binding of the module; the two definition helpers decide how each instance is provided.
    public static final void registerBindings(RecoveryHandler recoveryHandler) {
        // Calling getClass on the parameter throws NullPointerException at once when the handler
        // is null, before the pool is built. Without it, the failure would move to the first
        // register call, after that call's key and factory objects had already been constructed,
        // since Java evaluates arguments before checking the receiver.
        recoveryHandler.getClass();
        // Each call to registerBindings makes one pool, so handlers filled by separate calls never
        // share one. Only factory objects built between here and the NetworkStateType binding
        // receive it, and within that stretch the gateway_cache.pb file binding and the
        // MaterialFileType binding do not.
        ParserHolderPool parserHolderPool = new ParserHolderPool((byte) 16);
        // Reflection.getOrCreateKotlinClass turns each Java Class into its Kotlin KClass, so every
        // key holds a KClass. Across this method no factory class is built twice with the same
        // byte. A new binding that reused a class-and-byte pair would differ from the existing one
        // only in its other constructor arguments. This LazyFactory takes the byte alone, while
        // the next one also takes the pool.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FetchOptions.class)), SingleDefinitions.single(new LazyFactory((byte) 24)));
        // The three SdkDispatcher bindings differ only in qualifier: main_dispatcher,
        // default_dispatcher and io_dispatcher. The main one comes from a LazyFactory, the other
        // two from ProviderFactory, and all three get the shared pool.
        recoveryHandler.register(new BindingKey("main_dispatcher", Reflection.getOrCreateKotlinClass(SdkDispatcher.class)), SingleDefinitions.single(new LazyFactory(parserHolderPool, (byte) 25)));
        // default_dispatcher and io_dispatcher use the same factory class and the same pool, so
        // the byte, 1 here and 5 on the next line, is the only constructor difference between
        // them.
        recoveryHandler.register(new BindingKey("default_dispatcher", Reflection.getOrCreateKotlinClass(SdkDispatcher.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 1)));
        recoveryHandler.register(new BindingKey("io_dispatcher", Reflection.getOrCreateKotlinClass(SdkDispatcher.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 5)));
        // AppContext is the last pool-taking binding before the scope block. Its ProviderFactory
        // gets the pool but not the handler.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AppContext.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 8)));
        // The ContextScope bindings from here to omid_scope all go through
        // FactoryDefinitions.factory. Each also gets both the pool and the handler being filled.
        // At construction time, that handler holds only the bindings registered on the lines
        // above.
        recoveryHandler.register(new BindingKey("init_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 4)));
        // Across the method, ScopedFactory is built with each byte from 0 to 29 exactly once. The
        // four pool-taking ones are init_scope at 4, load_scope at 13, ad_refresh_scope at 22 and
        // lifecycle_scope at 29.
        recoveryHandler.register(new BindingKey("load_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("ad_refresh_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 22)));
        // show_scope, transaction_scope and get_token_scope switch to ScopedFactoryB with bytes 2,
        // 11 and 23. Each factory class has its own constructor, so moving a scope to another
        // class changes how it is built even if the byte stays the same.
        recoveryHandler.register(new BindingKey("show_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryB(parserHolderPool, recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("transaction_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryB(parserHolderPool, recoveryHandler, (byte) 11)));
        // ilrd_scope is the only scope built by ScopedFactoryE. The same class, again with the
        // pool, returns for the privacy.pb file binding and the privacy_fsm.pb schema binding with
        // bytes 11 and 22.
        recoveryHandler.register(new BindingKey("ilrd_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryE(parserHolderPool, recoveryHandler, (byte) 19)));
        // lifecycle_scope returns to ScopedFactory between the ScopedFactoryB and ScopedFactoryE
        // bindings. Its byte 29 is the highest ScopedFactory byte in the method.
        recoveryHandler.register(new BindingKey("lifecycle_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("get_token_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryB(parserHolderPool, recoveryHandler, (byte) 23)));
        // offerwall_scope, coherence_scope and omid_scope share ScopedFactoryC and the pool and
        // are told apart by bytes 5, 17 and 27. The handler-only ScopedFactoryC bindings further
        // down use every other byte from 0 to 29, each once.
        recoveryHandler.register(new BindingKey("offerwall_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryC(parserHolderPool, recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("coherence_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryC(parserHolderPool, recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("omid_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryC(parserHolderPool, recoveryHandler, (byte) 27)));
        // public_job is keyed on JobHandle, not ContextScope. Like the scope block above it, it
        // still goes through FactoryDefinitions.factory with the pool and the handler.
        recoveryHandler.register(new BindingKey("public_job", Reflection.getOrCreateKotlinClass(JobHandle.class)), FactoryDefinitions.factory(new ScopedFactoryD(parserHolderPool, recoveryHandler, (byte) 8)));
        // gateway_cache.pb has only a ProtoFileType binding and no ProtoSchemaType one. Its
        // ScopedFactoryD gets the handler but no pool, unlike the .pb bindings on either side of
        // it.
        recoveryHandler.register(new BindingKey("gateway_cache.pb", Reflection.getOrCreateKotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 19)));
        // From here most .pb qualifiers come in pairs: the same string keys one ProtoSchemaType
        // binding and one ProtoFileType binding. Only the class in the key keeps such a pair
        // apart. All of them go through SingleDefinitions.single with the pool and the handler.
        recoveryHandler.register(new BindingKey("privacy.pb", Reflection.getOrCreateKotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryD(parserHolderPool, recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("privacy.pb", Reflection.getOrCreateKotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryE(parserHolderPool, recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("privacy_fsm.pb", Reflection.getOrCreateKotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryE(parserHolderPool, recoveryHandler, (byte) 22)));
        // The privacy_fsm.pb file binding and the native_configuration.pb pair use ScopedFactoryF
        // with the pool and bytes 4, 15 and 26. The handler-only ScopedFactoryF bindings later in
        // the method use none of those three bytes.
        recoveryHandler.register(new BindingKey("privacy_fsm.pb", Reflection.getOrCreateKotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryF(parserHolderPool, recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("native_configuration.pb", Reflection.getOrCreateKotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryF(parserHolderPool, recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("native_configuration.pb", Reflection.getOrCreateKotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryF(parserHolderPool, recoveryHandler, (byte) 26)));
        // glinfo.pb uses the dotted name. A separate GlInfoStore binding further down uses the
        // bare qualifier glinfo, and these are different strings, so they form different keys.
        recoveryHandler.register(new BindingKey("glinfo.pb", Reflection.getOrCreateKotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("glinfo.pb", Reflection.getOrCreateKotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 2)));
        // MaterialFileType takes the empty qualifier. Alone among the ScopedFactoryG bindings in
        // this stretch, its factory receives no pool.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MaterialFileType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("iap_transaction.pb", Reflection.getOrCreateKotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("iap_transaction.pb", Reflection.getOrCreateKotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 5)));
        // webview_config.pb has only a ProtoSchemaType binding. It mirrors gateway_cache.pb, which
        // has only a ProtoFileType one.
        recoveryHandler.register(new BindingKey("webview_config.pb", Reflection.getOrCreateKotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 6)));
        // The three ConfigMap bindings differ only by the qualifiers PUBLIC, PRIVATE and MEMORY.
        // They come from ScopedFactoryG with the pool and bytes 7, 8 and 10. ScopedFactoryG byte 9
        // is used further down, without the pool, for GatewaySession.
        recoveryHandler.register(new BindingKey("PUBLIC", Reflection.getOrCreateKotlinClass(ConfigMap.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("PRIVATE", Reflection.getOrCreateKotlinClass(ConfigMap.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("MEMORY", Reflection.getOrCreateKotlinClass(ConfigMap.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 10)));
        // NetworkStateType is the last binding to receive the pool. Every factory object created
        // after this line takes the handler, a byte alone, or both.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkStateType.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 2)));
        // From here many ProviderFactory bindings pass only a byte. Across the method,
        // ProviderFactory is built with each byte from 0 to 28 exactly once, and the pool-taking
        // ones are 1, 2, 5 and 8.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyValueStore.class)), SingleDefinitions.single(new ProviderFactory((byte) 3)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NativeLibrary.class)), SingleDefinitions.single(new ProviderFactory((byte) 4)));
        // HttpFetcher and FetchResult use ScopedFactoryG with bytes 11 and 12 and the handler
        // only. The G bytes below 11 went to the pool-taking bindings above, apart from 3 for
        // MaterialFileType, 9 for GatewaySession and 0 for VisibilityTracker.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(HttpFetcher.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FetchResult.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 12)));
        // RemoteConfig is the only binding in this run that goes through
        // FactoryDefinitions.factory. Switching it to the single helper would change how it is
        // provided while keeping the same factory object.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RemoteConfig.class)), FactoryDefinitions.factory(new ScopedFactoryG(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AppInfoType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ConnectionType.class)), SingleDefinitions.single(new ProviderFactory((byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ClientType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FeatureType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 18)));
        // SessionType is the only binding built by ModuleScopedFactory, which gets the handler and
        // byte 0.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(SessionType.class)), SingleDefinitions.single(new ModuleScopedFactory(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ModuleType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BindingType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebType.class)), SingleDefinitions.single(new ProviderFactory((byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ErrorCollector.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(OperationCounter.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebGateway.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 25)));
        // AndroidLifecycleDataSource is the one bound class imported from another package. Every
        // other bound class is referred to by its simple name in this package. Its ProviderFactory
        // takes only a byte.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AndroidLifecycleDataSource.class)), SingleDefinitions.single(new ProviderFactory((byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdContentCache.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyProvider.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 27)));
        // ConfigurationSource is bound twice: here under local, from ScopedFactoryG byte 28, and
        // further down under remote, from ScopedFactory byte 5.
        recoveryHandler.register(new BindingKey("local", Reflection.getOrCreateKotlinClass(ConfigurationSource.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewayInterceptor.class)), SingleDefinitions.single(new ProviderFactory((byte) 10)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PayloadInspector.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UserInfoStore.class)), SingleDefinitions.single(new ProviderFactory((byte) 11)));
        // From GatewayHandler on, ScopedFactory takes only the handler. None of its bytes after
        // this point repeat the pool-taking bytes 4, 13, 22 and 29 used for the early scopes.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewayHandler.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(JsonInterpreter.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("remote", Reflection.getOrCreateKotlinClass(ConfigurationSource.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 6)));
        // The glinfo qualifier pairs with GlInfoStore only. The glinfo.pb bindings near the top
        // use ProtoSchemaType and ProtoFileType, so none of these keys collide.
        recoveryHandler.register(new BindingKey("glinfo", Reflection.getOrCreateKotlinClass(GlInfoStore.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GeneralFlags.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventQueue.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ExchangeHandler.class)), SingleDefinitions.single(new ProviderFactory((byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebInterface.class)), SingleDefinitions.single(new ProviderFactory((byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdKeyStore.class)), SingleDefinitions.single(new ProviderFactory((byte) 14)));
        // optimistic_scope and device_info_scope go through SingleDefinitions.single, unlike the
        // other ContextScope bindings, which use FactoryDefinitions.factory. They also receive
        // no pool.
        recoveryHandler.register(new BindingKey("optimistic_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 10)));
        // The two scope bindings here have qualifiers that no other ContextScope binding uses, so
        // they add new keys alongside the earlier scope keys.
        recoveryHandler.register(new BindingKey("device_info_scope", Reflection.getOrCreateKotlinClass(ContextScope.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkChecker.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(SuspendStep.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BillingClient2.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MediationType.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BillingConnector.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UserAgentProvider.class)), SingleDefinitions.single(new ProviderFactory((byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(CacheSizeCalculator.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(OutputInspector.class)), SingleDefinitions.single(new ProviderFactory((byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RequestRetrier.class)), SingleDefinitions.single(new ProviderFactory((byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TokenProvider.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FileCache.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdCacheHolder.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyCache.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ExtensionGateway.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MediationProviderResolver.class)), SingleDefinitions.single(new ProviderFactory((byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FlowCombiner.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MediationInfoProvider.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 28)));
        // SizeEstimator starts the handler-only ScopedFactoryB bindings. Bytes 2, 11 and 23 stay
        // with the pool-taking scopes at the top, and no ScopedFactoryB in this method uses byte
        // 12.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(SizeEstimator.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DataSource.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FileRegistry.class)), SingleDefinitions.single(new ProviderFactory((byte) 19)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ValueAdapter.class)), SingleDefinitions.single(new ProviderFactory((byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewayMonitor.class)), SingleDefinitions.single(new ProviderFactory((byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(YieldCalculator.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AppInfo.class)), SingleDefinitions.single(new ProviderFactory((byte) 22)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(IdentityResolver.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(HeaderBuilder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 5)));
        // ActionRunner, PlacementFilter, BidParser and WebBridge form a run of four
        // FactoryDefinitions.factory bindings with consecutive ScopedFactoryB bytes 7 to 10, set
        // among neighbours that use SingleDefinitions.single.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ActionRunner.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PlacementFilter.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BidParser.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebBridge.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 10)));
        // RequestInterceptor returns to ScopedFactory with byte 3, out of step with the
        // ScopedFactoryB bindings around it. ScopedFactoryB byte 3 on YieldCalculator pairs the
        // same byte with a different class, so the two do not clash.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RequestInterceptor.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdJobQueue.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 19)));
        // GatewayRouter starts the handler-only ScopedFactoryC bindings. Together with the three
        // pool-taking scopes, ScopedFactoryC is built with every byte from 0 to 29 exactly once.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewayRouter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(CampaignValidator.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 11)));
        // ResponseValidator, unlike the two ScopedFactoryC bindings before it, goes through
        // FactoryDefinitions.factory.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ResponseValidator.class)), FactoryDefinitions.factory(new ScopedFactoryC(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(CampaignInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MediaInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 21)));
        // SessionInfoMapper is the first ScopedFactoryH binding, with byte 0, and it uses the
        // factory helper. OperationJournal takes H byte 1 much later, and the closing run takes
        // bytes 2 to 20.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(SessionInfoMapper.class)), FactoryDefinitions.factory(new ScopedFactoryH(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ExtrasMapper.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 10)));
        // StateFetcher and PlacementLoader are factory bindings from ScopedFactoryF bytes 0 and
        // 11. NetworkEventSender and NetworkTaskRunner, just after them, are single bindings from
        // bytes 21 and 29.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(StateFetcher.class)), FactoryDefinitions.factory(new ScopedFactoryF(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PlacementLoader.class)), FactoryDefinitions.factory(new ScopedFactoryF(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkEventSender.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkTaskRunner.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 29)));
        // GatewaySession takes ScopedFactoryG byte 9, the one gap left between the pool-taking G
        // bytes near the top, and it uses the factory helper.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewaySession.class)), FactoryDefinitions.factory(new ScopedFactoryG(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventTimer.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TrackingInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ViewInspector.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ProductListener.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 11)));
        // ad_req is the first of four RequestSettings bindings and comes from ScopedFactory byte
        // 20. The other three, init_req, op_event_req and other_req, come later from
        // ScopedFactoryC bytes 1, 3 and 4.
        recoveryHandler.register(new BindingKey("ad_req", Reflection.getOrCreateKotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ProtoRequestSender.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewayEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PayloadDecoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(CampaignEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(InitEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(LoadEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PrivacyEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BatchFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DeviceFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FeatureFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(HeaderFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TrackingReporter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BillingType.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("init_req", Reflection.getOrCreateKotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AsyncSender.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 2)));
        // op_event_req and other_req use consecutive ScopedFactoryC bytes. Each RequestSettings
        // qualifier therefore has its own factory object, and only the qualifier separates the
        // four keys.
        recoveryHandler.register(new BindingKey("op_event_req", Reflection.getOrCreateKotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("other_req", Reflection.getOrCreateKotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FileSender.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MetricReporter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ValueEncoder.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DeviceCollector.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TokenFormatter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeepAliveChecker.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(VersionFormatter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(GatewayLogger.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkGuard.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 15)));
        // SessionDecoder is the only factory-helper binding among the handler-only ScopedFactoryC
        // bindings apart from ResponseValidator.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(SessionDecoder.class)), FactoryDefinitions.factory(new ScopedFactoryC(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyReader.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(HeartbeatKeeper.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(QueueBuffer.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PrivacyReader.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RequestDecorator.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventFormatter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(StorageInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 25)));
        // EventEmitter and, two lines later, UrlResolver break the ScopedFactoryC run with
        // byte-only ProviderFactory objects 23 and 24. The C run then continues with bytes 26, 28
        // and 29, since 27 belongs to omid_scope.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventEmitter.class)), SingleDefinitions.single(new ProviderFactory((byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdDataRequestEmitter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UrlResolver.class)), SingleDefinitions.single(new ProviderFactory((byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(VersionReader.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(OperativeEventRepository.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(LoadErrorReporter.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdRequestFactory.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 2)));
        // Clock2 comes from ProviderFactory byte 25, with no pool and no handler, between
        // ScopedFactoryD bytes 2 and 3.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(Clock2.class)), SingleDefinitions.single(new ProviderFactory((byte) 25)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FileMonitor.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkAdapter.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(HashCalculator.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventFilter.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(SessionProvider.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MetricsCollector.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 9)));
        // MetricsAggregator uses the factory helper, while the ScopedFactoryD bindings on either
        // side of it use the single helper.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MetricsAggregator.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AnalyticsNotifier.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ExecutionContext.class)), SingleDefinitions.single(new ProviderFactory((byte) 26)));
        // The three ExpiryRetryScheduler bindings differ only by the qualifiers universal,
        // diagnostics and operative. Each is a factory-helper binding from ScopedFactoryD, with
        // consecutive bytes 13, 14 and 15.
        recoveryHandler.register(new BindingKey("universal", Reflection.getOrCreateKotlinClass(ExpiryRetryScheduler.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("diagnostics", Reflection.getOrCreateKotlinClass(ExpiryRetryScheduler.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("operative", Reflection.getOrCreateKotlinClass(ExpiryRetryScheduler.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ShowHandler.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UpdateHandler.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebHandler.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(EventJournal.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PayloadGenerator.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UploadQueue.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BundleBuilder.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 25)));
        // The two PrivacyRules bindings, dev_consent_privacy_rules and legacy_privacy_rules, come
        // from byte-only ProviderFactory objects 27 and 28, the highest ProviderFactory bytes in
        // the method.
        recoveryHandler.register(new BindingKey("dev_consent_privacy_rules", Reflection.getOrCreateKotlinClass(PrivacyRules.class)), SingleDefinitions.single(new ProviderFactory((byte) 27)));
        recoveryHandler.register(new BindingKey("legacy_privacy_rules", Reflection.getOrCreateKotlinClass(PrivacyRules.class)), SingleDefinitions.single(new ProviderFactory((byte) 28)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BidExchange.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyTracker.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BatchLoader.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdUseCase.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 0)));
        // SdkContext is keyed by the sdk qualifier, not the empty one. It comes from
        // ScopedFactoryE byte 1.
        recoveryHandler.register(new BindingKey("sdk", Reflection.getOrCreateKotlinClass(SdkContext.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ArrayPool.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdBuilder.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 3)));
        // From KeepAliveTask through RefreshController every binding uses
        // FactoryDefinitions.factory except UrlBuilder.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeepAliveTask.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdSessionData.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdHandler.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AppWrapper.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DeviceTaskRunner.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(StateSynchronizer.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdLoadTracker.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UrlBuilder.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RefreshController.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 14)));
        // AdSlotProvider is a factory-helper binding from a LazyFactory that takes only byte 26.
        // LazyFactory bytes 24 and 25 were used at the top, and 27, 28 and 29 come later for
        // BannerDelegate, MemoryUsageMonitor and LogWriter.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdSlotProvider.class)), FactoryDefinitions.factory(new LazyFactory((byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NativeAdPlayerRecovery.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PlacementDirector.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(HistoryStore.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NotificationSender.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PlacementHandler.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TransactionNotifier.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(FlowInitializer.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyJournal.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(QueueInspector.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RequestJournal.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(KeyHandler.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(VersionHandler.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 28)));
        // OperationJournal takes ScopedFactoryH byte 1 in the middle of the E and F runs, well
        // before the closing H run.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(OperationJournal.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BidInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(QueryBuilder.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebBridgeConnector.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TokenSource.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(UrlEscaper.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(YieldEstimator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PrivacyFilter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DataSynchronizer.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(QueueHandler.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(JobInspector.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(YieldReporter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(PlacementGroup.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 14)));
        // BannerDelegate breaks the ScopedFactoryF run with LazyFactory byte 27, which takes no
        // handler.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BannerDelegate.class)), SingleDefinitions.single(new LazyFactory((byte) 27)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TaskAggregator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TimeBudget.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DownloadCoordinator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DataStoreAdapter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AttributeAdapter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(JobTracker.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TagGenerator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(NetworkFormatter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(LoadHandler.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 25)));
        // MemoryUsageMonitor and LogWriter take LazyFactory bytes 28 and 29, interleaved with
        // ScopedFactoryF bytes 27 and 28. With F byte 26 on a pool-taking binding, ScopedFactoryF
        // is built with every byte from 0 to 29 exactly once.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MemoryUsageMonitor.class)), SingleDefinitions.single(new LazyFactory((byte) 28)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ExecutorType.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(LogWriter.class)), SingleDefinitions.single(new LazyFactory((byte) 29)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(InstallTracker.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 28)));
        // ConfigFormatter takes ProviderFactory byte 0, the last ProviderFactory built in this
        // method.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ConfigFormatter.class)), SingleDefinitions.single(new ProviderFactory((byte) 0)));
        // VisibilityTracker is a factory-helper binding from ScopedFactoryG byte 0. With this
        // line, ScopedFactoryG has been built with every byte from 0 to 29 exactly once.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(VisibilityTracker.class)), FactoryDefinitions.factory(new ScopedFactoryG(recoveryHandler, (byte) 0)));
        // The closing run uses ScopedFactoryH with bytes 2 to 20 in order, all through the single
        // helper except MediaFactory. Counting bytes 0 and 1 used earlier, ScopedFactoryH takes
        // bytes 0 to 20, each once.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AnalyticsLogger.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(DiagnosticLogger.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(CacheTaskRunner.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AppComponent.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(StateSource.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(Transport.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BillingClientWrapper.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(LoadErrorHandler.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(BannerLoader.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(Scheduler.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ScopeContext.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdEventChannel.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(WebViewBridgeLauncher.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 14)));
        // MediaFactory is the only factory-helper binding in the closing ScopedFactoryH run.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(MediaFactory.class)), FactoryDefinitions.factory(new ScopedFactoryH(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(TokenConfig.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(RequestInfoProvider.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(AdDataConverter.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(OperativeEventSender.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 19)));
        // ConfigurationRepository is the last registration. module is assigned only after this
        // method returns, so anything added after this line still runs before the handler is
        // published.
        recoveryHandler.register(new BindingKey("", Reflection.getOrCreateKotlinClass(ConfigurationRepository.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 20)));
    }
}
