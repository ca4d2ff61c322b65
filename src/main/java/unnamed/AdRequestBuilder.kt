/*
 * Assembles an ad request protobuf and sends it through the HTTP client, wrapped in an envelope.
 * The request carries the current session snapshot, cached ad state and cache info, load options,
 * placement, network status and token. Optional banner, rewarded-offer, session-token and
 * mediation data are added after those. Each field is written to the builder's instance right
 * after copyOnWrite. The steps run in a fixed order inside one suspending call.
 */
package unnamed

import com.unity3d.ads.AdFormat
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.flow.first

import java.util.Collections

/**
 * Builds an ad request message from session, cache, network and mediation data,
 * wraps it in an envelope and sends it.
 */
class AdRequestBuilder(
    val requestSender: HttpClient,
    val clientInfoProvider: AppComponentHolder,
    val dataSource: AdCacheHolder,
    val tokenProvider: TokenProvider,
    val networkClient: NetworkClient,
    val userIdProvider: SessionInfoHolder,
    val mediationMapper: MediationInfoMapper,
) {
    suspend fun buildAdRequest(
        placementId: String,
        loadOptions: ByteString,
        bannerRequestBuilder: RequestMessageBuilder?,
        requestMessage: AdRequestMessage?,
    ): Any? {
        val data = dataSource
        val builder = AdRequestProto.newBuilder()
        val request = AdRequestHolder(builder)
        val sessionHolder = (clientInfoProvider as AppComponent).sessionState.current() as SessionSnapshot
        // copyOnWrite comes before every direct write to builder.instance, so the builder writes
        // to its own message copy and not to a shared one.
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setSession(sessionHolder)

        val responseHolder = data.loadCacheState()
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setCacheState(responseHolder)
        val cacheInfo = data.cacheInfo()
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setCacheInfo(cacheInfo)
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setLoadOptions(loadOptions)
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setPlacementId(placementId)
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setRequestDefaults()

        val statusFilter = NetworkStatusFilter(3, null, 2.toByte())
        // first() suspends until the filtered status flow emits once. Only that single status is
        // used.
        val networkStatus = FilteredFlow(networkClient.monitor.statusFlow, statusFilter, 3.toByte())
            .first() as NetworkStatus
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setNetworkStatus(networkStatus.code())

        val tokenResult = tokenProvider.token()
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setToken(tokenResult)

        val rewardedOffers = AdRequestKind.REWARDED_OFFERS
        // Banner takes priority over rewarded offers. When requestMessage is null and no banner is
        // given, the request type falls through to FULLSCREEN.
        if (bannerRequestBuilder != null) {
            builder.setRequestType(AdRequestType.AD_REQUEST_TYPE_BANNER)
            builder.copyOnWrite()
            (builder.instance as AdRequestProto).setBannerRequest(bannerRequestBuilder)
        } else if (requestMessage?.requestKind == rewardedOffers) {
            builder.setRequestType(AdRequestType.AD_REQUEST_TYPE_REWARDED_OFFERS)
        } else {
            builder.setRequestType(AdRequestType.AD_REQUEST_TYPE_FULLSCREEN)
        }

        val format = if (bannerRequestBuilder != null) {
            AdUnitFormat.AD_FORMAT_BANNER
        } else {
            // For example, with no banner and no requestMessage the format comes from
            // AdFormat.UNSPECIFIED. Otherwise it comes from the caller's requested format.
            AdFormatMapper.toProto(if (requestMessage != null) requestMessage.adFormat else AdFormat.UNSPECIFIED)
        }
        builder.copyOnWrite()
        (builder.instance as AdRequestProto).setAdFormat(format)

        val sessionToken = userIdProvider.sessionToken()
        // A null session token leaves the field unset rather than writing empty bytes.
        if (sessionToken != null) {
            val tokenBytes = ByteString.fromString(sessionToken)
            builder.copyOnWrite()
            (builder.instance as AdRequestProto).setSessionToken(tokenBytes)
        }

        // The user identifier is attached only for rewarded-offer requests, and only when UnityAds
        // returns a non-null value.
        if (requestMessage?.requestKind == rewardedOffers) {
            val identityResult = UnityAds.getUserIdentifier()
            if (identityResult != null) {
                builder.copyOnWrite()
                (builder.instance as AdRequestProto).setUserIdentifier(identityResult)
            }
        }

        if (requestMessage != null) {
            val mediationId = requestMessage.mediationAdUnitId
            if (mediationId != null) {
                request::mediationAdUnitId.set(mediationId)
            }
            val mediationInfo = requestMessage.mediationInfo
            if (mediationInfo != null) {
                val mappedInfo = mediationMapper.map(mediationInfo)
                builder.copyOnWrite()
                (builder.instance as AdRequestProto).setMediationInfo(mappedInfo)
            }
            Collections.unmodifiableMap((builder.instance as AdRequestProto).getExtrasMap())
            // putAll overwrites any existing extra that has the same key as one in the caller's
            // extras.
            builder.copyOnWrite()
            (builder.instance as AdRequestProto).getMutableExtrasMap().putAll(requestMessage.extras)
        }

        val adRequest = request.builder.build() as AdRequestProto
        val envelopeBuilder = AdRequestEnvelope.newBuilder()
        envelopeBuilder.copyOnWrite()
        (envelopeBuilder.instance as AdRequestEnvelope).setAdRequest(adRequest)
        val envelope = envelopeBuilder.build() as AdRequestEnvelope
        // Whatever the sender returns is passed back unchanged to the caller.
        return requestSender.send(envelope)
    }
}
