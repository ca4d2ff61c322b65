/*
 * Builds a RequestPayload from the current session info, the repository's response data and cache
 * state, the caller's data and a token, then wraps the payload in a RequestEnvelope for the
 * transport.
 */
package unnamed

class ProtoRequestSender(
  val transport: Transport,
  val config: AppComponentHolder,
  val repository: AdCacheHolder,
  val provider: TokenProvider,
) {

  /**
   * Each setter is preceded by copyOnWrite, which in protobuf-lite builders makes the instance
   * safe to mutate. The envelope is built only after the payload's build, and the function returns
   * whatever transport.send returns.
   */
  suspend fun sendRequest(data: ByteString, extraData: ByteString): Any? {
    val owner = this.repository
    val builder = RequestPayload.newBuilder()
    val requestBuilder = RequestMessageBuilder(builder, 2.toByte())
    val sessionInfo = (this.config as AppComponent).sessionInfoSource.get() as SessionInfo
    builder.copyOnWrite()
    ((builder.instance) as RequestPayload).setSessionInfo(sessionInfo)
    val responseData = owner.fetchResponse() as ResponseData
    val payloadBuilder = requestBuilder.target as RequestPayloadBuilder
    payloadBuilder.copyOnWrite()
    (payloadBuilder.instance as RequestPayload).setResponseData(responseData)
    val cacheState = owner.cacheState()
    val targetBuilder = requestBuilder.target as RequestPayloadBuilder
    targetBuilder.copyOnWrite()
    (targetBuilder.instance as RequestPayload).setCacheState(cacheState)
    targetBuilder.copyOnWrite()
    (targetBuilder.instance as RequestPayload).setData(data)
    val token = this.provider.token()
    targetBuilder.copyOnWrite()
    (targetBuilder.instance as RequestPayload).setToken(token)
    // Empty extra data leaves the extra-data field unset rather than setting it to empty bytes.
    if (!extraData.isEmpty()) {
      targetBuilder.copyOnWrite()
      (targetBuilder.instance as RequestPayload).setExtraData(extraData)
    }
    val payload = (requestBuilder.target as RequestPayloadBuilder).build() as RequestPayload
    val envelopeBuilder = RequestEnvelope.newBuilder()
    envelopeBuilder.copyOnWrite()
    (envelopeBuilder.instance as RequestEnvelope).setRequest(payload)
    val envelope = envelopeBuilder.build() as RequestEnvelope
    return this.transport.send(envelope)
  }
}
