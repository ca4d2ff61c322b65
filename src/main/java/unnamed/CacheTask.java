/*
 * A suspend lambda, run by CacheTaskRunner, that copies one file into the cache directory. Its
 * outcome goes to the SuspendProbe in result rather than to the coroutine's return value, which is
 * always Unit. Whoever waits on the probe receives either the cached File or the exception. create
 * clones the task for a new completion, and invoke starts that clone.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies source into the cache directory under key and completes result with the cached file,
 * or with the failure.
 */
public final class CacheTask extends AbstractSuspendLambda implements Function2 {
    public final CacheSizeCalculator calculator;
    public final File source;
    public final String key;
    public final String path;
    public final SuspendProbe result;

    public CacheTask(CacheSizeCalculator calculator, File source, String key, String path, SuspendProbe result, CoroutineContinuation completion) {
        // Arity 2 matches Function2: one scope argument plus the continuation.
        super(2, completion);
        this.calculator = calculator;
        this.source = source;
        this.key = key;
        this.path = path;
        this.result = result;
    }

    @Override
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        return new CacheTask(calculator, source, key, path, result, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation runs a fresh copy, so the continuation state never lives on this
        // instance.
        return ((CacheTask) create(scope, (CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object data) {
        // If the coroutine was resumed with a failure, this rethrows it before any file work
        // begins.
        ResultChecks.throwOnFailure(data);
        try {
            if (!source.isFile()) {
                throw new IOException("Nothing to cache for " + path + " at " + source);
            }
            File dir = calculator.cacheDir.getValue();
            // mkdirs is tried only when the directory is missing, because it returns false for a
            // directory that already exists.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create cache directory " + dir);
            }
            File target = new File(dir, key);
            // REPLACE_EXISTING overwrites an older file with the same key instead of failing.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            result.complete(target);
        } catch (Throwable e) {
            // Any Throwable, whether from I/O or not, completes the probe exceptionally, so a
            // waiter is always released.
            result.completeExceptionally(e);
        }
        return Unit.INSTANCE;
    }
}
