/*
 * Marks configuration as initialized by writing true under a flag key to private preferences and
 * saving it. create copies the lambda onto a new continuation, and invoke runs that copy at once
 * with Unit as the input.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigInitCoroutine extends AbstractSuspendLambda implements SuspendCallable {
   public final AppConfigHolder owner;

   public ConfigInitCoroutine(AppConfigHolder owner, CoroutineContinuation completion) {
      super(1, completion);
      this.owner = owner;
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation completion) {
      return new ConfigInitCoroutine(this.owner, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      ConfigInitCoroutine coroutine = (ConfigInitCoroutine) this.create((CoroutineContinuation) completion);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumed result before any preference is written.
      ResultHolder.throwOnFailure(result);
      AppConfig config = this.owner.appConfig;
      PreferenceEditor editor = PreferenceStores.edit(PreferenceScope.PRIVATE);
      editor.set("configuration.hasInitialized", Boolean.TRUE);
      editor.save();
      return Unit.INSTANCE;
   }
}
