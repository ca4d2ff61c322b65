/*
 * Lazily builds one store per holder and caches it in the scope field. The check and the
 * assignment run under the holder's monitor, so concurrent first callers get the same store. The
 * store's coroutine scope joins the given context with an extra element.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class LazyScopeHolder {
   public ScopedStore scope;
   public final FetchOptions source;
   public final ScopeContext context;

   public LazyScopeHolder(FetchOptions source, ScopeContext context) {
      this.source = source;
      this.context = context;
   }

   public final ScopedStore getOrCreateScope() {
      ScopedStore current;
      synchronized (this) {
         current = this.scope;
         if (current == null) {
            // Created once, on first use.
            current = StoreFactory.create(new RequestHolder((byte) 8), new TaggedValue(new TaggedProducer((byte) 11), (byte) 7), null, CoroutineScopeKt.CoroutineScope(this.context.plus(new ContextElement())), new DispatchingSupplier(this, (byte) 24), 4);
            this.scope = current;
            return current;
         }
      }

      return current;
   }
}
