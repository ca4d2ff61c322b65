/*
 * Hand-written suspend state machine that builds one ad request and emits it. Label 0 saves the
 * arguments and calls the provider's loadCurrentInfo, and label 1 restores them after that call
 * suspended. Both then fill current info, base info and consent, plus an ad-data message for type
 * ONE, before setting label 2 and emitting on the channel's events. Label 2 is the resume point
 * after the emit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Assembles [AdRequestMessage] payloads and emits them through an outgoing channel.
 */
class AdDataRequestEmitter(
    val eventChannel: AdEventChannel,
    val infoProvider: RequestInfoProvider,
    val converter: AdDataConverter,
) {
    /**
     * Builds a request from the provider's information, [consentInfo] and [adData],
     * then emits it.
     */
    fun emitAdRequest(adData: AdData, consentInfo: ConsentInfo, payloadType: AdPayloadType, continuation: ReleasableContinuation): Any? {
        var frame: AdRequestContinuation? = null
        if (continuation is AdRequestContinuation) {
            val label = continuation.label
            // A set top bit marks a frame being resumed, and clearing it restores the real label.
            // Any other continuation gets a fresh frame.
            if ((label and Int.MIN_VALUE) != 0) {
                // E.g. a resumed frame at label 1 arrives as Int.MIN_VALUE + 1 (0x80000001);
                // subtracting Int.MIN_VALUE leaves 1.
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            // The caller's own continuation, or a frame not marked for resumption, is wrapped as
            // the completion of a new frame.
            frame = AdRequestContinuation(this, continuation)
        }
        // Result is read from the frame before the switch, so branches 1 and 2 see what the
        // suspended call delivered.
        var result = frame.result
        val provider = infoProvider
        val suspended = COROUTINE_SUSPENDED
        val innerDsl: MessageDsl
        val outerDsl: MessageDsl
        val rootDsl: MessageDsl
        val data: AdData
        val consent: ConsentInfo
        val type: AdPayloadType
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val builder = AdRequestMessage.newBuilder()
                rootDsl = MessageDsl(builder, 1)
                // Arguments and builders are saved in the frame so they survive the suspension in
                // loadCurrentInfo.
                frame.adData = adData
                frame.consentInfo = consentInfo
                frame.payloadType = payloadType
                frame.rootDsl = rootDsl
                // All three slots hold the same MessageDsl. Current info, base info, consent and
                // ad data therefore all land on a single message.
                frame.outerDsl = rootDsl
                frame.innerDsl = rootDsl
                // The label is advanced before the call, so if loadCurrentInfo suspends, resuming
                // this frame continues in branch 1.
                frame.label = 1
                result = provider.loadCurrentInfo(frame)
                // Returning the marker passes the suspension up to the caller, while the frame's
                // slots keep the state until it resumes.
                if (result === suspended) {
                    return suspended
                }
                // When loadCurrentInfo returns at once, the locals come straight from the
                // arguments and result already holds the CurrentInfo. Both paths then reach the
                // shared code below with the same variables.
                data = adData
                consent = consentInfo
                type = payloadType
                innerDsl = rootDsl
                outerDsl = rootDsl
            }
            // On resume, the saved arguments are restored, and the resumed result is the
            // CurrentInfo.
            1 -> {
                innerDsl = frame.innerDsl
                outerDsl = frame.outerDsl
                rootDsl = frame.rootDsl
                type = frame.payloadType
                consent = frame.consentInfo
                data = frame.adData
                ResultChecks.throwOnFailure(result)
            }
            // Resumed after emit, when the request has already been handed to the channel.
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                // Labels other than 0, 1 and 2 are never set by this method, so reaching here
                // means a resume before any invocation.
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The cast expects loadCurrentInfo to yield a CurrentInfo; any other value throws
        // ClassCastException.
        val currentInfo = result as CurrentInfo
        val infoBuilder = innerDsl.builder as AdRequestMessageBuilder
        // Every setter call on a builder's instance in this method comes right after copyOnWrite;
        // a new setter added here should follow the same pattern.
        infoBuilder.copyOnWrite()
        (infoBuilder.instance as AdRequestMessage).setCurrentInfo(currentInfo)
        // Base info is read synchronously from the provider here, unlike current info, which may
        // suspend.
        val baseInfo = provider.baseInfo
        val requestBuilder = outerDsl.builder as AdRequestMessageBuilder
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as AdRequestMessage).setBaseInfo(baseInfo)
        requestBuilder.copyOnWrite()
        (requestBuilder.instance as AdRequestMessage).setConsentInfo(consent)

        // Only AdPayloadType.ONE builds and emits a request. Any other type ends in
        // noBranchMatched and emits nothing.
        when (type) {
            AdPayloadType.ONE -> {
                requestBuilder.copyOnWrite()
                (requestBuilder.instance as AdRequestMessage).clearAdData()
                val dataBuilder = AdDataMessage.newBuilder()
                // The identifier is the one ad-data field set unconditionally.
                val identifier = ByteBlobConverter.fromValue(data.identifier)
                dataBuilder.copyOnWrite()
                (dataBuilder.instance as AdDataMessage).setIdentifier(identifier)
                val value = data.value
                // Optional fields are set only when present. Absent ones keep the message defaults
                // rather than being sent as empty.
                if (value != null) {
                    val doubleValue = value.toDouble()
                    dataBuilder.copyOnWrite()
                    (dataBuilder.instance as AdDataMessage).setValue(doubleValue)
                }
                val name = data.name
                if (name != null) {
                    dataBuilder.copyOnWrite()
                    (dataBuilder.instance as AdDataMessage).setName(name)
                }
                val group = data.group
                if (group != null) {
                    dataBuilder.copyOnWrite()
                    (dataBuilder.instance as AdDataMessage).setGroup(group)
                }
                val code = data.code
                if (code != null) {
                    dataBuilder.copyOnWrite()
                    (dataBuilder.instance as AdDataMessage).setCode(code)
                }
                val unit = data.unit
                if (unit != null) {
                    dataBuilder.copyOnWrite()
                    (dataBuilder.instance as AdDataMessage).setUnit(unit)
                }
                val format = data.format
                val adFormat = if (format != null) {
                    // This mapping depends on the declaration order of the format enum, so
                    // reordering that enum changes the format sent.
                    when (format.ordinal) {
                        0 -> {
                            AdFormat.AD_FORMAT_BANNER
                        }

                        1 -> {
                            AdFormat.AD_FORMAT_MREC
                        }

                        2 -> {
                            AdFormat.AD_FORMAT_INTERSTITIAL
                        }

                        3 -> {
                            AdFormat.AD_FORMAT_REWARDED
                        }

                        4 -> {
                            AdFormat.AD_FORMAT_NATIVE
                        }

                        else -> {
                            // With the five-value enum, ordinals run only from 0 to 4, so this
                            // branch is not taken.
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                } else {
                    // A null format is still sent, explicitly as AD_FORMAT_UNSPECIFIED.
                    AdFormat.AD_FORMAT_UNSPECIFIED
                }
                dataBuilder.copyOnWrite()
                (dataBuilder.instance as AdDataMessage).setFormat(adFormat)
                // The ad-data message is built in full before it is attached to the request.
                val adDataMessage = dataBuilder.build() as AdDataMessage
                requestBuilder.copyOnWrite()
                (requestBuilder.instance as AdRequestMessage).setAdData(adDataMessage)
                // The request is built only after every field is set, and this message is what the
                // channel receives.
                val request = (rootDsl.builder as AdRequestMessageBuilder).build() as AdRequestMessage
                val events = eventChannel.events
                // Frame references are cleared before the final suspension, so they are not
                // retained while emit waits.
                frame.adData = null
                frame.consentInfo = null
                frame.payloadType = null
                frame.rootDsl = null
                frame.outerDsl = null
                frame.innerDsl = null
                // Label 2 is set before emitting, so a suspended emit resumes into the branch that
                // only returns Unit.
                frame.label = 2
                if (events.emit(request, frame) === suspended) {
                    return suspended
                }
            }
            else -> {
                WhenErrors.noBranchMatched()
                return null
            }
        }
        // Reached when emit completes without suspending; Unit reports normal completion to the
        // caller.
        return Unit
    }
}
