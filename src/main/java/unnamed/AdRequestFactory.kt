/*
 * Builds the AdRequestData message for one ad request. A fresh random id, the caller's format, its
 * three keys and an optional token are set first. Transport metadata, branding, session and user
 * are then pulled from the injected providers. Each field is set with copyOnWrite on a builder
 * followed by a setter on its instance. sendRequest keeps no state between calls.
 */
package unnamed

import java.util.UUID

class AdRequestFactory(
    @JvmField val appInfo: RequestAppInfo,
    @JvmField val transport: TransportInfo,
    @JvmField val sessionProvider: RequestSessionProvider,
    @JvmField val tokenProvider: RequestUserProvider
) {
    suspend fun sendRequest(
        adFormat: AdRequestFormat,
        requestKey: ByteBlob,
        mediationKey: ByteBlob,
        placementKey: ByteBlob,
        token: String?,
        format: AdFormatDetail?
    ): AdRequestData {
        val builder = AdRequestData.newBuilder()
        val dsl = MessageDsl(builder, 5)

        // Each call draws a new random UUID, so two requests with identical inputs still carry
        // different ids.
        val requestId = UuidBytes.of(UUID.randomUUID())
        builder.copyOnWrite()
        (builder.instance as AdRequestData).setId(requestId)
        builder.copyOnWrite()
        (builder.instance as AdRequestData).setAdFormat(adFormat)
        builder.copyOnWrite()
        (builder.instance as AdRequestData).setMediationKey(mediationKey)
        builder.copyOnWrite()
        (builder.instance as AdRequestData).setRequestKey(requestKey)
        builder.copyOnWrite()
        (builder.instance as AdRequestData).setPlacementKey(placementKey)

        if (token != null) {
            builder.copyOnWrite()
            (builder.instance as AdRequestData).setToken(token)
        }

        val transportMeta = transport.metaSource.metadata(true)
        builder.copyOnWrite()
        (builder.instance as AdRequestData).setTransportMeta(transportMeta)

        // transport.branding() must return a RequestBranding, or this cast throws
        // ClassCastException before anything is built.
        val branding = transport.branding() as RequestBranding
        val requestBuilder = dsl.builder as AdRequestDataBuilder
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as AdRequestData).setBranding(branding)

        // sessionProvider must be a SessionSourceProvider whose source currently yields a
        // RequestSession; otherwise these casts throw ClassCastException.
        val session = (sessionProvider as SessionSourceProvider).source.current() as RequestSession
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as AdRequestData).setSession(session)

        val user = tokenProvider.user()
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as AdRequestData).setUser(user)

        // A null format leaves the format field unset, as a null token does above.
        if (format != null) {
            requestBuilder.copyOnWrite()
            (requestBuilder.instance as AdRequestData).setFormat(format)
        }
        // The returned message is built from dsl.builder, not from builder.
        return requestBuilder.build() as AdRequestData
    }
}
