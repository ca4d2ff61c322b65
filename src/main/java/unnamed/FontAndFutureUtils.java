/*
 * Finds a device's emoji font provider and chains steps onto SignalFutures. createFontProvider
 * queries content providers for the emoji font action and keeps only system apps. It wraps the
 * first match's authority, package and signing certificates in a FontRequest behind a
 * FontRequestLoader. map, flatMap and catching each return a new FluentResult fed by a completion
 * listener on the input. Their step runs through runStep on the given executor, which turns any
 * throw into a failure, so the returned future always completes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Finds the emoji font provider, and chains steps onto futures.
 */
public final class FontAndFutureUtils {
    private static final String EMOJI_FONT_ACTION = "androidx.content.action.LOAD_EMOJI_FONT";
    private static final String EMOJI_FONT_QUERY = "emojicompat-emoji-font";

    /**
     * The first system app that offers the emoji font as a content provider, or null when there
     * is none or its signatures cannot be read.
     */
    public static FontProviderHolder createFontProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra match options; an empty list simply falls through to the null
        // at the end.
        List<ResolveInfo> matches = packageManager.queryIntentContentProviders(new Intent(EMOJI_FONT_ACTION), 0);
        for (ResolveInfo match : matches) {
            ProviderInfo provider = match.providerInfo;
            // Providers outside system apps are skipped, so an ordinary installed app cannot
            // supply the font.
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                // Every signature of the package is collected; FontRequest takes a list of
                // certificate sets, and singletonList below makes these one set.
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                List<byte[]> certificates = new ArrayList<>();
                for (Signature signature : signatures) {
                    certificates.add(signature.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName, EMOJI_FONT_QUERY,
                        Collections.singletonList(certificates));
                return new FontProviderHolder(new FontRequestLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                // The loop stops here on a missing package instead of trying later providers.
                return null;
            }
        }
        return null;
    }

    /**
     * Returns a result that is already complete with value.
     */
    public static FluentResult immediate(Object value) {
        FluentResult result = new FluentResult();
        result.complete(value);
        return result;
    }

    /** When input succeeds, the result is function's value for it (run on executor). */
    public static FluentResult map(SignalFuture input, Function function, Executor executor) {
        FluentResult result = new FluentResult();
        AdFuture.of(input).whenComplete((value, error) -> {
            // A failed input fails the result with the same error, and function is never called.
            if (error != null) {
                result.completeExceptionally(error);
                return;
            }
            // function runs on executor, not on the thread that completed input; if it throws,
            // runStep fails the result.
            runStep(result, executor, () -> result.complete(function.apply(value)));
        });
        return result;
    }

    /** When input succeeds, the result takes the outcome of the future function gives for it. */
    public static FluentResult flatMap(SignalFuture input, Function function, Executor executor) {
        FluentResult result = new FluentResult();
        AdFuture.of(input).whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
                return;
            }
            // The outer result settles only when the future that function returns completes, and
            // it takes that future's value or error.
            runStep(result, executor, () -> AdFuture.of((SignalFuture) function.apply(value)).whenComplete(result::settle));
        });
        return result;
    }

    /** When input fails with a failure of type, the result is fallback's value for the failure. */
    public static FluentResult catching(SignalFuture input, Class<? extends Throwable> type, Function fallback, Executor executor) {
        FluentResult result = new FluentResult();
        AdFuture.of(input).whenComplete((value, error) -> {
            // Successes and failures of other types pass through unchanged. With type IOException,
            // for example, an IllegalStateException reaches the result as it is, while an
            // IOException or a subclass goes to fallback.
            if (error == null || !type.isInstance(error)) {
                result.settle(value, error);
                return;
            }
            runStep(result, executor, () -> result.complete(fallback.apply(error)));
        });
        return result;
    }

    /** Runs step on executor; anything it or the executor throws fails result. */
    static void runStep(AdFuture result, Executor executor, Runnable step) {
        // The inner catch covers step throwing on the executor thread. The outer catch covers
        // execute refusing the task, for example with a RejectedExecutionException from a
        // shut-down executor. Without either one, the result would never complete.
        try {
            executor.execute(() -> {
                try {
                    step.run();
                } catch (Throwable t) {
                    result.completeExceptionally(t);
                }
            });
        } catch (RuntimeException e) {
            result.completeExceptionally(e);
        }
    }
}
