/*
 * Acts as a lazy factory for one binding: the kind byte, fixed at construction, selects in invoke
 * which object is returned. Most kinds pass a class to RecoveryHandler.construct; kinds 1 and 5
 * return the kotlinx Default and IO dispatchers, and kind 8 looks up the registered I/O dispatcher
 * in ServiceModule.module. Nothing is cached here, so each invoke runs the chosen case again.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** Builds the ServiceModule bindings given to it; kind picks the binding. */
public final class ProviderFactory implements Function0<Object> {
    public final byte kind;

    public ProviderFactory(ParserHolderPool pool, byte kind) {
        this.kind = kind;
    }

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 28 are handled; any other value reaches default and throws
        // IllegalStateException naming the kind.
        switch (kind) {
            case 0:
                return RecoveryHandler.construct(null, ConfigFormatter.class);
            case 1:
                // Dispatchers.getDefault and getIO return process-wide singletons, so every call
                // yields the same dispatcher.
                return kotlinx.coroutines.Dispatchers.getDefault();
            case 2:
                return RecoveryHandler.construct(null, NetworkStateType.class);
            case 3:
                return RecoveryHandler.construct(null, KeyValueStore.class);
            case 4:
                // A new NativeLibrary is made on each call, given a class name as a plain string.
                return new NativeLibrary("org.chromium.net.CronetEngine");
            case 5:
                return kotlinx.coroutines.Dispatchers.getIO();
            case 6:
                return RecoveryHandler.construct(null, ConnectionType.class);
            case 7:
                return RecoveryHandler.construct(null, WebType.class);
            case 8:
                // Resolves the binding named io_dispatcher for SdkDispatcher and casts it to
                // CoroutineDispatcher, so a binding of another type throws ClassCastException
                // here; a new AppContext is made each time.
                return new AppContext((kotlinx.coroutines.CoroutineDispatcher) ServiceModule.module.resolve("io_dispatcher", Reflection.getOrCreateKotlinClass(SdkDispatcher.class)));
            case 9:
                return RecoveryHandler.construct(null, AndroidLifecycleDataSource.class);
            case 10:
                return RecoveryHandler.construct(null, GatewayInterceptor.class);
            case 11:
                return RecoveryHandler.construct(null, UserInfoStore.class);
            case 12:
                return RecoveryHandler.construct(null, ExchangeHandler.class);
            case 13:
                return RecoveryHandler.construct(null, WebInterface.class);
            case 14:
                return RecoveryHandler.construct(null, AdKeyStore.class);
            case 15:
                return RecoveryHandler.construct(null, UserAgentProvider.class);
            case 16:
                return RecoveryHandler.construct(null, OutputInspector.class);
            case 17:
                return RecoveryHandler.construct(null, RequestRetrier.class);
            case 18:
                return RecoveryHandler.construct(null, MediationProviderResolver.class);
            case 19:
                return RecoveryHandler.construct(null, FileRegistry.class);
            case 20:
                return RecoveryHandler.construct(null, ValueAdapter.class);
            case 21:
                return RecoveryHandler.construct(null, GatewayMonitor.class);
            case 22:
                return RecoveryHandler.construct(null, AppInfo.class);
            case 23:
                return RecoveryHandler.construct(null, EventEmitter.class);
            case 24:
                return RecoveryHandler.construct(null, UrlResolver.class);
            case 25:
                return RecoveryHandler.construct(null, Clock2.class);
            case 26:
                return RecoveryHandler.construct(null, ExecutionContext.class);
            case 27:
                return RecoveryHandler.construct(null, PrivacyRules.class);
            case 28:
                return RecoveryHandler.construct(null, PrivacyRules.class);
            default:
                throw new IllegalStateException("ProviderFactory kind " + kind);
        }
    }
}
