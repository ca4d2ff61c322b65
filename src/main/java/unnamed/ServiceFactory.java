/*
 * Builds a new service object on each get call, choosing among three service classes and their
 * settings by the variant byte. Every branch reads the context supplier anew and casts the fixed
 * dependency instance to the settings type that branch expects; the third supplier is read as an
 * executor or, for variants 1 and 3, cast to a storage supplier. A supplier or dependency of the
 * wrong type for a variant therefore fails with ClassCastException only when get is called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceProvider {
    /**
     * Values 0 to 4 each have their own branch in get; any other value, including negatives, takes
     * the default branch.
     */
    public final byte variant;
    public final ContextProvider contextSupplier;
    public final FixedInstance dependencySupplier;
    public final ScopedProvider executorSupplier;

    public ServiceFactory(ContextProvider contextSupplier, FixedInstance dependencySupplier, ScopedProvider executorSupplier, byte variant) {
        this.variant = variant;
        this.contextSupplier = contextSupplier;
        this.dependencySupplier = dependencySupplier;
        this.executorSupplier = executorSupplier;
    }

    // Builds the service selected by the variant byte.
    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Context context = (Context) contextSupplier.get();
                ServiceConfig dep = (ServiceConfig) dependencySupplier.instance;
                Executor executor = (Executor) executorSupplier.get();
                return new ExecutorBackedService(context, dep, executor, (byte) 1);
            }
            case 1: {
                Context context = (Context) contextSupplier.get();
                // executorSupplier must really be a StorageSupplier for this variant, or this cast
                // throws.
                StorageHandle storage = ((StorageSupplier) executorSupplier).supply();
                ServiceSettings dep = (ServiceSettings) dependencySupplier.instance;
                // The clock comes from a static holder rather than a constructor argument and is
                // checked before the service is built.
                ClockSource clock = ClockHolder.instance;
                NullChecks.requireNonNull(clock);
                return new StorageBackedService(context, storage, dep, clock);
            }
            case 2: {
                Context context = (Context) contextSupplier.get();
                ServiceOptions dep = (ServiceOptions) dependencySupplier.instance;
                Executor executor = (Executor) executorSupplier.get();
                return new ExecutorBackedService(context, dep, executor, (byte) 2);
            }
            case 3: {
                Context context = (Context) contextSupplier.get();
                ServiceOptions dep = (ServiceOptions) dependencySupplier.instance;
                StorageHandle storage = ((StorageSupplier) executorSupplier).supply();
                return new StorageBackedService(context, dep, storage);
            }
            case 4: {
                Context context = (Context) contextSupplier.get();
                Executor executor = (Executor) executorSupplier.get();
                ServiceParams dep = (ServiceParams) dependencySupplier.instance;
                // Variant 4 and the default branch build the same service type, differing only in
                // the trailing byte 0 or 1.
                return new BackgroundService(context, executor, dep, (byte) 0);
            }
            default: {
                Context context = (Context) contextSupplier.get();
                Executor executor = (Executor) executorSupplier.get();
                ServiceParams dep = (ServiceParams) dependencySupplier.instance;
                return new BackgroundService(context, executor, dep, (byte) 1);
            }
        }
    }

    /**
     * Same fields as the first constructor with the two suppliers in swapped parameter order, so
     * get behaves identically for either form.
     */
    public ServiceFactory(ContextProvider contextSupplier, ScopedProvider executorSupplier, FixedInstance dependencySupplier, byte variant) {
        this.variant = variant;
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
        this.dependencySupplier = dependencySupplier;
    }
}
