/*
 * Turns ad lifecycle events into analytics events for a single ad format. The constructor builds
 * four lookup tables, one per format, each keyed by AdEvent and holding an EventMapping built from
 * up to two EventType values. It then picks an EventSender by format and creates seven helper
 * objects, six of which receive this tracker. reportEvent consults only the table for the
 * tracker's own format and asks the matching EventMapping for a numeric id using sessionId. It
 * merges data from the EventDataProvider with caller extras and hands a timestamped AnalyticsEvent
 * to the sender. Events with no entry in that table, or whose lookup throws, produce nothing.
 */
package unnamed;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance serves one format for its whole life, because adFormat and sessionId are final and
 * are read on every reportEvent call. Tables for the other three formats are still built, but
 * reportEvent never reads them.
 */
public final class AdEventTracker {
    /**
     * Decides both which EventSender the constructor picks and which of the four tables
     * reportEvent reads. The constructor calls equals on it, so it must be non-null.
     */
    public final AdUnitFormat adFormat;
    /**
     * Passed unchanged to EventMapping.getEventId on every lookup, so the same AdEvent can resolve
     * to different ids for trackers built with different values.
     */
    public final int sessionId;
    /**
     * Queried once per reported event, after an id has been found, for the base parameter map.
     * Events that resolve to no id never reach it.
     */
    public final EventDataProvider dataProvider;
    /**
     * Final sink for every AnalyticsEvent built here. The constructor picks it from one of two
     * factory singletons depending on adFormat.
     */
    public final EventSender eventSender;
    /**
     * Interstitial table, read only when adFormat is INTERSTITIAL. A missing key means the event
     * is not sent for that format, so adding an entry here is how a new interstitial event becomes
     * reportable.
     */
    public final HashMap interstitialEvents;
    /**
     * Rewarded-video table, read only when adFormat is REWARDED_VIDEO. It carries events that the
     * interstitial table lacks, such as AD_REWARDED, AD_STARTED, AD_ENDED and the availability
     * changes.
     */
    public final HashMap rewardedVideoEvents;
    /**
     * Banner table, read only when adFormat is BANNER. It adds reload, destroy, pause/resume and
     * screen-presentation events that the interstitial and rewarded tables lack.
     */
    public final HashMap bannerEvents;
    /**
     * Unlike the other three tables, this field is not final: initNativeEventMap assigns a fresh
     * map to it each time it runs. reportEvent reads the field at call time, so it always sees the
     * latest map.
     */
    public HashMap nativeAdEvents;
    public final EventBuilder eventBuilder;
    /**
     * The helper fields below are all assigned at the end of the constructor, after every lookup
     * table exists, so their constructors can already rely on the tables being filled.
     */
    public final AdStateHandler adStateHandler;
    public final SessionHandler sessionHandler;
    public final ProductListener loadHandler;
    public final ShowHandler showHandler;
    public final ConfigurationsHolder revenueHandler;
    public final DiModule recoveryHandler;

