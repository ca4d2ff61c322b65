package unnamed

import java.util.UUID

class AdRequestFactory(
    @JvmField val appInfo: vd,
    @JvmField val transport: hc,
    @JvmField val sessionProvider: ht3,
    @JvmField val tokenProvider: vb
) {
    suspend fun sendRequest(
        adFormat: o53,
        requestKey: ByteBlob,
        mediationKey: ByteBlob,
        placementKey: ByteBlob,
        token: String?,
        format: l6?
    ): n53 {
        val builder = n53.e()
        val dsl = MessageDsl(builder, 5)

        // Each call draws a fresh random UUID, so no two requests share an id.
        val requestId = ao6.j(UUID.randomUUID())
        // copyOnWrite must precede every direct write to instance, so a message already built from
        // this builder is not altered.
        builder.copyOnWrite()
        (builder.instance as n53).j(requestId)
        builder.copyOnWrite()
        (builder.instance as n53).k(adFormat)
        builder.copyOnWrite()
        (builder.instance as n53).l(mediationKey)
        builder.copyOnWrite()
        (builder.instance as n53).p(requestKey)
        builder.copyOnWrite()
        (builder.instance as n53).g(placementKey)

        // A null token leaves the field unset instead of writing an empty value.
        if (token != null) {
            builder.copyOnWrite()
            (builder.instance as n53).n(token)
        }

        val transportMeta = transport.b.a(true)
        builder.copyOnWrite()
        (builder.instance as n53).i(transportMeta)

        val branding = transport.d() as zz3
        val requestBuilder = dsl.builder as m53
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as n53).o(branding)

        val session = (sessionProvider as mj).n.h() as et3
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as n53).m(session)

        val user = tokenProvider.b()
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as n53).h(user)

        // A null format leaves the field unset.
        if (format != null) {
            requestBuilder.copyOnWrite()
            (requestBuilder.instance as n53).f(format)
        }
        // The returned message is built from dsl.builder, not from builder.
        return requestBuilder.build() as n53
    }
}
