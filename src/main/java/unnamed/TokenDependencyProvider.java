/*
 * Produces one object per call, chosen by kind. Kinds 4 and 5 build a new logger on every call,
 * and every other kind resolves a class through ServiceModule.module under an empty name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Makes one dependency of a token generator: kind 4 the analytics logger, kind 5 the diagnostic
 * logger. Kinds 1 to 3 (token config, token provider, SDK init state) are looked up in the SDK's DI
 * container.
 */
public final class TokenDependencyProvider implements Function0<Object> {
    public final byte kind;

    public TokenDependencyProvider(TokenGenerator generator, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new AnalyticsLogger();
            case 5:
                return new DiagnosticLogger("UnityAds");
            default:
                // Kind 1 maps to TokenConfig and kind 2 to TokenProvider. Any other value,
                // including 3 or 0, maps to StateSource.
                Class<?> type = kind == 1 ? TokenConfig.class : kind == 2 ? TokenProvider.class : StateSource.class;
                return ServiceModule.module.resolve("", Reflection.getOrCreateKotlinClass(type));
        }
    }
}
