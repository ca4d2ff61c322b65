package unnamed

class ProtoRequestSender(
  val transport: Transport,
  val config: AppComponentHolder,
  val repository: AdCacheHolder,
  val provider: TokenProvider,
) {

  /**
   * Fills the payload with session info, the cached response, the cache state, data and token,
   * then wraps it in an envelope and hands it to the transport.
   */
  suspend fun sendRequest(str: ByteString3, bundle: ByteString3): Any? {
    val owner = this.repository
    val builder = RequestPayload.newBuilder()
    val requestBuilder = RequestBuilder2(builder, 2.toByte())
    val sessionInfo = (this.config as AppComponent).sessionInfoSource.get() as SessionInfo
    // copyOnWrite comes before every write to instance, so the builder's message is not shared
    // when it is mutated.
    builder.copyOnWrite()
    ((builder.instance) as RequestPayload).setSessionInfo(sessionInfo)
    val responseData = owner.fetchResponse() as ResponseData
    val payloadBuilder = requestBuilder.target as RequestPayloadBuilder
    payloadBuilder.copyOnWrite()
    (payloadBuilder.instance as RequestPayload).setResponseData(responseData)
    val cacheState = owner.cacheState()
    val builder2 = requestBuilder.target as RequestPayloadBuilder
    builder2.copyOnWrite()
    (builder2.instance as RequestPayload).setCacheState(cacheState)
    builder2.copyOnWrite()
    (builder2.instance as RequestPayload).setData(str)
    val token = this.provider.token()
    builder2.copyOnWrite()
    (builder2.instance as RequestPayload).setToken(token)
    // An empty bundle leaves the extra-data field unset rather than setting it to empty bytes.
    if (!bundle.isEmpty()) {
      builder2.copyOnWrite()
      (builder2.instance as RequestPayload).setExtraData(bundle)
    }
    val build = (requestBuilder.target as RequestPayloadBuilder).build()
    val payload = build as RequestPayload
    val newBuilder = RequestEnvelope.newBuilder()
    newBuilder.copyOnWrite()
    (newBuilder.instance as RequestEnvelope).setRequest(payload)
    val build2 = newBuilder.build() as RequestEnvelope
    return this.transport.send(build2)
  }
}