    /**
     * Fills all four tables before any helper is built, then creates the helpers in a fixed order.
     * The byte arguments passed to the helpers are kept exactly as given.
     */
    public AdEventTracker(AdUnitFormat adFormat, int sessionId, EventDataProvider dataProvider) {
        this.adFormat = adFormat;
        this.sessionId = sessionId;
        this.dataProvider = dataProvider;

        EventSender sender;
        // REWARDED_VIDEO.equals(adFormat) would tolerate a null format, but this form throws on
        // null. A tracker of any other format, including NATIVE_AD, gets the default sender.
        if (this.adFormat.equals(AdUnitFormat.REWARDED_VIDEO)) {
            sender = RewardedEventSenderFactory.getInstance();
        } else {
            sender = DefaultEventSenderFactory.getInstance();
        }

        this.eventSender = sender;
        // Each put below pairs an AdEvent with two EventType slots. reportEvent hands the chosen
        // pair to getEventId along with sessionId; which slot supplies the id is decided inside
        // EventMapping. A null slot means there is no type for that side of the pair.
        this.interstitialEvents = new HashMap();
        this.interstitialEvents.put(AdEvent.INIT_STARTED, new EventMapping(EventType.IS_MANAGER_INIT_STARTED, null));
        this.interstitialEvents.put(AdEvent.INIT_ENDED, new EventMapping(EventType.IS_MANAGER_INIT_ENDED, null));
        // Only the second slot is filled here, the reverse of the neighbouring capping entries, so
        // a SESSION_CAPPED report yields whatever id EventMapping derives from a pair with an
        // empty first slot.
        this.interstitialEvents.put(AdEvent.SESSION_CAPPED, new EventMapping(null, EventType.IS_CAP_SESSION));
        this.interstitialEvents.put(AdEvent.PLACEMENT_CAPPED, new EventMapping(EventType.IS_CAP_PLACEMENT, null));
        // The local variable is only a reusable holder. Each put receives the current value at the
        // moment of the call, so reassigning it afterwards does not change entries already stored.
        EventType interstitialType = EventType.IS_CHECK_PLACEMENT_CAPPED;
        this.interstitialEvents.put(AdEvent.CHECK_PLACEMENT_CAPPED, new EventMapping(interstitialType, null));
        interstitialType = EventType.IS_AUCTION_REQUEST;
        this.interstitialEvents.put(AdEvent.AUCTION_REQUEST, new EventMapping(interstitialType, null));
        interstitialType = EventType.IS_AUCTION_SUCCESS;
        this.interstitialEvents.put(AdEvent.AUCTION_SUCCESS, new EventMapping(interstitialType, null));
        interstitialType = EventType.TROUBLESHOOTING_IS_AUCTION_ROUND_ENDED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_AUCTION_ROUND_ENDED, new EventMapping(interstitialType, null));
        interstitialType = EventType.TROUBLESHOOTING_IS_AUCTION_ROUND_INVALID;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_AUCTION_ROUND_INVALID, new EventMapping(interstitialType, null));
        interstitialType = EventType.IS_AUCTION_FAILED;
        this.interstitialEvents.put(AdEvent.AUCTION_FAILED, new EventMapping(interstitialType, null));
        // NO_CANDIDATES reuses the plain AUCTION_FAILED type. The two AdEvents therefore produce
        // the same id and cannot be told apart downstream; any extra detail has to travel in
        // extraData.
        this.interstitialEvents.put(AdEvent.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(EventType.IS_AUCTION_FAILED, null));
        this.interstitialEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventMapping(EventType.IS_AUCTION_REQUEST_WATERFALL, null));
        this.interstitialEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventMapping(EventType.IS_RESULT_WATERFALL, null));
        // Both slots are null, yet the key is present. containsKey therefore succeeds and
        // getEventId is still called, so the outcome for INIT_SUCCESS and INIT_FAILED depends on
        // how EventMapping handles two empty slots.
        this.interstitialEvents.put(AdEvent.INIT_SUCCESS, new EventMapping(null, null));
        this.interstitialEvents.put(AdEvent.INIT_FAILED, new EventMapping(null, null));
        // For interstitial, AD_OPENED has only the second slot filled, while AD_CLOSED and
        // AD_CLICKED below fill both slots.
        this.interstitialEvents.put(AdEvent.AD_OPENED, new EventMapping(null, EventType.IS_INSTANCE_OPENED));
        this.interstitialEvents.put(AdEvent.AD_CLOSED, new EventMapping(EventType.IS_CALLBACK_AD_CLOSED, EventType.IS_INSTANCE_CLOSED));
        this.interstitialEvents.put(AdEvent.AD_CLICKED, new EventMapping(EventType.IS_CALLBACK_AD_CLICKED, EventType.IS_INSTANCE_CLICKED));
        this.interstitialEvents.put(AdEvent.AD_INFO_CHANGED, new EventMapping(EventType.IS_CALLBACK_AD_INFO_CHANGED, null));
        // Core load and show events carry both a first-slot type and a second-slot type, so either
        // side of the pair has a type available for these events.
        this.interstitialEvents.put(AdEvent.LOAD_AD, new EventMapping(EventType.IS_LOAD_CALLED, EventType.IS_INSTANCE_LOAD));
        this.interstitialEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventMapping(EventType.IS_CALLBACK_LOAD_SUCCESS, EventType.IS_INSTANCE_LOAD_SUCCESS));
        this.interstitialEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventMapping(EventType.IS_CALLBACK_LOAD_ERROR, EventType.IS_INSTANCE_LOAD_FAILED));
        this.interstitialEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventMapping(null, EventType.IS_INSTANCE_LOAD_NO_FILL));
        this.interstitialEvents.put(AdEvent.SHOW_AD, new EventMapping(EventType.IS_SHOW_CALLED, EventType.IS_INSTANCE_SHOW));
        this.interstitialEvents.put(AdEvent.SHOW_AD_FAILED, new EventMapping(EventType.IS_CALLBACK_AD_SHOW_ERROR, EventType.IS_INSTANCE_SHOW_FAILED));
        this.interstitialEvents.put(AdEvent.AD_FORMAT_CAPPED, new EventMapping(EventType.IS_AD_FORMAT_CAPPED, null));
        this.interstitialEvents.put(AdEvent.AD_UNIT_CAPPED, new EventMapping(EventType.IS_AD_UNIT_CAPPED, null));
        this.interstitialEvents.put(AdEvent.COLLECT_TOKEN, new EventMapping(EventType.IS_COLLECT_TOKENS, null));
        this.interstitialEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventMapping(EventType.IS_COLLECT_TOKENS_COMPLETED, null));
        this.interstitialEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventMapping(EventType.IS_COLLECT_TOKENS_FAILED, null));
        this.interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventMapping(EventType.IS_INSTANCE_COLLECT_TOKEN, null));
        this.interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(EventType.IS_INSTANCE_COLLECT_TOKEN_SUCCESS, null));
        this.interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(EventType.IS_INSTANCE_COLLECT_TOKEN_FAILED, null));
        this.interstitialEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(EventType.IS_INSTANCE_COLLECT_TOKEN_TIMED_OUT, null));
        this.interstitialEvents.put(AdEvent.AD_READY_TRUE, new EventMapping(EventType.IS_CHECK_READY_TRUE, null));
        this.interstitialEvents.put(AdEvent.AD_READY_FALSE, new EventMapping(EventType.IS_CHECK_READY_FALSE, null));
        this.interstitialEvents.put(AdEvent.OPERATIONAL_LOAD_AD, new EventMapping(EventType.IS_OPERATIONAL_LOAD_AD, null));
        this.interstitialEvents.put(AdEvent.OPERATIONAL_LOAD_SUCCESS, new EventMapping(EventType.IS_OPERATIONAL_LOAD_SUCCESS, null));
        this.interstitialEvents.put(AdEvent.OPERATIONAL_LOAD_FAILED, new EventMapping(EventType.IS_OPERATIONAL_LOAD_FAILED, null));
        this.interstitialEvents.put(AdEvent.OPERATIONAL_SET_CONFIGURATIONS, new EventMapping(EventType.IS_SET_CONFIGURATION, null));
        this.interstitialEvents.put(AdEvent.PRELOAD_ADUNIT_INITIATED, new EventMapping(EventType.IS_PRELOAD_ADUNIT_INITIATED, null));
        this.interstitialEvents.put(AdEvent.PRELOAD_ADUNIT_FAILED, new EventMapping(EventType.IS_PRELOAD_ADUNIT_FAILED, null));
        this.interstitialEvents.put(AdEvent.PRELOAD_ADUNIT_LOAD_SUCCESS, new EventMapping(EventType.IS_PRELOAD_ADUNIT_LOAD_SUCCESS, null));
        interstitialType = EventType.TROUBLESHOOTING_IS_PROVIDER_SETTINGS_MISSING;
        // Troubleshooting entries from here on mostly repeat the same type in both slots. The
        // resulting type is then the same whichever slot EventMapping picks.
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_INIT_SUCCESS;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_INIT_FAILED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_AUCTION_SUCCESS;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_AUCTION_FAILED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_LOAD_SUCCESS;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_LOAD_FAILED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_SHOW_FAILED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_CLOSED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_UNEXPECTED_TIMEOUT;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_IS_INTERNAL_ERROR;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(interstitialType, interstitialType));
        interstitialType = EventType.TROUBLESHOOTING_LOAD_GRACE_RESOLVED;
        // This type has no IS_ prefix; the rewarded table below maps the same AdEvent to the same
        // EventType. Unlike its neighbours, it fills only the first slot.
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_LOAD_GRACE_RESOLVED, new EventMapping(interstitialType, null));
        interstitialType = EventType.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventMapping(interstitialType, interstitialType));
        // From here, several troubleshooting entries fill only the first slot, so they differ from
        // the doubled entries above in what a second-slot lookup would find.
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(EventType.TROUBLESHOOTING_IS_NOTIFICATIONS_ERROR, null));
        interstitialType = EventType.TROUBLESHOOTING_IS_AD_EXPIRED;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_AD_EXPIRED, new EventMapping(interstitialType, interstitialType));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_LOAD, new EventMapping(EventType.TROUBLESHOOTING_IS_LOAD, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_LOAD_WHILE_LOADED, new EventMapping(EventType.TROUBLESHOOTING_IS_LOAD_WHILE_LOADED, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_LOAD_SUCCESS, new EventMapping(EventType.TROUBLESHOOTING_IS_LOAD_SUCCESS, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new EventMapping(EventType.TROUBLESHOOTING_IS_LOAD_FAILED, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_SHOW, new EventMapping(EventType.TROUBLESHOOTING_IS_SHOW, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_SHOW_SUCCESS, new EventMapping(EventType.TROUBLESHOOTING_IS_SHOW_SUCCESS, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_SHOW_FAILED, new EventMapping(EventType.TROUBLESHOOTING_IS_SHOW_FAILED, null));
        interstitialType = EventType.TROUBLESHOOTING_IS_ILLEGAL_STATE;
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_ILLEGAL_STATE, new EventMapping(interstitialType, interstitialType));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_AD_INFO_CHANGED, new EventMapping(EventType.TROUBLESHOOT_IS_AD_INFO_CHANGED, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_DESTROY_INSTANCES_READY_TO_SHOW, new EventMapping(EventType.TROUBLESHOOTING_IS_DESTROY_READY_TO_SHOW_INSTANCES, null));
        // The four ILR entries (revenue, subscribe, unsubscribe, revenue per instance) each have a
        // format-specific counterpart in the rewarded and banner tables. Native has only the
        // revenue entry.
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_ILR_REVENUE, new EventMapping(EventType.TROUBLESHOOTING_IS_ILR_REVENUE, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_SHOW_RECOVERY_INITIATED, new EventMapping(EventType.TROUBLESHOOT_IS_SHOW_RECOVERY_INITIATED, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_ILR_SUBSCRIBE, new EventMapping(EventType.TROUBLESHOOTING_IS_ILR_SUBSCRIBE, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_ILR_UNSUBSCRIBE, new EventMapping(EventType.TROUBLESHOOTING_IS_ILR_UNSUBSCRIBE, null));
        this.interstitialEvents.put(AdEvent.TROUBLESHOOT_ILR_REVENUE_INSTANCE, new EventMapping(EventType.TROUBLESHOOTING_IS_ILR_REVENUE_INSTANCE, null));
        // Rewarded table. Several keys, such as LOAD_AD_FAILED and SHOW_AD_CHANCE, appear in no
        // other table in this class, so reporting them on another format sends nothing.
        this.rewardedVideoEvents = new HashMap();
        this.rewardedVideoEvents.put(AdEvent.INIT_STARTED, new EventMapping(EventType.RV_MANAGER_INIT_STARTED, null));
        this.rewardedVideoEvents.put(AdEvent.INIT_ENDED, new EventMapping(EventType.RV_MANAGER_INIT_ENDED, null));
        // As in the interstitial table, SESSION_CAPPED fills only the second slot.
        this.rewardedVideoEvents.put(AdEvent.SESSION_CAPPED, new EventMapping(null, EventType.RV_CAP_SESSION));
        this.rewardedVideoEvents.put(AdEvent.PLACEMENT_CAPPED, new EventMapping(EventType.RV_CAP_PLACEMENT, null));
        EventType rewardedType = EventType.RV_CHECK_PLACEMENT_CAPPED;
        this.rewardedVideoEvents.put(AdEvent.CHECK_PLACEMENT_CAPPED, new EventMapping(rewardedType, null));
        rewardedType = EventType.RV_AUCTION_REQUEST;
        this.rewardedVideoEvents.put(AdEvent.AUCTION_REQUEST, new EventMapping(rewardedType, null));
        rewardedType = EventType.RV_AUCTION_SUCCESS;
        this.rewardedVideoEvents.put(AdEvent.AUCTION_SUCCESS, new EventMapping(rewardedType, null));
        rewardedType = EventType.TROUBLESHOOTING_RV_AUCTION_ROUND_ENDED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_AUCTION_ROUND_ENDED, new EventMapping(rewardedType, null));
        rewardedType = EventType.TROUBLESHOOTING_RV_AUCTION_ROUND_INVALID;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_AUCTION_ROUND_INVALID, new EventMapping(rewardedType, null));
        rewardedType = EventType.RV_AUCTION_FAILED;
        this.rewardedVideoEvents.put(AdEvent.AUCTION_FAILED, new EventMapping(rewardedType, null));
        this.rewardedVideoEvents.put(AdEvent.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(EventType.RV_AUCTION_FAILED, null));
        this.rewardedVideoEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventMapping(EventType.RV_AUCTION_REQUEST_WATERFALL, null));
        this.rewardedVideoEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventMapping(EventType.RV_AUCTION_RESPONSE_WATERFALL, null));
        this.rewardedVideoEvents.put(AdEvent.INIT_SUCCESS, new EventMapping(null, null));
        this.rewardedVideoEvents.put(AdEvent.INIT_FAILED, new EventMapping(null, null));
        // These AdEvents (visible, opened, closed, started, ended) fill only the second slot.
        // Unlike interstitial, AD_CLOSED has no first-slot type here.
        this.rewardedVideoEvents.put(AdEvent.AD_VISIBLE, new EventMapping(null, EventType.RV_INSTANCE_VISIBLE));
        this.rewardedVideoEvents.put(AdEvent.AD_OPENED, new EventMapping(null, EventType.RV_BUSINESS_INSTANCE_OPENED));
        this.rewardedVideoEvents.put(AdEvent.AD_CLOSED, new EventMapping(null, EventType.RV_INSTANCE_CLOSED));
        this.rewardedVideoEvents.put(AdEvent.AD_STARTED, new EventMapping(null, EventType.RV_INSTANCE_STARTED));
        this.rewardedVideoEvents.put(AdEvent.AD_ENDED, new EventMapping(null, EventType.RV_INSTANCE_ENDED));
        this.rewardedVideoEvents.put(AdEvent.AD_CLICKED, new EventMapping(EventType.RV_CALLBACK_AD_CLICKED, EventType.RV_BUSINESS_INSTANCE_CLICKED));
        this.rewardedVideoEvents.put(AdEvent.AD_INFO_CHANGED, new EventMapping(EventType.RV_CALLBACK_AD_INFO_CHANGED, null));
        // AD_REWARDED has an entry only in this table, so a reward report from a tracker of any
        // other format resolves to -1 and is not sent.
        this.rewardedVideoEvents.put(AdEvent.AD_REWARDED, new EventMapping(null, EventType.RV_BUSINESS_INSTANCE_REWARDED));
        // Availability changes fill both slots, with the first and second types kept distinct for
        // the true and false cases.
        this.rewardedVideoEvents.put(AdEvent.AD_AVAILABILITY_CHANGED_TRUE, new EventMapping(EventType.RV_CALLBACK_AVAILABILITY_TRUE, EventType.RV_INSTANCE_AVAILABILITY_TRUE));
        this.rewardedVideoEvents.put(AdEvent.AD_AVAILABILITY_CHANGED_FALSE, new EventMapping(EventType.RV_CALLBACK_AVAILABILITY_FALSE, EventType.RV_INSTANCE_AVAILABILITY_FALSE));
        this.rewardedVideoEvents.put(AdEvent.LOAD_AD, new EventMapping(EventType.RV_BUSINESS_MEDIATION_LOAD, EventType.RV_BUSINESS_INSTANCE_LOAD));
        this.rewardedVideoEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventMapping(EventType.RV_BUSINESS_MEDIATION_LOAD_SUCCESS, EventType.RV_BUSINESS_INSTANCE_LOAD_SUCCESS));
        // LOAD_AD_FAILED and LOAD_AD_FAILED_WITH_REASON are separate keys here. The plain one has
        // only a second-slot type, while the one with a reason also has a first-slot error type.
        this.rewardedVideoEvents.put(AdEvent.LOAD_AD_FAILED, new EventMapping(null, EventType.RV_INSTANCE_LOAD_FAILED));
        this.rewardedVideoEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventMapping(EventType.RV_MEDIATION_LOAD_ERROR, EventType.RV_INSTANCE_LOAD_FAILED_REASON));
        this.rewardedVideoEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventMapping(null, EventType.RV_INSTANCE_LOAD_NO_FILL));
        this.rewardedVideoEvents.put(AdEvent.SHOW_AD, new EventMapping(EventType.RV_API_SHOW_CALLED, EventType.RV_INSTANCE_SHOW));
        this.rewardedVideoEvents.put(AdEvent.SHOW_AD_CHANCE, new EventMapping(null, EventType.RV_INSTANCE_SHOW_CHANCE));
        this.rewardedVideoEvents.put(AdEvent.SHOW_AD_FAILED, new EventMapping(EventType.RV_CALLBACK_SHOW_FAILED, EventType.RV_INSTANCE_SHOW_FAILED));
        // AD_FORMAT_CAPPED maps to an RV_AD_UNIT_CAPPED type, and this table has no AD_UNIT_CAPPED
        // key. For rewarded trackers, AD_UNIT_CAPPED is therefore dropped.
        this.rewardedVideoEvents.put(AdEvent.AD_FORMAT_CAPPED, new EventMapping(EventType.RV_AD_UNIT_CAPPED, null));
        this.rewardedVideoEvents.put(AdEvent.COLLECT_TOKEN, new EventMapping(EventType.RV_COLLECT_TOKENS, null));
        this.rewardedVideoEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventMapping(EventType.RV_COLLECT_TOKENS_COMPLETED, null));
        this.rewardedVideoEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventMapping(EventType.RV_COLLECT_TOKENS_FAILED, null));
        this.rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventMapping(EventType.RV_INSTANCE_COLLECT_TOKEN, null));
        // The three per-instance token results fill both slots with the same type here, whereas
        // the interstitial table leaves the second slot null for them.
        this.rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(EventType.RV_INSTANCE_COLLECT_TOKEN_SUCCESS, EventType.RV_INSTANCE_COLLECT_TOKEN_SUCCESS));
        this.rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(EventType.RV_INSTANCE_COLLECT_TOKEN_FAILED, EventType.RV_INSTANCE_COLLECT_TOKEN_FAILED));
        this.rewardedVideoEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(EventType.RV_INSTANCE_COLLECT_TOKEN_TIMED_OUT, EventType.RV_INSTANCE_COLLECT_TOKEN_TIMED_OUT));
        this.rewardedVideoEvents.put(AdEvent.AD_READY_TRUE, new EventMapping(EventType.RV_CHECK_READY_TRUE, null));
        this.rewardedVideoEvents.put(AdEvent.AD_READY_FALSE, new EventMapping(EventType.RV_CHECK_READY_FALSE, null));
        this.rewardedVideoEvents.put(AdEvent.OPERATIONAL_LOAD_AD, new EventMapping(EventType.RV_OPERATIONAL_LOAD_AD, null));
        this.rewardedVideoEvents.put(AdEvent.OPERATIONAL_LOAD_SUCCESS, new EventMapping(EventType.RV_OPERATIONAL_LOAD_SUCCESS, null));
        this.rewardedVideoEvents.put(AdEvent.OPERATIONAL_LOAD_FAILED, new EventMapping(EventType.RV_OPERATIONAL_LOAD_FAILED, null));
        this.rewardedVideoEvents.put(AdEvent.OPERATIONAL_SET_CONFIGURATIONS, new EventMapping(EventType.RV_SET_CONFIGURATION, null));
        this.rewardedVideoEvents.put(AdEvent.OPERATIONAL_GET_REWARD, new EventMapping(EventType.RV_OPERATIONAL_GET_REWARD, null));
        this.rewardedVideoEvents.put(AdEvent.PRELOAD_ADUNIT_INITIATED, new EventMapping(EventType.RV_PRELOAD_ADUNIT_INITIATED, null));
        this.rewardedVideoEvents.put(AdEvent.PRELOAD_ADUNIT_FAILED, new EventMapping(EventType.RV_PRELOAD_ADUNIT_FAILED, null));
        this.rewardedVideoEvents.put(AdEvent.PRELOAD_ADUNIT_LOAD_SUCCESS, new EventMapping(EventType.RV_PRELOAD_ADUNIT_LOAD_SUCCESS, null));
        rewardedType = EventType.TROUBLESHOOTING_RV_PROVIDER_SETTINGS_MISSING;
        // Troubleshooting block for rewarded. It mirrors the interstitial one but adds
        // TROUBLESHOOT_WATERFALL_OVERHEAD and places TROUBLESHOOT_LOAD_FAILED among the doubled
        // entries.
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_INIT_SUCCESS;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_INIT_FAILED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_AUCTION_SUCCESS;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_AUCTION_FAILED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_LOAD_SUCCESS;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_LOAD_FAILED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_SHOW_FAILED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_TIMEOUT;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_UNEXPECTED_CLOSED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_CLOSED, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_LOAD_FAILED;
        // Interstitial maps TROUBLESHOOT_LOAD_FAILED with only its first slot, while rewarded
        // fills both slots with the same type.
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_LOAD_FAILED, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_RV_INTERNAL_ERROR;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(rewardedType, rewardedType));
        rewardedType = EventType.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(rewardedType, rewardedType));
        // Uses the same format-neutral EventType as the interstitial table, so this AdEvent gives
        // the same type regardless of which of these two formats reports it.
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_LOAD_GRACE_RESOLVED, new EventMapping(EventType.TROUBLESHOOTING_LOAD_GRACE_RESOLVED, null));
        rewardedType = EventType.TROUBLESHOOTING_RV_WATERFALL_OVERHEAD;
        // TROUBLESHOOT_WATERFALL_OVERHEAD appears only in this table.
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_WATERFALL_OVERHEAD, new EventMapping(rewardedType, rewardedType));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(EventType.TROUBLESHOOTING_RV_NOTIFICATIONS_ERROR, null));
        rewardedType = EventType.TROUBLESHOOTING_RV_AD_EXPIRED;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_AD_EXPIRED, new EventMapping(rewardedType, rewardedType));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_LOAD, new EventMapping(EventType.TROUBLESHOOTING_RV_LOAD, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_LOAD_WHILE_LOADED, new EventMapping(EventType.TROUBLESHOOTING_RV_LOAD_WHILE_LOADED, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_LOAD_SUCCESS, new EventMapping(EventType.TROUBLESHOOTING_RV_LOAD_SUCCESS, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_SHOW, new EventMapping(EventType.TROUBLESHOOTING_RV_SHOW, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_SHOW_SUCCESS, new EventMapping(EventType.TROUBLESHOOTING_RV_SHOW_SUCCESS, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_SHOW_FAILED, new EventMapping(EventType.TROUBLESHOOTING_RV_SHOW_FAILED, null));
        rewardedType = EventType.TROUBLESHOOTING_RV_ILLEGAL_STATE;
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ILLEGAL_STATE, new EventMapping(rewardedType, rewardedType));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_AD_INFO_CHANGED, new EventMapping(EventType.TROUBLESHOOT_RV_AD_INFO_CHANGED, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_DESTROY_INSTANCES_READY_TO_SHOW, new EventMapping(EventType.TROUBLESHOOTING_RV_DESTROY_READY_TO_SHOW_INSTANCES, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ILR_REVENUE, new EventMapping(EventType.TROUBLESHOOTING_RV_ILR_REVENUE, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_SHOW_RECOVERY_INITIATED, new EventMapping(EventType.TROUBLESHOOT_RV_SHOW_RECOVERY_INITIATED, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ILR_SUBSCRIBE, new EventMapping(EventType.TROUBLESHOOTING_RV_ILR_SUBSCRIBE, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ILR_UNSUBSCRIBE, new EventMapping(EventType.TROUBLESHOOTING_RV_ILR_UNSUBSCRIBE, null));
        this.rewardedVideoEvents.put(AdEvent.TROUBLESHOOT_ILR_REVENUE_INSTANCE, new EventMapping(EventType.TROUBLESHOOTING_RV_ILR_REVENUE_INSTANCE, null));
        // Banner table. It has no SESSION_CAPPED or CHECK_PLACEMENT_CAPPED keys, so those events
        // resolve to -1 for banner trackers.
        this.bannerEvents = new HashMap();
        this.bannerEvents.put(AdEvent.INIT_STARTED, new EventMapping(EventType.BN_MANAGER_INIT_STARTED, null));
        this.bannerEvents.put(AdEvent.INIT_ENDED, new EventMapping(EventType.BN_MANAGER_INIT_ENDED, null));
        // For banner, PLACEMENT_CAPPED uses a BN_PLACEMENT_CAPPED type in the first slot.
        this.bannerEvents.put(AdEvent.PLACEMENT_CAPPED, new EventMapping(EventType.BN_PLACEMENT_CAPPED, null));
        EventType bannerType = EventType.BN_AUCTION_REQUEST;
        this.bannerEvents.put(AdEvent.AUCTION_REQUEST, new EventMapping(bannerType, null));
        bannerType = EventType.BN_AUCTION_SUCCESS;
        this.bannerEvents.put(AdEvent.AUCTION_SUCCESS, new EventMapping(bannerType, null));
        bannerType = EventType.BN_AUCTION_FAILED;
        this.bannerEvents.put(AdEvent.AUCTION_FAILED, new EventMapping(bannerType, null));
        this.bannerEvents.put(AdEvent.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(EventType.BN_AUCTION_FAILED, null));
        this.bannerEvents.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventMapping(EventType.BN_AUCTION_REQUEST_WATERFALL, null));
        this.bannerEvents.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventMapping(EventType.BN_AUCTION_RESPONSE_WATERFALL, null));
        this.bannerEvents.put(AdEvent.INIT_SUCCESS, new EventMapping(null, null));
        this.bannerEvents.put(AdEvent.INIT_FAILED, new EventMapping(null, null));
        this.bannerEvents.put(AdEvent.AD_OPENED, new EventMapping(EventType.BN_CALLBACK_SHOW, EventType.BN_INSTANCE_SHOW));
        this.bannerEvents.put(AdEvent.SHOW_AD_FAILED, new EventMapping(EventType.BN_CALLBACK_SHOW_FAILED, EventType.BN_INSTANCE_SHOW_FAILED));
        this.bannerEvents.put(AdEvent.AD_CLICKED, new EventMapping(EventType.BN_CALLBACK_CLICK, EventType.BN_INSTANCE_CLICK));
        this.bannerEvents.put(AdEvent.LOAD_AD, new EventMapping(EventType.BN_LOAD, EventType.BN_INSTANCE_LOAD));
        // Every banner load event (load, success, failure with reason, no fill) has a RELOAD_
        // counterpart with its own types, so reloads can be counted separately from first loads.
        this.bannerEvents.put(AdEvent.RELOAD_AD, new EventMapping(EventType.BN_RELOAD, EventType.BN_INSTANCE_RELOAD));
        this.bannerEvents.put(AdEvent.LOAD_AD_SUCCESS, new EventMapping(EventType.BN_CALLBACK_LOAD_SUCCESS, EventType.BN_INSTANCE_LOAD_SUCCESS));
        this.bannerEvents.put(AdEvent.RELOAD_AD_SUCCESS, new EventMapping(EventType.BN_CALLBACK_RELOAD_SUCCESS, EventType.BN_INSTANCE_RELOAD_SUCCESS));
        this.bannerEvents.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventMapping(EventType.BN_CALLBACK_LOAD_ERROR, EventType.BN_INSTANCE_LOAD_ERROR));
        this.bannerEvents.put(AdEvent.RELOAD_AD_FAILED_WITH_REASON, new EventMapping(EventType.BN_CALLBACK_RELOAD_ERROR, EventType.BN_INSTANCE_RELOAD_ERROR));
        this.bannerEvents.put(AdEvent.LOAD_AD_NO_FILL, new EventMapping(null, EventType.BN_INSTANCE_LOAD_NO_FILL));
        this.bannerEvents.put(AdEvent.RELOAD_AD_NO_FILL, new EventMapping(null, EventType.BN_INSTANCE_RELOAD_NO_FILL));
        this.bannerEvents.put(AdEvent.AD_FORMAT_CAPPED, new EventMapping(EventType.BN_AD_UNIT_CAPPED, null));
        this.bannerEvents.put(AdEvent.COLLECT_TOKEN, new EventMapping(EventType.BN_COLLECT_TOKENS, null));
        this.bannerEvents.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventMapping(EventType.BN_COLLECT_TOKENS_COMPLETED, null));
        this.bannerEvents.put(AdEvent.COLLECT_TOKENS_FAILED, new EventMapping(EventType.BN_COLLECT_TOKENS_FAILED, null));
        this.bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventMapping(EventType.BN_INSTANCE_COLLECT_TOKEN, null));
        this.bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(EventType.BN_INSTANCE_COLLECT_TOKEN_SUCCESS, EventType.BN_INSTANCE_COLLECT_TOKEN_SUCCESS));
        this.bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(EventType.BN_INSTANCE_COLLECT_TOKEN_FAILED, EventType.BN_INSTANCE_COLLECT_TOKEN_FAILED));
        this.bannerEvents.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(EventType.BN_INSTANCE_COLLECT_TOKEN_TIMED_OUT, EventType.BN_INSTANCE_COLLECT_TOKEN_TIMED_OUT));
        // DESTROY_AD exists only in the banner and native tables. SKIP_RELOAD_AD is banner-only
        // and fills only the first slot.
        this.bannerEvents.put(AdEvent.DESTROY_AD, new EventMapping(EventType.BN_DESTROY, EventType.BN_INSTANCE_DESTROY));
        this.bannerEvents.put(AdEvent.SKIP_RELOAD_AD, new EventMapping(EventType.BN_SKIP_RELOAD, null));
        this.bannerEvents.put(AdEvent.AD_LEFT_APPLICATION, new EventMapping(EventType.BN_CALLBACK_LEAVE_APP, EventType.BN_INSTANCE_LEAVE_APP));
        this.bannerEvents.put(AdEvent.AD_PRESENT_SCREEN, new EventMapping(EventType.BN_CALLBACK_PRESENT_SCREEN, EventType.BN_INSTANCE_PRESENT_SCREEN));
        this.bannerEvents.put(AdEvent.AD_DISMISS_SCREEN, new EventMapping(EventType.BN_CALLBACK_DISMISS_SCREEN, EventType.BN_INSTANCE_DISMISS_SCREEN));
        this.bannerEvents.put(AdEvent.AD_VIEW_BOUND, new EventMapping(EventType.BN_BOUND, EventType.BN_INSTANCE_BOUND));
        // PAUSE_AD and RESUME_AD map to refresh pause and resume types with only the first slot
        // filled.
        this.bannerEvents.put(AdEvent.PAUSE_AD, new EventMapping(EventType.BN_REFRESH_PAUSE, null));
        this.bannerEvents.put(AdEvent.RESUME_AD, new EventMapping(EventType.BN_REFRESH_RESUME, null));
        this.bannerEvents.put(AdEvent.OPERATIONAL_SET_CONFIGURATIONS, new EventMapping(EventType.BN_SET_CONFIGURATION, null));
        bannerType = EventType.TROUBLESHOOTING_BN_PROVIDER_SETTINGS_MISSING;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_INIT_SUCCESS;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_INIT_FAILED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_AUCTION_SUCCESS;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_AUCTION_FAILED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_LOAD_SUCCESS;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_LOAD_FAILED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_RELOAD_SUCCESS;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_RELOAD_FAILED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_TIMEOUT;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_UNEXPECTED_OPENED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_INTERNAL_ERROR;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventMapping(bannerType, bannerType));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(EventType.TROUBLESHOOTING_BN_NOTIFICATIONS_ERROR, null));
        // These banner-only troubleshooting keys (reload exception, impression timeout, refresh
        // trigger pause/resume) fill only the first slot. The refresh transition and animated
        // entries below fill both slots.
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_BN_RELOAD_EXCEPTION, new EventMapping(EventType.TROUBLESHOOTING_BN_RELOAD_EXCEPTION, null));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_IMPRESSION_TIMEOUT, new EventMapping(EventType.TROUBLESHOOTING_BN_IMPRESSION_TIMEOUT_REACHED, null));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_BANNER_REFRESH_TRIGGER_PAUSE, new EventMapping(EventType.TROUBLESHOOT_BN_BANNER_REFRESH_TRIGGER_PAUSE, null));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_BANNER_REFRESH_TRIGGER_RESUME, new EventMapping(EventType.TROUBLESHOOT_BN_BANNER_REFRESH_TRIGGER_RESUME, null));
        bannerType = EventType.TROUBLESHOOT_BN_BANNER_REFRESH_TRANSITION;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_BANNER_REFRESH_TRANSITION, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOT_BN_BANNER_REFRESH_ANIMATED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_BANNER_REFRESH_ANIMATED, new EventMapping(bannerType, bannerType));
        bannerType = EventType.TROUBLESHOOTING_BN_ILLEGAL_STATE;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_ILLEGAL_STATE, new EventMapping(bannerType, bannerType));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_RELOAD, new EventMapping(EventType.TROUBLESHOOTING_BN_RELOAD, null));
        bannerType = EventType.TROUBLESHOOTING_BN_LOAD_SKIPPED;
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_LOAD_SKIPPED, new EventMapping(bannerType, bannerType));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_ILR_REVENUE, new EventMapping(EventType.TROUBLESHOOTING_BN_ILR_REVENUE, null));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_ILR_SUBSCRIBE, new EventMapping(EventType.TROUBLESHOOTING_BN_ILR_SUBSCRIBE, null));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_ILR_UNSUBSCRIBE, new EventMapping(EventType.TROUBLESHOOTING_BN_ILR_UNSUBSCRIBE, null));
        this.bannerEvents.put(AdEvent.TROUBLESHOOT_ILR_REVENUE_INSTANCE, new EventMapping(EventType.TROUBLESHOOTING_BN_ILR_REVENUE_INSTANCE, null));
        // Native events are built by a separate method rather than inline. The method must run
        // before reportEvent can serve a NATIVE_AD tracker, because the native branch there reads
        // nativeAdEvents.
        this.initNativeEventMap();
        // The builder is the only helper created without a reference to this tracker.
        this.eventBuilder = new EventBuilder((byte) 19);
        // Each helper from here on receives this while the constructor is still running. Any
        // handler field assigned after that helper's own line is still null when its constructor
        // runs, so adStateHandler sees sessionHandler, loadHandler and the rest as null.
        this.adStateHandler = new AdStateHandler(this, (byte) 7);
        this.sessionHandler = new SessionHandler(this, (byte) 11);
        this.loadHandler = new ProductListener(this, (byte) 18);
        this.showHandler = new ShowHandler(this, (byte) 14);
        this.revenueHandler = new ConfigurationsHolder(this, (byte) 3);
        // Last assignment, so recoveryHandler is the only helper that receives a tracker whose
        // other handler fields are all set.
        this.recoveryHandler = new DiModule(this, (byte) 14);
    }

    /**
     * Example: an INTERSTITIAL tracker given AD_CLICKED and {"k":"v"} finds the entry
     * (IS_CALLBACK_AD_CLICKED, IS_INSTANCE_CLICKED), gets an id for sessionId, merges provider
     * data with k=v and sends. A BANNER tracker given AD_REWARDED finds no key in bannerEvents,
     * ends at -1, and sends nothing. In that case the dataProvider is never queried.
     */
    public final void reportEvent(AdEvent adEvent, Map extraData) {
        // The time is taken before the lookup and before the provider is queried, so it records
        // when reportEvent was entered rather than when sending happens.
        long timestamp = Calendar.getInstance().getTimeInMillis();
        // -1 marks an event that is not reported for this ad format
        int eventId;
        // Only the id lookup is guarded. The provider call, the parameter merge, JSON building and
        // sending below all run outside this try, so their exceptions reach the caller.
        try {
            // Each branch tests the format before the key, and && short-circuits, so only the
            // table for this tracker's format is ever touched. If the format matches but the key
            // is missing, the remaining branches fail their format test and the chain ends at -1.
            if (AdUnitFormat.INTERSTITIAL.equals(this.adFormat) && this.interstitialEvents.containsKey(adEvent)) {
                eventId = ((EventMapping) this.interstitialEvents.get(adEvent)).getEventId(this.sessionId);
            } else if (AdUnitFormat.REWARDED_VIDEO.equals(this.adFormat) && this.rewardedVideoEvents.containsKey(adEvent)) {
                eventId = ((EventMapping) this.rewardedVideoEvents.get(adEvent)).getEventId(this.sessionId);
            } else if (AdUnitFormat.BANNER.equals(this.adFormat) && this.bannerEvents.containsKey(adEvent)) {
                eventId = ((EventMapping) this.bannerEvents.get(adEvent)).getEventId(this.sessionId);
            } else if (AdUnitFormat.NATIVE_AD.equals(this.adFormat) && this.nativeAdEvents.containsKey(adEvent)) {
                eventId = ((EventMapping) this.nativeAdEvents.get(adEvent)).getEventId(this.sessionId);
            } else {
                eventId = -1;
            }
        } catch (Exception e) {
            ErrorReporter.INSTANCE.report(e);
            LogLevel.INTERNAL.log(e.toString());
            eventId = -1;
        }

        // The parameter map is built only for events that resolved to an id, so unmapped events
        // cost no provider call.
        if (-1 != eventId) {
            HashMap params = new HashMap();
            // Provider data goes in first, so extraData overrides it on duplicate keys. Example:
            // provider {"reason":"a","x":1} plus extra {"reason":"b"} gives {"reason":"b","x":1}.
            // Because putAll is given the provider's result directly, getEventData must return a
            // non-null map.
            params.putAll(this.dataProvider.getEventData(adEvent));
            // A null or empty extraData is skipped, so the sent parameters are then just the
            // provider's data.
            if (extraData != null && !extraData.isEmpty()) {
                params.putAll(extraData);
            }

            // The merged map is wrapped in an org.json JSONObject, so its values end up in the
            // event as JSON values.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventId, timestamp, new JSONObject(params));
            // Sending is synchronous from this method's point of view: there is no queueing or
            // retry here, and what the sender does with the event is up to the instance chosen in
            // the constructor.
            this.eventSender.send(analyticsEvent);
        }

    }

    /**
     * Public, so a later call replaces nativeAdEvents with a newly built map holding these same
     * entries. It runs from the constructor before the handlers are created.
     */
    public final void initNativeEventMap() {
        // The new map is assigned to the field first, and every following put goes through the
        // field, so the entries land in the map that reportEvent will read.
        Map events = this.nativeAdEvents = new HashMap();
        events.put(AdEvent.INIT_STARTED, new EventMapping(EventType.NT_MANAGER_INIT_STARTED, null));
        // The local variable is reloaded from the field before each put. Within this
        // single-threaded sequence it always refers to the map assigned on the line above.
        events = this.nativeAdEvents;
        events.put(AdEvent.INIT_ENDED, new EventMapping(EventType.NT_MANAGER_INIT_ENDED, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.PLACEMENT_CAPPED, new EventMapping(EventType.NT_PLACEMENT_CAPPED, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AUCTION_REQUEST, new EventMapping(EventType.NT_AUCTION_REQUEST, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AUCTION_SUCCESS, new EventMapping(EventType.NT_AUCTION_SUCCESS, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AUCTION_FAILED, new EventMapping(EventType.NT_AUCTION_FAILED, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AUCTION_FAILED_NO_CANDIDATES, new EventMapping(EventType.NT_AUCTION_FAILED, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AUCTION_REQUEST_WATERFALL, new EventMapping(EventType.NT_AUCTION_REQUEST_WATERFALL, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AUCTION_RESULT_WATERFALL, new EventMapping(EventType.NT_AUCTION_RESPONSE_WATERFALL, null));
        events = this.nativeAdEvents;
        // As in the other tables, the init results are present with both slots null, so
        // containsKey succeeds and getEventId is called with an empty pair.
        events.put(AdEvent.INIT_SUCCESS, new EventMapping(null, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.INIT_FAILED, new EventMapping(null, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.AD_OPENED, new EventMapping(EventType.NT_CALLBACK_SHOW, EventType.NT_INSTANCE_SHOW));
        events = this.nativeAdEvents;
        events.put(AdEvent.AD_CLICKED, new EventMapping(EventType.NT_CALLBACK_CLICK, EventType.NT_INSTANCE_CLICK));
        events = this.nativeAdEvents;
        events.put(AdEvent.LOAD_AD, new EventMapping(EventType.NT_LOAD, EventType.NT_INSTANCE_LOAD));
        events = this.nativeAdEvents;
        events.put(AdEvent.LOAD_AD_SUCCESS, new EventMapping(EventType.NT_CALLBACK_LOAD_SUCCESS, EventType.NT_INSTANCE_LOAD_SUCCESS));
        events = this.nativeAdEvents;
        events.put(AdEvent.LOAD_AD_FAILED_WITH_REASON, new EventMapping(EventType.NT_CALLBACK_LOAD_ERROR, EventType.NT_INSTANCE_LOAD_ERROR));
        events = this.nativeAdEvents;
        events.put(AdEvent.LOAD_AD_NO_FILL, new EventMapping(null, EventType.NT_INSTANCE_LOAD_NO_FILL));
        events = this.nativeAdEvents;
        events.put(AdEvent.AD_FORMAT_CAPPED, new EventMapping(EventType.NT_AD_UNIT_CAPPED, null));
        events = this.nativeAdEvents;
        // Native is the only table here whose COLLECT_TOKEN entry fills the second slot, with an
        // instance-level token type.
        events.put(AdEvent.COLLECT_TOKEN, new EventMapping(EventType.NT_COLLECT_TOKENS, EventType.NT_INSTANCE_COLLECT_TOKEN));
        events = this.nativeAdEvents;
        events.put(AdEvent.COLLECT_TOKENS_COMPLETED, new EventMapping(EventType.NT_COLLECT_TOKENS_COMPLETED, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.COLLECT_TOKENS_FAILED, new EventMapping(EventType.NT_COLLECT_TOKENS_FAILED, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.INSTANCE_COLLECT_TOKEN, new EventMapping(EventType.NT_INSTANCE_COLLECT_TOKEN, null));
        events = this.nativeAdEvents;
        events.put(AdEvent.INSTANCE_COLLECT_TOKEN_SUCCESS, new EventMapping(EventType.NT_INSTANCE_COLLECT_TOKEN_SUCCESS, EventType.NT_INSTANCE_COLLECT_TOKEN_SUCCESS));
        events = this.nativeAdEvents;
        events.put(AdEvent.INSTANCE_COLLECT_TOKEN_FAILED, new EventMapping(EventType.NT_INSTANCE_COLLECT_TOKEN_FAILED, EventType.NT_INSTANCE_COLLECT_TOKEN_FAILED));
        events = this.nativeAdEvents;
        events.put(AdEvent.INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventMapping(EventType.NT_INSTANCE_COLLECT_TOKEN_TIMED_OUT, EventType.NT_INSTANCE_COLLECT_TOKEN_TIMED_OUT));
        events = this.nativeAdEvents;
        events.put(AdEvent.DESTROY_AD, new EventMapping(EventType.NT_DESTROY, EventType.NT_INSTANCE_DESTROY));
        events = this.nativeAdEvents;
        // TROUBLESHOOT_ILR_REVENUE is the only ILR entry in the native table. Native ILR
        // subscribe, unsubscribe and per-instance reports therefore resolve to -1.
        events.put(AdEvent.TROUBLESHOOT_ILR_REVENUE, new EventMapping(EventType.TROUBLESHOOTING_NT_ILR_REVENUE, null));
        events = this.nativeAdEvents;
        EventType eventType = EventType.TROUBLESHOOTING_NT_PROVIDER_SETTINGS_MISSING;
        events.put(AdEvent.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_INIT_SUCCESS;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_INIT_FAILED;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_AUCTION_SUCCESS;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_AUCTION_FAILED;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_LOAD_SUCCESS;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_LOAD_FAILED;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_TIMEOUT;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_UNEXPECTED_OPENED;
        events.put(AdEvent.TROUBLESHOOT_UNEXPECTED_OPENED, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_NT_INTERNAL_ERROR;
        events.put(AdEvent.TROUBLESHOOT_INTERNAL_ERROR, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        // The adapter-repository error and the auction recovery error use the same format-neutral
        // EventTypes as the other tables, so those reports give the same types whatever the
        // format.
        eventType = EventType.TROUBLESHOOTING_ADAPTER_REPOSITORY_INTERNAL_ERROR;
        events.put(AdEvent.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        eventType = EventType.TROUBLESHOOTING_AUCTION_SUCCESSFUL_RECOVERY_ERROR;
        events.put(AdEvent.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventMapping(eventType, eventType));
        events = this.nativeAdEvents;
        // TROUBLESHOOT_NOTIFICATION_ERROR is the last entry and fills only the first slot. Native
        // has no troubleshooting entries for load, show or illegal state, so those events are not
        // sent for NATIVE_AD trackers.
        events.put(AdEvent.TROUBLESHOOT_NOTIFICATION_ERROR, new EventMapping(EventType.TROUBLESHOOTING_NT_NOTIFICATIONS_ERROR, null));
    }

}
