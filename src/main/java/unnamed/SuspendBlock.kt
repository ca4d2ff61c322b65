/*
 * Runs one of twenty coroutine tasks, chosen by kind, as a two-argument suspend lambda over an
 * object held in arg. invoke calls create to build a fresh block with the same kind and arg for
 * the given completion, then starts it with invokeSuspend(Unit). Most kinds are a two-entry state
 * machine: the first entry sets started and makes one suspending call, returning
 * COROUTINE_SUSPENDED when that call suspends. The resumed entry sees started and returns result
 * or Unit. Kind 10 updates a background-time tracker without suspending, kind 15 performs a
 * blocking HTTP request, and the last branch generates a token while reporting diagnostics.
 */
package unnamed

import androidx.work.CoroutineWorker
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Objects
import javax.net.ssl.HttpsURLConnection

/**
 * Shared suspend block; [kind] selects the task that runs. For most kinds [started] records that the
 * suspending call was already made, kinds 10 and 15 use it as an input flag instead.
 */
class SuspendBlock : AbstractSuspendLambda, TwoArgFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value not matched by 0 to 18
     * takes the else branch, and create rebuilds it as kind 19.
     */
    @JvmField val kind: Byte
    /**
     * The object the task acts on, cast to the type of each kind; create passes it unchanged to
     * the new block.
     */
    @JvmField val arg: Any?
    @JvmField var started: Boolean

    /**
     * Used only for kind 15, where asStream is kept in started and later picks a stream body over
     * a string body.
     */
    constructor(request: HttpRequest?, asStream: Boolean, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 15
        arg = request
        started = asStream
    }

    /**
     * started begins false, so the first invokeSuspend makes the suspending call instead of
     * returning a resumed result.
     */
    constructor(arg: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        started = false
    }

    /**
     * Only kind 10 reads value, storing the Boolean in the new block's started; kind 15 copies its
     * own started so the stream flag survives, and every other kind ignores value.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        return when (kind.toInt()) {
            0 -> SuspendBlock(arg as AdSourceTag?, completion, 0)
            1 -> SuspendBlock(arg as Task<*>?, completion, 1)
            2 -> SuspendBlock(arg as AdLifecycleScope?, completion, 2)
            3 -> SuspendBlock(arg as SuspendTaskHolder?, completion, 3)
            4 -> SuspendBlock(arg as ActionHolder?, completion, 4)
            5 -> SuspendBlock(arg as SuspendStep?, completion, 5)
            6 -> SuspendBlock(arg as AppComponent?, completion, 6)
            7 -> SuspendBlock(arg as AdMetadata?, completion, 7)
            8 -> SuspendBlock(arg as SuspendCheck?, completion, 8)
            9 -> SuspendBlock(arg as SuspendProbe?, completion, 9)
            10 -> {
                val block = SuspendBlock(arg as BackgroundTimeTracker?, completion, 10)
                block.started = value as Boolean
                block
            }
            11 -> SuspendBlock(arg as AppWrapper?, completion, 11)
            12 -> SuspendBlock(arg as CoroutineWorker?, completion, 12)
            13 -> SuspendBlock(arg as ServiceHolder?, completion, 13)
            14 -> SuspendBlock(arg as SourceFlow?, completion, 14)
            15 -> SuspendBlock(arg as HttpRequest?, started, completion)
            16 -> SuspendBlock(arg as SuspendHost?, completion, 16)
            17 -> SuspendBlock(arg as RecoveryHandler?, completion, 17)
            18 -> SuspendBlock(arg as BillingConnector?, completion, 18)
            else -> SuspendBlock(arg as TokenGenerator?, completion, 19)
        }
    }

    /**
     * Kinds 7 and 10 cast p1 to Boolean and the rest to CoroutineScope, so a p1 of another type
     * fails on the cast before any work runs; kind 10 always answers Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            7 -> (create(p1 as Boolean, p2 as CoroutineContinuation?) as SuspendBlock).invokeSuspend(Unit)
            10 -> {
                (create(p1 as Boolean, p2 as CoroutineContinuation?) as SuspendBlock).invokeSuspend(Unit)
                Unit
            }
            else -> (create(p1 as CoroutineScope?, p2 as CoroutineContinuation?) as SuspendBlock).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Compared by identity (===) because the marker is a single shared object, not a value.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val source = arg as AdSourceTag
                started = true
                // Passing this as the continuation means a suspended execute later re-enters
                // invokeSuspend with started already true, which returns Unit.
                if (source.execute(this) === suspended) return suspended
                return Unit
            }
            1 -> {
                ResultHolder.check(result)
                // On the resumed entry, result carries the value the Task listener resumed with,
                // so it is returned as the task's value.
                if (started) return result
                val task = arg as Task<*>
                started = true
                // Both the success and failure listeners are given cont, so whichever fires first
                // completes the wait; getOrSuspend returns the value at once if a listener has
                // already fired, else the marker.
                val cont = ResumeOnceContinuation(IntrinsicsHelper.intercepted(this))
                val onSuccess = TaskSuccessCallback(cont, 0)
                task.addOnSuccessListener(OnSuccessAdapter(onSuccess, 1))
                task.addOnFailureListener(OnFailureAdapter(cont, 2))
                val value = cont.getOrSuspend()
                return if (value === suspended) suspended else value
            }
            2 -> {
                ResultHolder.check(result)
                if (started) return Unit
                // A null arg returns null without setting started or calling anything.
                val scope = arg as AdLifecycleScope? ?: return null
                started = true
                if (scope.execute(this) === suspended) return suspended
                return Unit
            }
            3 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val task = (arg as SuspendTaskHolder).task
                started = true
                if (task.execute(this) === suspended) return suspended
                return Unit
            }
            4 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val action = (arg as ActionHolder).action
                started = true
                // execute takes no continuation here, yet its result is still compared with the
                // marker.
                if (action.execute() === suspended) return suspended
                return Unit
            }
            5 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val step = arg as SuspendStep
                started = true
                val outcome = step.execute(this)
                if (outcome === suspended) return suspended
                return Unit
            }
            6 -> {
                ResultHolder.check(result)
                if (started) return result
                val events = (arg as AppComponent).events
                started = true
                // Waits for the first element of events; a suspended wait hands that element back
                // later through result.
                val event = UnsafeHelper.awaitFirst(events, this)
                return if (event === suspended) suspended else event
            }
            7 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val metadata = arg as AdMetadata
                started = true
                val outcome = metadata.execute(this)
                if (outcome === suspended) return suspended
                return Unit
            }
            8 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val check = arg as SuspendCheck
                started = true
                val outcome = check.execute(this)
                if (outcome === suspended) return suspended
                return Unit
            }
            9 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val probe = arg as SuspendProbe
                started = true
                val outcome = probe.await(this)
                if (outcome === suspended) return suspended
                return Unit
            }
            // started is the input flag from create: false records entering the background, true
            // adds the time spent there.
            10 -> {
                ResultHolder.check(result)
                val tracker = arg as BackgroundTimeTracker
                val clock = tracker.clock
                val backgroundedAt = tracker.backgroundedAt
                val inBackground = tracker.inBackground
                if (this.started) {
                    // The compareAndSet makes repeated calls with the same flag no-ops, so two
                    // pauses in a row keep the first timestamp and a resume without a pause adds
                    // nothing.
                    val resumed = inBackground.compareAndSet(true, false)
                    if (resumed) {
                        val sessionStart = (tracker.sessionStart.invoke() as Number).toLong()
                        // A zero session start skips the addition, though inBackground is still
                        // cleared above.
                        if (sessionStart != 0L) {
                            // Counting starts at the later of backgrounding and session start;
                            // e.g. backgroundedAt 1000, sessionStart 1500, now 4000 gives from
                            // 1500 and adds 2500, and a clock reading below from adds 0.
                            val from = Math.max(backgroundedAt.get(), sessionStart)
                            val now = (clock.invoke() as Number).toLong()
                            tracker.backgroundDuration.addAndGet(Math.max(0L, now - from))
                        }
                    }
                } else {
                    val paused = inBackground.compareAndSet(false, true)
                    if (paused) {
                        backgroundedAt.set((clock.invoke() as Number).toLong())
                    }
                }
                return Unit
            }
            11 -> {
                ResultHolder.check(result)
                if (started) return result
                val wrapper = arg as AppWrapper
                val state = (wrapper.component as AppComponent).state
                // Waits for the first value of state that passes through FilteredFlow, returned
                // now or on resume.
                val source = FilteredFlow(state, 5)
                started = true
                val value = UnsafeHelper.awaitFirst(source, this)
                return if (value === suspended) suspended else value
            }
            12 -> {
                val worker = arg as CoroutineWorker
                val future = worker.h
                var workResult: Any? = null
                // On the resumed entry a failed result goes to setException; on the first entry a
                // throw from the call does the same.
                if (started) {
                    try {
                        ResultHolder.check(result)
                        workResult = result
                    } catch (e: Throwable) {
                        future.setException(e)
                        return Unit
                    }
                } else {
                    // This check sits outside the try, so a failure here propagates instead of
                    // reaching setException.
                    ResultHolder.check(result)
                    try {
                        started = true
                        workResult = worker.a(this)
                        if (workResult === suspended) return suspended
                    } catch (e: Throwable) {
                        future.setException(e)
                        return Unit
                    }
                }
                // The cast to WorkerResult is inside the try, so a wrong result type also ends in
                // setException; every path that does not suspend returns Unit.
                try {
                    future.set(workResult as WorkerResult?)
                } catch (e: Throwable) {
                    future.setException(e)
                }
                return Unit
            }
            13 -> {
                ResultHolder.check(result)
                if (started) return result
                val service = (arg as ServiceHolder).first
                val state = (service as ServiceStateHolder).state
                // Same wait as kind 11, over the service's state through FilteredFlow.
                val source = FilteredFlow(state, 7)
                started = true
                val value = UnsafeHelper.awaitFirst(source, this)
                return if (value === suspended) suspended else value
            }
            14 -> {
                ResultHolder.check(result)
                if (started) return Unit
                val flow = arg as SourceFlow
                started = true
                // Runs the flow to completion into NoOpCollector.INSTANCE; only completion or
                // suspension matters here.
                val collected = flow.collect(NoOpCollector.INSTANCE, this)
                if (collected === suspended) return suspended
                return Unit
            }
            15 -> {
                // Kind 15 never suspends; the whole request runs within this call and started only
                // picks the body form.
                ResultHolder.check(result)
                val request = arg as HttpRequest
                val urlString = request.url
                val url = URL(urlString)
                val method = request.method.toString()
                val headers = request.headers
                val connectTimeout = request.connectTimeout
                val readTimeout = request.readTimeout
                val postData = request.body
                // A String body is encoded as UTF-8, a ByteArray is sent as is, and any other
                // type, null included, gives no body.
                val contentData: ByteArray? = if (postData is String) {
                    postData.toByteArray(StandardCharsets.UTF_8)
                } else if (postData is ByteArray) {
                    postData
                } else {
                    null
                }
                var byteOut = ByteArrayOutputStream()
                val conn: HttpURLConnection
                if (url.toString().startsWith("https://")) {
                    try {
                        conn = url.openConnection() as HttpsURLConnection
                    } catch (ioEx: IOException) {
                        throw NetworkRequestException("Open HTTPS connection: " + ioEx.message)
                    }
                } else if (url.toString().startsWith("http://")) {
                    try {
                        conn = url.openConnection() as HttpURLConnection
                    } catch (ioEx: IOException) {
                        throw NetworkRequestException("Open HTTP connection: " + ioEx.message)
                    }
                } else {
                    throw IllegalArgumentException("Invalid url-protocol in url: " + url.toString())
                }
                // Redirects are not followed, so a 3xx status and its headers come back to the
                // caller as the response.
                conn.instanceFollowRedirects = false
                conn.connectTimeout = connectTimeout
                conn.readTimeout = readTimeout
                try {
                    conn.requestMethod = method
                } catch (ex: ProtocolException) {
                    throw NetworkRequestException("Set Request Method: $method, ${ex.message}")
                }
                // Each header name maps to a list, and every value in it is set in turn under that
                // name.
                if (headers.size > 0) {
                    for (name in headers.keys) {
                        for (value in headers[name] as List<String>) {
                            SdkUtils.debug("Setting header: $name")
                            conn.setRequestProperty(name, value)
                        }
                    }
                }
                conn.doInput = true
                // Only POST enables output; for any other method the body computed above is never
                // sent.
                if (method == "POST") {
                    conn.doOutput = true
                }
                var output: OutputStream? = null
                if (method == "POST") {
                    try {
                        output = conn.outputStream
                        // With no body, a POST sends the URL's query string as the body; e.g. a
                        // URL ending in ?a=1&b=2 sends a=1&b=2, and the query also stays in the
                        // URL.
                        if (contentData == null) {
                            val query = url.query
                            if (query != null) {
                                output.write(query.toByteArray(StandardCharsets.UTF_8))
                            }
                        } else {
                            output.write(contentData)
                        }
                        output.flush()
                    } catch (e: IOException) {
                        SdkUtils.error("Error while writing POST params", e)
                        throw NetworkRequestException("Error writing POST params: ${e.message}")
                    } finally {
                        try {
                            output?.close()
                        } catch (e: IOException) {
                            SdkUtils.error("Error closing writer", e)
                        }
                    }
                }
                var responseCode: Int
                try {
                    // Reading the code is what performs the request; both IOException and
                    // RuntimeException become NetworkRequestException with a prefixed message.
                    responseCode = conn.responseCode
                } catch (e: IOException) {
                    throw NetworkRequestException(StringFormatter.appendMessage(e, StringBuilder("Response code: ")))
                } catch (e: RuntimeException) {
                    throw NetworkRequestException(StringFormatter.appendMessage(e, StringBuilder("Response code: ")))
                }
                // contentLength is -1 when unknown, then the X-OrigLength header is tried with -1
                // as default; only a positive length presizes the buffer.
                var contentLength = conn.contentLength.toLong()
                if (contentLength == -1L) {
                    contentLength = conn.getHeaderFieldInt("X-OrigLength", -1).toLong()
                }
                if (contentLength > 0) {
                    byteOut = ByteArrayOutputStream(contentLength.toInt())
                }
                var responseHeaders: Map<*, *> = emptyMap<String, List<String>>()
                if (conn.headerFields != null) {
                    responseHeaders = conn.headerFields
                }
                var responseStream: InputStream
                try {
                    // inputStream throws for error statuses, so the error stream is read instead
                    // and an error body is still returned with its code; a null error stream fails
                    // the request.
                    responseStream = conn.inputStream
                } catch (ioEx: IOException) {
                    val errorStream = conn.errorStream
                    if (errorStream == null) {
                        throw NetworkRequestException("Can't open error stream: " + ioEx.message)
                    }
                    responseStream = errorStream
                }
                responseStream = BufferedInputStream(responseStream)
                val buf = ByteArray(4096)
                var read = 0
                // Reads 4096-byte chunks until read returns -1; a zero-length read writes nothing
                // and loops again.
                while (read != -1) {
                    try {
                        read = responseStream.read(buf)
                    } catch (ioEx: IOException) {
                        throw NetworkRequestException("Network exception: " + ioEx.message)
                    } catch (ex: Exception) {
                        // Failures other than IOException are rethrown as a plain Exception with
                        // an Unknown Exception prefix.
                        throw Exception(StringFormatter.appendMessage(ex, StringBuilder("Unknown Exception: ")))
                    }
                    if (read > 0) {
                        byteOut.write(buf, 0, read)
                    }
                }
                conn.disconnect()
                byteOut.flush()
                // The bytes are decoded as UTF-8 whatever charset the response declares.
                val responseString = byteOut.toString("UTF-8") ?: ""
                // The flag asks for the body as a stream instead of a string
                val responseBody = if (this.started) {
                    // The stream form re-encodes the decoded string with Charsets.UTF_8, so
                    // it holds those bytes rather than the raw bytes received.
                    val charset: Charset = Charsets.UTF_8
                    val byteArray = Objects.requireNonNull(responseString.toByteArray(charset))
                    ByteArrayInputStream(byteArray)
                } else {
                    responseString
                }
                // The URL reported is the request URL, since redirects are not followed.
                return HttpResponse(responseBody, responseCode, responseHeaders, url.toString(), null, "legacy", 80)
            }
            16 -> {
                ResultHolder.check(result)
                if (started) return result
                val delegate = (arg as SuspendHost).delegate
                started = true
                // Returns whatever the delegate resolves, now or on resume.
                val hashedDeviceId = delegate.resolve(this)
                return if (hashedDeviceId === suspended) suspended else hashedDeviceId
            }
            17 -> {
                ResultHolder.check(result)
                if (started) return result
                val module = arg as RecoveryHandler
                val fetcher = module.get(BindingKey("", HttpFetcher::class)) as HttpFetcher
                started = true
                // Looks up an HttpFetcher from the module and returns the result of getOrFetch,
                // now or on resume.
                val fetch = fetcher.getOrFetch(this)
                return if (fetch === suspended) suspended else fetch
            }
            18 -> {
                val connector = arg as BillingConnector
                // Failures on either entry are logged as a warning and end the task with Unit, so
                // this kind never throws out of an Exception.
                if (started) {
                    try {
                        ResultHolder.check(result)
                    } catch (e: Exception) {
                        connector.logger.warn("Billing client is not available", e)
                        return Unit
                    }
                } else {
                    ResultHolder.check(result)
                    // A client that is already ready returns Unit at once, so no purchase query
                    // runs on this path.
                    if (connector.client.readyState.current() as Boolean) return Unit
                    try {
                        started = true
                        // cont is resumed by BillingSetupListener; if it already has a result the
                        // code falls through to the queries without suspending.
                        val cont = ResumableContinuation(1, IntrinsicsHelper.intercepted(this))
                        cont.initCancellability()
                        connector.client.startConnection(BillingSetupListener(cont, connector))
                        if (cont.getResult() === suspended) return suspended
                    } catch (e: Exception) {
                        connector.logger.warn("Billing client is not available", e)
                        return Unit
                    }
                }
                try {
                    val component = connector.component
                    val client = connector.client
                    val isGooglePlayAvailable = (component as AppComponent).settings().billing().isGooglePlayAvailable()
                    // Purchases are queried for both inapp and subs only when Google Play billing
                    // is reported available; otherwise the task just ends.
                    if (isGooglePlayAvailable) {
                        client.queryPurchases("inapp", PurchasesQueryListener(connector, 0))
                        client.queryPurchases("subs", PurchasesQueryListener(connector, 1))
                    }
                    return Unit
                } catch (e: Exception) {
                    connector.logger.warn("Billing client is not available", e)
                }
                return Unit
            }
            else -> {
                ResultHolder.check(result)
                if (started) return result
                // Holds the two parameters of the started event, sync and state.
                val pairs = arrayOfNulls<NameValuePair>(2)
                val generator = arg as TokenGenerator
                started = true
                // LazyThreadSafetyMode.NONE means these lazies are unsynchronized. They are read only within
                // this single call.
                val mode = LazyThreadSafetyMode.NONE
                // Each lazy resolves one dependency from the generator only when its value is
                // first read, so diagnosticLogger, for example, is resolved only at the final log.
                val tokenConfig = UnsafeHelper.createLazy(mode, TokenDependencyProvider(generator, 1))
                val tokenProvider = UnsafeHelper.createLazy(mode, TokenDependencyProvider(generator, 2))
                val sdkState = UnsafeHelper.createLazy(mode, TokenDependencyProvider(generator, 3))
                val logger = UnsafeHelper.createLazy(mode, TokenDependencyProvider(generator, 4))
                val diagnosticLogger = UnsafeHelper.createLazy(mode, TokenDependencyProvider(generator, 5))
                val startMark = TimeSource.markNow()
                val analyticsLogger = logger.value as AnalyticsLogger
                pairs[0] = NameValuePair("sync", "true")
                // The state at the start is recorded for the started event. The state is read
                // twice more below, so the three readings can differ.
                val startState = DelayFunction.currentState(sdkState.value as StateSource).toString()
                pairs[1] = NameValuePair("state", startState)
                val startParams = MapUtils.mapOf(pairs)
                AnalyticsReporter.report(analyticsLogger, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_STARTED, null, startParams, null, null, null, null, null, 250)
                var failureReason: String? = null
                var generatedToken: GeneratedToken? = null
                var failureReasonDebug: String? = null
                // The token is attempted only when the state is INITIALIZED; any other state
                // records not_initialized and skips generation.
                if (DelayFunction.currentState(sdkState.value as StateSource) != InitStatus.INITIALIZED) {
                    failureReason = "not_initialized"
                } else {
                    try {
                        val job = JobBlock(tokenProvider, tokenConfig, null, 21)
                        // Any exception from generation is caught and recorded with its stack
                        // trace as reason_debug, and the token stays null.
                        generatedToken = BlockingRunner.runBlocking(job) as GeneratedToken?
                    } catch (ex: Exception) {
                        failureReasonDebug = ex.stackTraceToString()
                        failureReason = "uncaught_exception"
                        generatedToken = null
                    }
                }
                // The event type depends only on whether a token came back; e.g. an uninitialized
                // state yields FAILURE_TIME with reason not_initialized and no token_type.
                val diagnosticEventType = if (generatedToken == null) {
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_FAILURE_TIME
                } else {
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_GATEWAY_TOKEN_SUCCESS_TIME
                }
                // Elapsed time runs from startMark, taken before the started event, so it includes
                // that report and the state checks.
                val elapsedDuration = ElapsedDuration.elapsedSince(startMark)
                val elapsedMillis: Double = TimeUtils.toMillis(elapsedDuration)
                val paramsBuilder = MapUtils.newBuilder()
                paramsBuilder.put("sync", "true")
                paramsBuilder.put("state", DelayFunction.currentState(sdkState.value as StateSource).toString())
                if (generatedToken != null) {
                    paramsBuilder.put("token_type", generatedToken.tokenType.toString())
                }
                if (failureReason != null) {
                    paramsBuilder.put("reason", failureReason)
                }
                if (failureReasonDebug != null) {
                    paramsBuilder.put("reason_debug", failureReasonDebug)
                }
                val eventParams = paramsBuilder.build()
                // The token source from the config is passed with the timing event whether
                // generation succeeded or not.
                val tokenSourceValue = ((tokenConfig.value as TokenConfig).tokenSource.value as Number).toInt()
                AnalyticsReporter.report(analyticsLogger, diagnosticEventType, elapsedMillis, eventParams, null, null, tokenSourceValue, null, null, 216)
                // A null token logs the failure reason as an error; a token logs a success
                // message.
                if (generatedToken == null) {
                    (diagnosticLogger.value as DiagnosticLogger).error("Returned nil token due to: $failureReason", null)
                } else {
                    (diagnosticLogger.value as DiagnosticLogger).info("Generated a valid token.")
                }
                // Returns the token's string, which may still be null when its value holds null; a
                // String never equals the marker, so the comparison leaves it unchanged.
                val token = if (generatedToken != null) generatedToken.token.value as String? else null
                return if (token === suspended) suspended else token
            }
        }
    }
}
