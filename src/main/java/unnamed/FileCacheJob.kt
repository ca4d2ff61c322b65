/*
 * Hosts four coroutine bodies in one suspend lambda, chosen by kind: caching a file through a
 * calculator's task runner, persisting and scheduling a diagnostic event batch, doing the same for
 * a single operative event, and running a block under a serial executor's mutex. Each body is a
 * hand-written state machine: state is the resume label, and spilled and host keep values across
 * suspensions. path and payload carry the captured arguments. create copies those arguments into a
 * fresh instance and, for every kind but 0, stores its value in host; invoke then starts
 * invokeSuspend, which dispatches on kind and resumes at state.
 */
package unnamed

import androidx.work.WorkManager
import com.unity3d.ads.core.domain.work.DiagnosticEventJob
import com.unity3d.ads.core.domain.work.OperativeEventJob
import java.io.File
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex

/**
 * Several coroutine bodies share this class; [kind] selects the one that runs.
 */
class FileCacheJob : AbstractSuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume label: 0 on first entry, and advanced before each suspending call so the next
     * invokeSuspend continues after that call.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Local kept across a suspension: the deferred, the request id, the failure or the block,
     * depending on kind and state.
     */
    @JvmField
    var spilled: Any? = null

    /**
     * Fixed for the instance and passed to every instance that create builds.
     */
    @JvmField
    val kind: Byte

    /**
     * Per kind: the file path string, the diagnostic sender, the operative sender or the
     * SerialExecutor.
     */
    @JvmField
    val path: Any?

    @JvmField
    val payload: Any?

    @JvmField
    var host: Any? = null

    /**
     * Builds a kind 0 instance, which keeps the calculator in host for the cache body.
     */
    constructor(
        host: CacheSizeCalculator?,
        path: String?,
        payload: File?,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        this.host = host
        this.path = path
        this.payload = payload
    }

    /**
     * Builds kinds 1 to 3, leaving host null until create fills it.
     */
    constructor(
        path: Any?,
        payload: Any?,
        completion: CoroutineContinuation?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.path = path
        this.payload = payload
    }

    // Runs the block while holding the executor's mutex.
    private fun invokeLocked(data: Any?): Any? {
        var result = data
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val mutex: Mutex
        // State 0 checks that the caller's scope is still active, then reuses host for the lock
        // and spilled for the block. Even when acquire completes without suspending, the coroutine
        // is resumed through its interceptor and this call returns suspended, so the block always
        // runs in a later call at state 1.
        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                (host as CoroutineScope).coroutineContext.ensureActive()
                val executor = path as SerialExecutor
                val block = payload as Function2<Any?, Any?, Any?>
                val lock = executor.mutex
                host = lock
                spilled = block
                state = 1
                if (CoroutineIntrinsics.acquire(LockDefaults.owner, lock, this) !== suspended) {
                    CoroutineIntrinsics.intercepted(this).resumeWith(Unit)
                }
                return suspended
            }

            1 -> {
                val block = spilled as Function2<Any?, Any?, Any?>
                mutex = host as Mutex
                ResultChecks.throwOnFailure(result)
                // state moves to 2 before the block runs, so a block that suspends completes in
                // the else branch. If running the block throws synchronously, the lock is released
                // before the rethrow.
                try {
                    host = mutex
                    spilled = null
                    state = 2
                    result = ScopeRunner.run(block, this)
                } catch (e: Throwable) {
                    mutex.unlock()
                    throw e
                }
                // A suspended block resumes this coroutine at state 2 with its result.
                if (result === suspended) {
                    return suspended
                }
            }

            else -> {
                // A block that suspended completes here, and a failed result still releases the
                // lock before it propagates.
                mutex = host as Mutex
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    mutex.unlock()
                    throw e
                }
            }
        }
        // Reached after the block finishes on either path: the lock is freed and the block's
        // result is returned.
        mutex.unlock()
        return result
    }

    /**
     * Kind 0 ignores value and keeps the calculator. The other kinds take value as their receiver
     * in host: the event list, the operative event or the coroutine scope checked in invokeLocked.
     * Any kind above 2 becomes 3.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val first = path
        val second = payload
        return when (kind.toInt()) {
            0 -> FileCacheJob(host as CacheSizeCalculator, first as String, second as File, completion)
            1 -> {
                val job = FileCacheJob(first, second, completion, 1)
                job.host = value
                job
            }

            2 -> {
                val job = FileCacheJob(first, second, completion, 2)
                job.host = value
                job
            }

            else -> {
                val job = FileCacheJob(first, second, completion, 3)
                job.host = value
                job
            }
        }
    }

    /**
     * Every call builds a fresh instance and starts it at state 0 with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation?) as FileCacheJob).invokeSuspend(Unit)

    override fun invokeSuspend(data: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val calculator = host as CacheSizeCalculator
                val pending: SuspendProbe
                when (state.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(data)
                        val filePath = path as String
                        // The task is keyed by the file path, and the new deferred goes to the
                        // CacheTask and is awaited below.
                        val key = CacheKeys.keyFor(filePath)
                        val deferred = DeferredFactory.create()
                        val runner = calculator.taskRunner
                        val task = CacheTask(calculator, payload as File, key, filePath, deferred, null)
                        pending = deferred
                        // Saved before submit so that a resume at state 1 can still reach the
                        // deferred.
                        spilled = pending
                        state = 1
                        // When submit finishes without suspending, control falls through to the
                        // await.
                        if (runner.submit(0, task, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        pending = spilled as SuspendProbe
                        ResultChecks.throwOnFailure(data)
                    }

                    2 -> {
                        ResultChecks.throwOnFailure(data)
                        // State 2 is the resume after the await, so data is already the final
                        // result.
                        return data
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Clearing spilled drops the deferred reference; the await's value is returned
                // directly, or the await suspends and later resumes at state 2.
                spilled = null
                state = 2
                return pending.await(this)
            }

            1 -> {
                val sender = path as DiagnosticEventSender
                // The state this call resumes at; later steps are skipped accordingly.
                val resumedAt = state.toInt()
                var response: Any? = null
                var request: EventRequest? = null
                var requestId: String? = null
                var failure: Throwable? = null
                // Only states 0 and 1 yield a fresh request. State 2 resumes after the store write
                // and keeps any write error as failure. State 3 resumes after the cleanup remove:
                // its error is ignored, and the earlier failure comes back from spilled.
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(data)
                        val events = host as List<*>
                        // The whole event list goes into one batch inside the payload.
                        val payloadBuilder = RequestPayload.newBuilder()
                        val batchBuilder = EventBatch.newBuilder()
                        batchBuilder.getEventsList()
                        batchBuilder.addAllEvents(events)
                        payloadBuilder.setBatch(batchBuilder.build() as EventBatch)
                        val requestPayload = payloadBuilder.build() as RequestPayload
                        val requestFactory = sender.requestFactory
                        state = 1
                        response = requestFactory.create(requestPayload, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(data)
                        response = data
                    }

                    2 -> {
                        requestId = spilled as String
                        request = host as EventRequest
                        try {
                            ResultChecks.throwOnFailure(data)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    3 -> {
                        failure = spilled as Throwable
                        request = host as EventRequest
                        try {
                            ResultChecks.throwOnFailure(data)
                        } catch (e: Throwable) {
                        }
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Example: a resume at 2 skips building and storing and goes on to scheduling
                // unless the write failed; a resume at 3 goes straight to the fallback.
                if (resumedAt < 2) {
                    val received = response as EventRequest
                    request = received
                    // The request is stored only when telemetry allows queueing and an application
                    // context exists. Otherwise it is launched for direct sending, and nothing is
                    // stored.
                    if (!sender.telemetry.skipsQueue() && AppContextHolder.context != null) {
                        val id = IdGenerator.newId()
                        requestId = id
                        try {
                            val store = sender.requestStore
                            val bytes = received.toByteArray()
                            // Copies the full serialized request for the store under the new id;
                            // host and spilled keep the request and id for the state 2 resume.
                            val block = ByteString.copyOf(0, bytes.size, bytes)
                            host = received
                            spilled = id
                            state = 2
                            if (store.put(id, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        ScopeLauncher.launch(sender.scope, null, EventSendJob(sender, received, null, 7), 3)
                        return unit
                    }
                }
                // Schedules a background job that finds the stored request under the
                // universalRequestId key. Success ends the coroutine here, and any error from
                // building or enqueueing becomes failure.
                if (resumedAt < 3 && failure == null) {
                    try {
                        val scheduler = sender.workScheduler
                        val builder = WorkRequestBuilder(DiagnosticEventJob::class.java)
                        val map = HashMap<String, Any?>()
                        map["universalRequestId"] = requestId
                        val inputData = WorkData(map)
                        WorkData.validate(inputData)
                        (builder.workSpec as WorkSpecification).input = inputData
                        (builder.tags as HashSet<String>).add("UnityAdsBackgroundWorker")
                        val workRequest = builder.build()
                        (scheduler.workManager.value as WorkManager).enqueue(workRequest)
                        return unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached only with failure set, which is why state 3 can cast spilled to
                // Throwable. The stored entry is removed, and any error from the remove is
                // swallowed.
                if (resumedAt < 3) {
                    try {
                        val store = sender.requestStore
                        host = request
                        spilled = failure
                        state = 3
                        if (store.remove(requestId, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                // A config flag allows direct sending after a failed enqueue; in every case the
                // failure is reported as enqueue_failed.
                if ((sender.telemetry.configSource as ConfigurationRepository).flags().sendDirectlyOnEnqueueFailure()) {
                    ScopeLauncher.launch(sender.scope, null, EventSendJob(sender, request, null, 7), 3)
                }
                val telemetry = sender.telemetry
                telemetry.sendEvent("enqueue_failed", TelemetryReporter.tagsFor(failure))
                return unit
            }

            // Same flow as kind 1, but for one operative event, with a different job class and a
            // diagnostic event sent just before scheduling.
            2 -> {
                val sender = path as OperativeEventSender
                // The state this call resumes at; later steps are skipped accordingly.
                val resumedAt = state.toInt()
                var response: Any? = null
                var request: EventRequest? = null
                var requestId: String? = null
                var failure: Throwable? = null
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(data)
                        val event = host as OperativeEvent
                        val payloadBuilder = RequestPayload.newBuilder()
                        payloadBuilder.copyOnWrite()
                        (payloadBuilder.instance as RequestPayload).setOperativeEvent(event)
                        val requestPayload = payloadBuilder.build() as RequestPayload
                        val requestFactory = sender.requestFactory
                        state = 1
                        response = requestFactory.create(requestPayload, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ResultChecks.throwOnFailure(data)
                        response = data
                    }

                    2 -> {
                        requestId = spilled as String
                        request = host as EventRequest
                        try {
                            ResultChecks.throwOnFailure(data)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    3 -> {
                        failure = spilled as Throwable
                        request = host as EventRequest
                        try {
                            ResultChecks.throwOnFailure(data)
                        } catch (e: Throwable) {
                        }
                    }

                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (resumedAt < 2) {
                    val received = response as EventRequest
                    request = received
                    // As in kind 1, the request is stored only when queueing is allowed and an
                    // application context exists; otherwise it is sent directly.
                    if (!sender.telemetry.skipsQueue() && AppContextHolder.context != null) {
                        val id = IdGenerator.newId()
                        requestId = id
                        try {
                            val store = sender.requestStore
                            val bytes = received.toByteArray()
                            val block = ByteString.copyOf(0, bytes.size, bytes)
                            host = received
                            spilled = id
                            state = 2
                            // host and spilled keep the request and its id, so the resume at state
                            // 2 can schedule work or clean up.
                            if (store.put(id, block, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } else {
                        ScopeLauncher.launch(sender.scope, null, EventSendJob(sender, received, null, 12), 3)
                        return unit
                    }
                }
                if (resumedAt < 3 && failure == null) {
                    try {
                        // The diagnostic sits inside the try, so an error from it also counts as
                        // an enqueue failure and triggers cleanup.
                        DiagnosticsHelper.sendDiagnosticEvent(
                            sender.diagnostics,
                            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_SAVED_OPERATIVE_EVENT_SENT,
                            null, null, null, null, null, null, null, 254
                        )
                        val scheduler = sender.workScheduler
                        val builder = WorkRequestBuilder(OperativeEventJob::class.java)
                        val map = HashMap<String, Any?>()
                        map["universalRequestId"] = requestId
                        val inputData = WorkData(map)
                        WorkData.validate(inputData)
                        (builder.workSpec as WorkSpecification).input = inputData
                        (builder.tags as HashSet<String>).add("UnityAdsBackgroundWorker")
                        val workRequest = builder.build()
                        (scheduler.workManager.value as WorkManager).enqueue(workRequest)
                        return unit
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup of the stored entry; failure is non-null here and is saved in spilled
                // for the state 3 resume.
                if (resumedAt < 3) {
                    try {
                        val store = sender.requestStore
                        host = request
                        spilled = failure
                        state = 3
                        if (store.remove(requestId, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                // The optional direct send after a failed enqueue, followed by the enqueue_failed
                // report with the saved failure's tags.
                if ((sender.telemetry.configSource as ConfigurationRepository).flags().sendDirectlyOnEnqueueFailure()) {
                    ScopeLauncher.launch(sender.scope, null, EventSendJob(sender, request, null, 12), 3)
                }
                val telemetry = sender.telemetry
                telemetry.sendEvent("enqueue_failed", TelemetryReporter.tagsFor(failure))
                return unit
            }

            else -> return invokeLocked(data)
        }
    }

}
