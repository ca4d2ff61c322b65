/*
 * Packs thirteen separate coroutine bodies into one suspend-lambda class, and the mode byte given
 * to the constructor picks which body runs. invoke builds a fresh instance through create, which
 * copies secondary and tertiary and, depending on mode, either carries over primary or stores the
 * receiver there, then calls invokeSuspend with Unit. invokeSuspend works as a one-step state
 * machine. On first entry resumed is false, so the branch sets it to true just before its
 * suspending call and returns the suspension marker if that call suspends. On re-entry the resumed
 * path checks the delivered result and finishes, reading any state that was saved in primary.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.InputEvent
import androidx.work.CoroutineWorker
import com.google.android.gms.net.CronetProviderInstaller
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/**
 * Suspend lambda shared by several call sites; [mode] selects which body runs.
 */
class AdsLifecycleCoroutine : AbstractSuspendLambda, TwoArgFunction {

  /**
   * False until a body reaches its suspending call; invokeSuspend reads it to tell a first entry
   * from a resumption that carries the call's result.
   */
  @JvmField
  var resumed: Boolean = false

  /**
   * Chooses the body in create, invoke and invokeSuspend. Values 0 to 11 have their own branch;
   * any other value reaches the last branch, which create tags as 12.
   */
  @JvmField
  val mode: Byte

  /**
   * Holds either the invoke receiver that create copies in or a value passed to the constructor.
   * Modes 6, 8, 9 and 10 overwrite it before suspending so that their resumed branch can read it
   * back.
   */
  @JvmField
  var primary: Any?

  @JvmField
  val secondary: Any?

  @JvmField
  val tertiary: Any?

  constructor(primary: Any?, secondary: Any?, tertiary: Any?, completion: CoroutineContinuation?, mode: Byte) : super(2, completion) {
    // Arity 2 given to the superclass matches the receiver-plus-continuation shape of invoke.
    this.mode = mode
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
  }

  /**
   * Used by modes whose receiver arrives later; create fills primary after construction in those
   * cases.
   */
  constructor(secondary: Any?, tertiary: Any?, completion: CoroutineContinuation?, mode: Byte) : super(2, completion) {
    this.mode = mode
    this.primary = null
    this.secondary = secondary
    this.tertiary = tertiary
  }

  companion object {
    /**
     * Offers the event to the producer channel without suspending. Any Throwable raised while
     * sending is logged with only its class name and is not rethrown to the caller.
     */
    @JvmStatic
    fun observeLifecycle(scope: ProducerScope<LifecycleEvent>, holder: EventBusHolder, event: LifecycleEvent) {
      try {
        scope.trySend(event)
      } catch (e: Throwable) {
        holder.logger.error("Unity Ads failed to observe the activity lifecycle: " + e.javaClass.name, null)
      }
    }
  }

