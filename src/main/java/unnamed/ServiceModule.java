package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;

/**
 * Holds one module, built and filled once during class initialization and exposed through module;
 * the class keeps no other state.
 */
public final class ServiceModule {
    public static final RecoveryHandler module;
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * below and exists while module is still null. The implicit constructor never reads module.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    static {
        // The handler is kept in a local and published only after registration finishes. Any
        // thread that reads module after class initialization sees every binding below.
        RecoveryHandler recoveryHandler = new RecoveryHandler((byte) 9);
        // The factory constructors run inside this call, while class initialization is still under
        // way. If one of them read ServiceModule.module here on the same thread, it would get null
        // rather than the handler being filled.
        registerBindings(recoveryHandler);
        module = recoveryHandler;
        GlobalState.instance = new GlobalState();
    }

    // Registers every binding of the module; the two definition helpers decide how each instance is provided.
    public static final void registerBindings(RecoveryHandler recoveryHandler) {
        // A null handler throws NullPointerException here, before the pool or any factory is
        // constructed.
        recoveryHandler.getClass();
        // Every factory constructed with parserHolderPool below receives this same object. That is
        // the three dispatchers, AppContext, the coroutine scopes, public_job, the .pb bindings
        // except gateway_cache.pb, the three ConfigMap bindings and NetworkStateType. State held
        // in the pool is therefore common to all of them. No factory registered after
        // NetworkStateType is given the pool.
        ParserHolderPool parserHolderPool = new ParserHolderPool((byte) 16);
        // Most keys in this method use an empty qualifier and are told apart only by their class.
        // Registering a second empty-qualifier key for a class already bound here gives a key
        // equal in both parts to the first one.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FetchOptions.class)), SingleDefinitions.single(new LazyFactory((byte) 24)));
        // The three SdkDispatcher bindings share the class and differ only in their qualifier
        // string, so a lookup must give the exact qualifier text to reach a particular one. The
        // main dispatcher comes from LazyFactory, while default and io come from ProviderFactory.
        // All three receive the shared pool.
        recoveryHandler.register(new BindingKey("main_dispatcher", KotlinClasses.kotlinClass(SdkDispatcher.class)), SingleDefinitions.single(new LazyFactory(parserHolderPool, (byte) 25)));
        recoveryHandler.register(new BindingKey("default_dispatcher", KotlinClasses.kotlinClass(SdkDispatcher.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 1)));
        recoveryHandler.register(new BindingKey("io_dispatcher", KotlinClasses.kotlinClass(SdkDispatcher.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 5)));
        // AppContext is one of the few unqualified bindings whose factory receives the shared
        // pool.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AppContext.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 8)));
        // The ContextScope bindings from here to omid_scope all go through
        // FactoryDefinitions.factory. Each also gets both the pool and the handler being filled.
        // At construction time, that handler holds only the bindings registered on the lines
        // above.
        recoveryHandler.register(new BindingKey("init_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("load_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("ad_refresh_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 22)));
        // Same class and constructor shape as the scopes above, but built by ScopedFactoryB. The
        // scope bindings are spread across ScopedFactory, ScopedFactoryB, ScopedFactoryC and
        // ScopedFactoryE. The byte argument, not the class, separates bindings that share a
        // factory class.
        recoveryHandler.register(new BindingKey("show_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryB(parserHolderPool, recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("transaction_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryB(parserHolderPool, recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("ilrd_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryE(parserHolderPool, recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("lifecycle_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactory(parserHolderPool, recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("get_token_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryB(parserHolderPool, recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("offerwall_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryC(parserHolderPool, recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("coherence_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryC(parserHolderPool, recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("omid_scope", KotlinClasses.kotlinClass(ContextScope.class)), FactoryDefinitions.factory(new ScopedFactoryC(parserHolderPool, recoveryHandler, (byte) 27)));
        // JobHandle is registered under a qualifier only, with no unqualified JobHandle binding in
        // this method.
        recoveryHandler.register(new BindingKey("public_job", KotlinClasses.kotlinClass(JobHandle.class)), FactoryDefinitions.factory(new ScopedFactoryD(parserHolderPool, recoveryHandler, (byte) 8)));
        // gateway_cache.pb has only a ProtoFileType binding and no ProtoSchemaType one. Unlike the
        // other .pb bindings, its factory is constructed without the pool.
        recoveryHandler.register(new BindingKey("gateway_cache.pb", KotlinClasses.kotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 19)));
        // From here to iap_transaction.pb, each .pb qualifier is registered twice, once for
        // ProtoSchemaType and once for ProtoFileType. The two keys share the string and differ
        // only in class. Renaming the qualifier on one side makes the pair stop matching.
        recoveryHandler.register(new BindingKey("privacy.pb", KotlinClasses.kotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryD(parserHolderPool, recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("privacy.pb", KotlinClasses.kotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryE(parserHolderPool, recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("privacy_fsm.pb", KotlinClasses.kotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryE(parserHolderPool, recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("privacy_fsm.pb", KotlinClasses.kotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryF(parserHolderPool, recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("native_configuration.pb", KotlinClasses.kotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryF(parserHolderPool, recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("native_configuration.pb", KotlinClasses.kotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryF(parserHolderPool, recoveryHandler, (byte) 26)));
        // glinfo.pb and the glinfo qualifier used for GlInfoStore further down are different
        // strings, so they form unrelated keys.
        recoveryHandler.register(new BindingKey("glinfo.pb", KotlinClasses.kotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("glinfo.pb", KotlinClasses.kotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 2)));
        // MaterialFileType is unqualified and its factory gets no pool, unlike the qualified file
        // bindings around it.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MaterialFileType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("iap_transaction.pb", KotlinClasses.kotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("iap_transaction.pb", KotlinClasses.kotlinClass(ProtoFileType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 5)));
        // webview_config.pb has a ProtoSchemaType binding but no ProtoFileType binding in this
        // method.
        recoveryHandler.register(new BindingKey("webview_config.pb", KotlinClasses.kotlinClass(ProtoSchemaType.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 6)));
        // The three ConfigMap bindings differ only by the qualifiers PUBLIC, PRIVATE and MEMORY.
        // These are upper case, unlike every other qualifier here, and lookups must match the case
        // exactly.
        recoveryHandler.register(new BindingKey("PUBLIC", KotlinClasses.kotlinClass(ConfigMap.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("PRIVATE", KotlinClasses.kotlinClass(ConfigMap.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("MEMORY", KotlinClasses.kotlinClass(ConfigMap.class)), SingleDefinitions.single(new ScopedFactoryG(parserHolderPool, recoveryHandler, (byte) 10)));
        // NetworkStateType is the last binding given parserHolderPool. Every factory after this
        // line receives either no argument besides its byte, or only the handler.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkStateType.class)), SingleDefinitions.single(new ProviderFactory(parserHolderPool, (byte) 2)));
        // From here on, ProviderFactory and LazyFactory instances get no handler. Any dependencies
        // they need cannot come from this handler through their constructor.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyValueStore.class)), SingleDefinitions.single(new ProviderFactory((byte) 3)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NativeLibrary.class)), SingleDefinitions.single(new ProviderFactory((byte) 4)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(HttpFetcher.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FetchResult.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 12)));
        // RemoteConfig goes through FactoryDefinitions.factory, while the bindings on either side
        // use SingleDefinitions.single. Switching the helper changes how every consumer of
        // RemoteConfig is provided.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RemoteConfig.class)), FactoryDefinitions.factory(new ScopedFactoryG(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AppInfoType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ConnectionType.class)), SingleDefinitions.single(new ProviderFactory((byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ClientType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FeatureType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 18)));
        // ModuleScopedFactory is used only for this binding.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(SessionType.class)), SingleDefinitions.single(new ModuleScopedFactory(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ModuleType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BindingType.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebType.class)), SingleDefinitions.single(new ProviderFactory((byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ErrorCollector.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(OperationCounter.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebGateway.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 25)));
        // This key's class is the one type here imported from outside package unnamed. Keys are
        // built from the Kotlin class, so a different class with the same simple name would form a
        // different key.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AndroidLifecycleDataSource.class)), SingleDefinitions.single(new ProviderFactory((byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdContentCache.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyProvider.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 27)));
        // ConfigurationSource is bound twice, as local here and as remote further down. There is
        // no unqualified ConfigurationSource binding.
        recoveryHandler.register(new BindingKey("local", KotlinClasses.kotlinClass(ConfigurationSource.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewayInterceptor.class)), SingleDefinitions.single(new ProviderFactory((byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PayloadInspector.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UserInfoStore.class)), SingleDefinitions.single(new ProviderFactory((byte) 11)));
        // ScopedFactory is constructed here with only the handler, whereas the scope bindings
        // above also passed the pool. In this method, no factory class receives the same byte
        // value twice across both of its constructor shapes, and every byte given to a factory
        // lies between 0 and 29.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewayHandler.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(JsonInterpreter.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("remote", KotlinClasses.kotlinClass(ConfigurationSource.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DeviceInfoProvider.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 6)));
        // GlInfoStore is reachable only through the glinfo qualifier.
        recoveryHandler.register(new BindingKey("glinfo", KotlinClasses.kotlinClass(GlInfoStore.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GeneralFlags.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventQueue.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ExchangeHandler.class)), SingleDefinitions.single(new ProviderFactory((byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebInterface.class)), SingleDefinitions.single(new ProviderFactory((byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdKeyStore.class)), SingleDefinitions.single(new ProviderFactory((byte) 14)));
        // optimistic_scope and device_info_scope go through SingleDefinitions.single, unlike the
        // other ContextScope bindings, which use FactoryDefinitions.factory. They also receive
        // no pool.
        recoveryHandler.register(new BindingKey("optimistic_scope", KotlinClasses.kotlinClass(ContextScope.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("device_info_scope", KotlinClasses.kotlinClass(ContextScope.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkChecker.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(SuspendStep.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BillingClient2.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MediationType.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BillingConnector.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UserAgentProvider.class)), SingleDefinitions.single(new ProviderFactory((byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(CacheSizeCalculator.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(OutputInspector.class)), SingleDefinitions.single(new ProviderFactory((byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RequestRetrier.class)), SingleDefinitions.single(new ProviderFactory((byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TokenProvider.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FileCache.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdCacheHolder.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyCache.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ExtensionGateway.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MediationProviderResolver.class)), SingleDefinitions.single(new ProviderFactory((byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FlowCombiner.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MediationInfoProvider.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(SizeEstimator.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DataSource.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FileRegistry.class)), SingleDefinitions.single(new ProviderFactory((byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ValueAdapter.class)), SingleDefinitions.single(new ProviderFactory((byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewayMonitor.class)), SingleDefinitions.single(new ProviderFactory((byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(YieldCalculator.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AppInfo.class)), SingleDefinitions.single(new ProviderFactory((byte) 22)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(IdentityResolver.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(HeaderBuilder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 5)));
        // ActionRunner, PlacementFilter, BidParser and WebBridge form a run of
        // FactoryDefinitions.factory bindings. The neighbouring ScopedFactoryB bindings use
        // single.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ActionRunner.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PlacementFilter.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BidParser.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebBridge.class)), FactoryDefinitions.factory(new ScopedFactoryB(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RequestInterceptor.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdJobQueue.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewayRouter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(CampaignValidator.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 11)));
        // ResponseValidator uses FactoryDefinitions.factory, while the other ScopedFactoryC
        // bindings around it use single.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ResponseValidator.class)), FactoryDefinitions.factory(new ScopedFactoryC(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(CampaignInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MediaInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 21)));
        // ScopedFactoryH appears only here and for OperationJournal, with bytes 0 and 1.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(SessionInfoMapper.class)), FactoryDefinitions.factory(new ScopedFactoryH(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ExtrasMapper.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(StateFetcher.class)), FactoryDefinitions.factory(new ScopedFactoryF(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PlacementLoader.class)), FactoryDefinitions.factory(new ScopedFactoryF(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkEventSender.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkTaskRunner.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewaySession.class)), FactoryDefinitions.factory(new ScopedFactoryG(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventTimer.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TrackingInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryG(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ViewInspector.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ProductListener.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 11)));
        // RequestSettings is bound under four qualifiers: ad_req here, then init_req, op_event_req
        // and other_req. There is no unqualified RequestSettings binding.
        recoveryHandler.register(new BindingKey("ad_req", KotlinClasses.kotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactory(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ProtoRequestSender.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewayEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PayloadDecoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(CampaignEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(InitEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(LoadEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PrivacyEncoder.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BatchFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DeviceFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FeatureFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(HeaderFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyFormatter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TrackingReporter.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BillingType.class)), SingleDefinitions.single(new ScopedFactoryB(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("init_req", KotlinClasses.kotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AsyncSender.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("op_event_req", KotlinClasses.kotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("other_req", KotlinClasses.kotlinClass(RequestSettings.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FileSender.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MetricReporter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ValueEncoder.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DeviceCollector.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TokenFormatter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeepAliveChecker.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(VersionFormatter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(GatewayLogger.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkGuard.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 15)));
        // SessionDecoder uses FactoryDefinitions.factory, while the ScopedFactoryC bindings around
        // it use single.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(SessionDecoder.class)), FactoryDefinitions.factory(new ScopedFactoryC(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyReader.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(HeartbeatKeeper.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(QueueBuffer.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PrivacyReader.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RequestDecorator.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventFormatter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(StorageInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventEmitter.class)), SingleDefinitions.single(new ProviderFactory((byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdDataRequestEmitter.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UrlResolver.class)), SingleDefinitions.single(new ProviderFactory((byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(VersionReader.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(OperativeEventRepository.class)), SingleDefinitions.single(new ScopedFactoryC(recoveryHandler, (byte) 29)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(LoadErrorReporter.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdRequestFactory.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(Clock2.class)), SingleDefinitions.single(new ProviderFactory((byte) 25)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FileMonitor.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkAdapter.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(HashCalculator.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventFilter.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(SessionProvider.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MetricsCollector.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 9)));
        // MetricsAggregator uses FactoryDefinitions.factory, while the ScopedFactoryD bindings
        // around it use single.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MetricsAggregator.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AnalyticsNotifier.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ExecutionContext.class)), SingleDefinitions.single(new ProviderFactory((byte) 26)));
        // ExpiryRetryScheduler is bound three times, as universal, diagnostics and operative. All
        // three use FactoryDefinitions.factory, and no unqualified binding exists.
        recoveryHandler.register(new BindingKey("universal", KotlinClasses.kotlinClass(ExpiryRetryScheduler.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("diagnostics", KotlinClasses.kotlinClass(ExpiryRetryScheduler.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("operative", KotlinClasses.kotlinClass(ExpiryRetryScheduler.class)), FactoryDefinitions.factory(new ScopedFactoryD(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ShowHandler.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UpdateHandler.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebHandler.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(EventJournal.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PayloadGenerator.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UploadQueue.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BundleBuilder.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 25)));
        // PrivacyRules has two bindings, dev_consent_privacy_rules and legacy_privacy_rules.
        // Neither factory receives the handler or the pool.
        recoveryHandler.register(new BindingKey("dev_consent_privacy_rules", KotlinClasses.kotlinClass(PrivacyRules.class)), SingleDefinitions.single(new ProviderFactory((byte) 27)));
        recoveryHandler.register(new BindingKey("legacy_privacy_rules", KotlinClasses.kotlinClass(PrivacyRules.class)), SingleDefinitions.single(new ProviderFactory((byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BidExchange.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyTracker.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BatchLoader.class)), SingleDefinitions.single(new ScopedFactoryD(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdUseCase.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 0)));
        // SdkContext is bound only under the sdk qualifier.
        recoveryHandler.register(new BindingKey("sdk", KotlinClasses.kotlinClass(SdkContext.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ArrayPool.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdBuilder.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 3)));
        // Most ScopedFactoryE bindings from here through PlacementHandler and FlowInitializer use
        // FactoryDefinitions.factory. AdBuilder, UrlBuilder, NativeAdPlayerRecovery, HistoryStore,
        // NotificationSender and TransactionNotifier are the singles among them.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeepAliveTask.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdSessionData.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdHandler.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AppWrapper.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DeviceTaskRunner.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(StateSynchronizer.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdLoadTracker.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UrlBuilder.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RefreshController.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 14)));
        // AdSlotProvider is the only LazyFactory binding registered through
        // FactoryDefinitions.factory. The other LazyFactory bindings use single.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdSlotProvider.class)), FactoryDefinitions.factory(new LazyFactory((byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NativeAdPlayerRecovery.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PlacementDirector.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(HistoryStore.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NotificationSender.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PlacementHandler.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TransactionNotifier.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 21)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(FlowInitializer.class)), FactoryDefinitions.factory(new ScopedFactoryE(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyJournal.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(QueueInspector.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RequestJournal.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 26)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(KeyHandler.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(VersionHandler.class)), SingleDefinitions.single(new ScopedFactoryE(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(OperationJournal.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BidInfoMapper.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 1)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(QueryBuilder.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebBridgeConnector.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TokenSource.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(UrlEscaper.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(YieldEstimator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PrivacyFilter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DataSynchronizer.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(QueueHandler.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(JobInspector.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(YieldReporter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(PlacementGroup.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BannerDelegate.class)), SingleDefinitions.single(new LazyFactory((byte) 27)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TaskAggregator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TimeBudget.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DownloadCoordinator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DataStoreAdapter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AttributeAdapter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 20)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(JobTracker.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 22)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TagGenerator.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 23)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(NetworkFormatter.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 24)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(LoadHandler.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 25)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MemoryUsageMonitor.class)), SingleDefinitions.single(new LazyFactory((byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ExecutorType.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 27)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(LogWriter.class)), SingleDefinitions.single(new LazyFactory((byte) 29)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(InstallTracker.class)), SingleDefinitions.single(new ScopedFactoryF(recoveryHandler, (byte) 28)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ConfigFormatter.class)), SingleDefinitions.single(new ProviderFactory((byte) 0)));
        // VisibilityTracker is the last registration and uses FactoryDefinitions.factory. Its
        // ScopedFactoryG byte, 0, is not used by any other ScopedFactoryG here.
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(VisibilityTracker.class)), FactoryDefinitions.factory(new ScopedFactoryG(recoveryHandler, (byte) 0)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AnalyticsLogger.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 2)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(DiagnosticLogger.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 3)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(CacheTaskRunner.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 4)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AppComponent.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 5)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(StateSource.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 6)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(Transport.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 7)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BillingClientWrapper.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 8)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(LoadErrorHandler.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 9)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(BannerLoader.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 10)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(Scheduler.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 11)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ScopeContext.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 12)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdEventChannel.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 13)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(WebViewBridgeLauncher.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 14)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(MediaFactory.class)), FactoryDefinitions.factory(new ScopedFactoryH(recoveryHandler, (byte) 15)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(TokenConfig.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 16)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(RequestInfoProvider.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 17)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(AdDataConverter.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 18)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(OperativeEventSender.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 19)));
        recoveryHandler.register(new BindingKey("", KotlinClasses.kotlinClass(ConfigurationRepository.class)), SingleDefinitions.single(new ScopedFactoryH(recoveryHandler, (byte) 20)));
    }
}