  /**
   * Modes 1, 3 and 11 carry over this.primary, and modes 6 and 10 leave primary null; every other
   * mode stores value as primary. The casts fix each argument's type per mode, so a holder of the
   * wrong type throws ClassCastException here rather than later inside the body.
   */
  override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
    val mode = this.mode
    val tertiary = this.tertiary
    val secondary = this.secondary
    when (mode.toInt()) {
      0 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as Application, tertiary as EventBusHolder, completion, 0.toByte())
        coroutine.primary = value
        return coroutine
      }
      1 -> return AdsLifecycleCoroutine(primary as EventUploader, secondary as UploadRequest, tertiary as ArrayList<*>, completion, 1.toByte())
      2 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as EngineType, tertiary as HttpFetcher, completion, 2.toByte())
        coroutine.primary = value
        return coroutine
      }
      3 -> return AdsLifecycleCoroutine(primary as MeasurementRegistrar, secondary as MeasurementManager, tertiary as Uri, completion, 3.toByte())
      4 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as FlowCollectorTarget, tertiary as AdRequestMessage, completion, 4.toByte())
        coroutine.primary = value
        return coroutine
      }
      5 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as StateStore, tertiary as StateUpdate, completion, 5.toByte())
        coroutine.primary = value
        return coroutine
      }
      6 -> return AdsLifecycleCoroutine(secondary as JobFuture, tertiary as CoroutineWorker, completion, 6.toByte())
      7 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as EventPublisher, tertiary as OutgoingEvent, completion, 7.toByte())
        coroutine.primary = value
        return coroutine
      }
      8 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as SourceFlow, tertiary as ItemCallback, completion, 8.toByte())
        coroutine.primary = value
        return coroutine
      }
      9 -> {
        val coroutine = AdsLifecycleCoroutine(secondary as FullScreenWebViewDisplay, tertiary as ResumableContinuation, completion, 9.toByte())
        coroutine.primary = value
        return coroutine
      }
      10 -> return AdsLifecycleCoroutine(secondary as RevenueEventHandler, tertiary as Bundle, completion, 10.toByte())
      11 -> return AdsLifecycleCoroutine(primary as MeasurementApi, secondary as Uri, tertiary as InputEvent, completion, 11.toByte())
      else -> {
        val coroutine = AdsLifecycleCoroutine(secondary as EventDispatcher, tertiary as OutgoingEvent, completion, 12.toByte())
        coroutine.primary = value
        return coroutine
      }
    }
  }

  /**
   * Mode 0 expects a Function2 receiver and mode 8 a FlowCollectorTarget; every other mode
   * expects a Scope. Mode 6 discards the body's result and always returns Unit.
   */
  override fun invoke(receiver: Any?, completion: Any?): Any? {
    val mode = this.mode
    val unit = Unit
    when (mode.toInt()) {
      // Mode 0's receiver is the producer scope that the lifecycle callbacks send events into.
      0 -> return (create(receiver as ProducerScope<*>, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      1 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      2 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      3 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      4 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      5 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      6 -> {
        (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
        return unit
      }
      7 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      8 -> return (create(receiver as FlowCollectorTarget, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      9 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      10 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      11 -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
      else -> return (create(receiver as Scope, completion as CoroutineContinuation) as AdsLifecycleCoroutine).invokeSuspend(unit)
    }
  }

  /**
   * Every branch sets resumed to true immediately before its suspending call. When the
   * continuation is resumed with that call's result, the branch therefore takes its resumed path
   * and passes the result through ResultUtils.check before it completes.
   */
  override fun invokeSuspend(result: Any?): Any? {
    var result = result
    val mode = this.mode
    var unit: Any? = Unit
    val tertiary = this.tertiary
    // Call results are compared with this marker by identity. Returning it tells the caller the
    // body suspended and will be resumed later with its result.
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val secondary = this.secondary
    when (mode.toInt()) {
      // Registers activity lifecycle callbacks that forward into the producer scope, then suspends
      // in awaitClose until the channel closes. The LifecycleUnregisterBlock passed to awaitClose
      // is given the same application and callbacks instance.
      0 -> {
        val application = secondary as Application
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            ResultUtils.check(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          ResultUtils.check(result)
          val scope = primary as ProducerScope<LifecycleEvent>
          val callbacks = ActivityLifecycleForwarder(scope, tertiary as EventBusHolder)
          application.registerActivityLifecycleCallbacks(callbacks)
          val unregister = LifecycleUnregisterBlock(application, callbacks, 1.toByte())
          resumed = true
          if (ProducerScopes.awaitClose(scope, unregister, this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      // Uploads the list through the uploader's client. Any non-cancellation Throwable, whether
      // thrown by the first call or delivered on resumption, is wrapped in Failure.
      // CancellationException is rethrown, so cancellation still propagates.
      1 -> {
        val wasResumed = resumed
        if (wasResumed) {
          if (!wasResumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          result = try {
            ResultUtils.check(result)
            result
          } catch (e: CancellationException) {
            throw e
          } catch (e2: Throwable) {
            Failure(e2)
          }
        } else {
          ResultUtils.check(result)
          val uploader = primary as EventUploader
          val request = secondary as UploadRequest
          val list = tertiary as ArrayList<*>
          result = try {
            val client = uploader.client
            resumed = true
            val sent = client.upload(request, list, this)
            if (sent === suspended) {
              return suspended
            }
            sent
          } catch (e: CancellationException) {
            throw e
          } catch (e2: Throwable) {
            Failure(e2)
          }
        }
        // For example, if upload throws an IOException the branch returns false instead of
        // propagating the exception; a successful result is returned unchanged.
        val fallback: Any = false
        return if (result is Failure) fallback else result
      }
      // Picks an HTTP client by engine ordinal. Ordinal 2 returns a DefaultHttpClient and ordinal
      // 3 returns createOkHttpFetcher, neither of which suspends. Any other ordinal tries the
      // Cronet provider install and falls back to createOkHttpFetcher when no application context
      // is stored.
      2 -> {
        val engineType = secondary as EngineType
        val fetcher = tertiary as HttpFetcher
        val fetchContext = fetcher.context
        val wasResumed = resumed
        if (wasResumed) {
          if (!wasResumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultUtils.check(result)
        } else {
          ResultUtils.check(result)
          primary as Scope
          val ordinal = engineType.ordinal
          if (ordinal == 2) {
            return DefaultHttpClient(fetchContext)
          }
          if (ordinal == 3) {
            return fetcher.createOkHttpFetcher()
          }
          val appContext: Context? = AppContextHolder.context
          if (appContext == null) {
            LogUtil.error("AndroidHttpClientProvider: ApplicationContext not initialized", null)
            return fetcher.createOkHttpFetcher()
          }
          resumed = true
          // The cancellable continuation is handed to EngineInstallListener, which runs on the
          // fetch context's executor. getResult yields the marker while installation is pending,
          // and the value arrives later through the resumed branch as a FetchResult.
          val continuation = ResumableContinuation(1, ContinuationIntrinsics.intercepted(this))
          continuation.initCancellability()
          CronetProviderInstaller.installProvider(appContext).addOnCompleteListener(
            fetchContext.executor.asExecutor(),
            EngineInstallListener(fetcher, appContext, continuation, fetchContext, engineType),
          )
          result = continuation.getResult()
          if (result === suspended) {
            return suspended
          }
        }
        return result as FetchResult
      }
      // Registers the URI with the measurement manager, passing null as the third argument. The
      // branch returns Unit, or the marker while registration is pending.
      3 -> {
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            ResultUtils.check(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          ResultUtils.check(result)
          primary as MeasurementRegistrar
          val manager = secondary as MeasurementManager
          val uri = tertiary as Uri
          resumed = true
          if (MeasurementRegistrar.register(manager, uri, null, this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      // Starts a producer coroutine that runs ProduceBlock for the message, then pipes the
      // producer's channel into the collector with emitAll.
      4 -> {
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            ResultUtils.check(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          ResultUtils.check(result)
          val scope = primary as Scope
          val collector = secondary as FlowCollectorTarget
          val message = tertiary as AdRequestMessage
          val producer: ProducerCoroutine
          when (message.kind) {
            // Kind 1 always uses its capacity unchanged, suspends on overflow and starts with
            // DEFAULT.
            1 -> {
              val flowContext = message.context
              val capacity = message.capacity
              val block = ProduceBlock(message, null, 8.toByte())
              val channel = Channels.create(capacity, 4, BufferOverflow.SUSPEND)
              val producerContext = ContextUtils.newCoroutineContext(scope, flowContext)
              producer = ProducerCoroutine(producerContext, channel)
              producer.start(CoroutineStart.DEFAULT, producer, block)
            }
            else -> {
              val flowContext = message.context
              val capacity = message.capacity
              // Every other kind remaps capacity and uses the message's own overflow policy with
              // an ATOMIC start. For example, a capacity of -3 becomes -2 before Channels.create,
              // while a capacity of 64 passes through unchanged.
              val adjusted = if (capacity == -3) -2 else capacity
              val overflow = message.overflow
              val block = ProduceBlock(message, null, 8.toByte())
              val channel = Channels.create(adjusted, 4, overflow)
              val producerContext = ContextUtils.newCoroutineContext(scope, flowContext)
              producer = ProducerCoroutine(producerContext, channel)
              producer.start(CoroutineStart.ATOMIC, producer, block)
            }
          }
          resumed = true
          val emitted = FlowEmitter.emitAll(collector, producer, true, this)
          // emitAll's return value matters only when it is the marker; any other value collapses
          // to Unit.
          if ((if (emitted !== suspended) unit else emitted) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      // Applies the update to the store. Any Throwable, whether thrown synchronously or delivered
      // on resumption, is caught here. The outcome is wrapped in ResultHolder either way.
      5 -> {
        val wasResumed = resumed
        val outcome: Any?
        if (wasResumed) {
          if (!wasResumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          outcome = try {
            ResultUtils.check(result)
            unit
          } catch (e: Throwable) {
            Failure(e)
          }
        } else {
          ResultUtils.check(result)
          primary as Scope
          val store = secondary as StateStore
          val update = tertiary as StateUpdate
          outcome = try {
            resumed = true
            if (store.update(this, update) === suspended) {
              return suspended
            }
            unit
          } catch (e: Throwable) {
            Failure(e)
          }
        }
        // For example, if update throws IllegalStateException, exceptionOrNull yields that
        // exception and the holder wraps ClosedState holding it instead of Unit.
        if (outcome is Failure) {
          val error = Results.exceptionOrNull(outcome)
          unit = ClosedState(error)
        }
        return ResultHolder(unit)
      }
      6 -> {
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            val job = primary as JobFuture
            ResultUtils.check(result)
            job.future.set(result)
            return unit
          }
          Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        } else {
          ResultUtils.check(result)
          primary = secondary as JobFuture
          resumed = true
          Errors.illegalState("Not implemented")
        }
        return null
      }
      // Sends the event through the publisher's sender together with the provider's current scope
      // value. A Throwable from the send, whether thrown or delivered on resumption, is swallowed
      // and the branch returns Unit. The first ResultUtils.check sits outside the try.
      7 -> {
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            try {
              ResultUtils.check(result)
            } catch (e: Throwable) {
              // failures are ignored
            }
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          ResultUtils.check(result)
          primary as Scope
          val publisher = secondary as EventPublisher
          val event = tertiary as OutgoingEvent
          try {
            val sender = publisher.sender
            val scopeValue = publisher.scopeProvider.current()
            resumed = true
            if (sender.send(event, scopeValue, this) === suspended) {
              unit = suspended
            }
          } catch (e: Throwable) {
            // failures are ignored
          }
        }
        return unit
      }
      // Collects the source through an AbortingCollector that wraps the callback and the target. A
      // FlowAbortedException is absorbed only when its owner is this exact collector instance,
      // compared by identity. In that case the branch checks that the coroutine is still active
      // and returns Unit. An exception owned by any other collector is rethrown so that an
      // enclosing collection sees it.
      8 -> {
        val wasResumed = resumed
        val collector: AbortingCollector
        val aborted: FlowAbortedException
        if (wasResumed) {
          if (!wasResumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          collector = primary as AbortingCollector
          aborted = try {
            ResultUtils.check(result)
            return unit
          } catch (e: FlowAbortedException) {
            e
          }
        } else {
          ResultUtils.check(result)
          val target = primary as FlowCollectorTarget
          val source = secondary as SourceFlow
          val callback = tertiary as ItemCallback
          collector = AbortingCollector(callback, target)
          aborted = try {
            // Saved in primary so that the resumed branch compares the exception's owner against
            // the same collector instance.
            primary = collector
            resumed = true
            if (source.collect(collector, this) === suspended) {
              unit = suspended
            }
            return unit
          } catch (e: FlowAbortedException) {
            e
          }
        }
        if (aborted.owner !== collector) {
          throw aborted
        }
        context.ensureActive()
        return unit
      }
      // Emits a DisplayEvent built from the display's g field into the shared flow. requireNonNull
      // throws NullPointerException if g is null. After the emission, the branch resumes the
      // waiting ResumableContinuation with Unit.
      9 -> {
        val wasResumed = resumed
        val scope: Scope
        if (wasResumed) {
          if (!wasResumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          scope = primary as Scope
          ResultUtils.check(result)
        } else {
          ResultUtils.check(result)
          scope = primary as Scope
          val events = DisplayEvents.flow
          val event = DisplayEvent(Objects.requireNonNull((secondary as FullScreenWebViewDisplay).g))
          primary = scope
          resumed = true
          if (events.emit(event, this) === suspended) {
            return suspended
          }
        }
        // If the scope was cancelled during the emission, ensureActive throws and the continuation
        // is not resumed.
        scope.coroutineContext().ensureActive()
        (tertiary as ResumableContinuation).resumeWith(unit)
        return unit
      }
      // Parses the bundle into a revenue event and reports it with the MAX mediation provider
      // under automatic collection. A null parse, or an Exception during parsing, reporting or
      // resumption, is logged at debug level and the branch returns Unit. Throwables that are not
      // Exceptions are not caught here.
      10 -> {
        val handler = secondary as RevenueEventHandler
        val wasResumed = resumed
        val revenueEvent: RevenueEvent?
        if (wasResumed) {
          if (!wasResumed) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          revenueEvent = primary as RevenueEvent?
          try {
            ResultUtils.check(result)
          } catch (e: Exception) {
            handler.logger.debug("Failed to process ad revenue event", e)
            return unit
          }
        } else {
          ResultUtils.check(result)
          revenueEvent = try {
            val parsed = handler.parseRevenueEvent(tertiary as Bundle)
            if (parsed == null) {
              handler.logger.debug("Failed to parse revenue event", null)
              return unit
            }
            val reporter = handler.reporter
            val provider = MediationProvider.MEDIATION_PROVIDER_MAX
            val collection = CollectionMode.AUTOMATIC_COLLECTION
            // Saved before suspending so that the resumed branch logs the revenue and network of
            // the same event.
            primary = parsed
            resumed = true
            if (reporter.report(parsed, provider, collection, this) === suspended) {
              return suspended
            }
            parsed
          } catch (e: Exception) {
            handler.logger.debug("Failed to process ad revenue event", e)
            return unit
          }
        }
        try {
          handler.logger.debug("Ad revenue event sent: revenue=" + revenueEvent!!.revenue + ", network=" + revenueEvent.network, null)
          return unit
        } catch (e: Exception) {
          handler.logger.debug("Failed to process ad revenue event", e)
        }
        return unit
      }
      // Registers the URI as a source, together with the triggering input event, through the
      // MeasurementApi's client.
      11 -> {
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            ResultUtils.check(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          ResultUtils.check(result)
          val client = (primary as MeasurementApi).client
          val uri = secondary as Uri
          val event = tertiary as InputEvent
          resumed = true
          if (client.registerSource(uri, event, this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      else -> {
        // Mode 12 mirrors mode 7, with an EventDispatcher in place of EventPublisher: it makes the
        // same send call and swallows failures in the same way.
        val wasResumed = resumed
        if (wasResumed) {
          if (wasResumed) {
            try {
              ResultUtils.check(result)
            } catch (e: Throwable) {
              // failures are ignored
            }
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            unit = null
          }
        } else {
          ResultUtils.check(result)
          primary as Scope
          val dispatcher = secondary as EventDispatcher
          val event = tertiary as OutgoingEvent
          try {
            val sender = dispatcher.sender
            val scopeValue = dispatcher.scopeProvider.current()
            resumed = true
            if (sender.send(event, scopeValue, this) === suspended) {
              unit = suspended
            }
          } catch (e: Throwable) {
            // failures are ignored
          }
        }
        return unit
      }
    }
  }
}
