/*
 * Holds the fields of a gateway ad request, each set through its own plain setter, and builds it
 * through Builder, which copies on write. Builder.build() copies in the mediation ad unit id from
 * holder when one is present, then marks the instance as built. copy() gives the new message its
 * own extras map, so extras written after a build do not reach a message that was already
 * returned.
 */
package unnamed;

import com.unity3d.ads.MediationInfo;
import java.util.HashMap;
import java.util.Map;

/** A gateway ad request: where and what to load, under which session, cache, network and token. */
public final class AdRequestProto extends AdRequestMessage {
    SessionSnapshot session;
    ByteString cacheState;
    ByteString cacheInfo;
    ByteString loadOptions;
    /**
     * Starts as the empty string rather than null, so callers that read it get a usable string
     * before any setPlacementId call.
     */
    String placementId = "";
    int networkStatus;
    ByteString token;
    AdRequestType requestType = AdRequestType.AD_REQUEST_TYPE_FULLSCREEN;
    AdRequestMessage bannerRequest;
    AdUnitFormat adFormat = AdUnitFormat.AD_FORMAT_UNSPECIFIED;
    // Null while unset.
    ByteString sessionToken;
    String userIdentifier;
    String mediationAdUnitId;
    MediationInfo mediationInfo;
    private Map<String, String> extras = new HashMap<>();

    /** Builds an AdRequestProto; it also sets the request type directly. */
    public static final class Builder extends AdRequestMessageBuilder {
        AdRequestHolder holder;

        Builder() {
            super(new AdRequestProto());
        }

        @Override
        public AdRequestMessage build() {
            // This branch runs only when holder and its mediationAdUnitId are both non-null;
            // otherwise the instance goes out exactly as it was set. copyOnWrite() comes first so
            // that a message returned by an earlier build() is left unchanged.
            if (holder != null && holder.mediationAdUnitId != null) {
                copyOnWrite();
                ((AdRequestProto) instance).setMediationAdUnitId(holder.mediationAdUnitId);
            }
            return super.build();
        }

        public void setRequestType(AdRequestType type) {
            // Copies first when the current instance was already built, so a message built earlier
            // keeps its old request type.
            copyOnWrite();
            ((AdRequestProto) instance).requestType = type;
        }
    }

    /**
     * The Builder constructor is package-private, so code outside this package must start here;
     * each call wraps a fresh AdRequestProto.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public void setSession(SessionSnapshot session) {
        this.session = session;
    }

    public void setCacheState(ByteString state) {
        cacheState = state;
    }

    public void setCacheInfo(ByteString info) {
        cacheInfo = info;
    }

    public void setLoadOptions(ByteString options) {
        loadOptions = options;
    }

    public void setPlacementId(String id) {
        placementId = id;
    }

    /** Puts the request type, format and extras back to their defaults. */
    public void setRequestDefaults() {
        // These are the same values as the field initialisers. Because extras is replaced by a new
        // map, a map taken earlier from getExtrasMap() keeps its entries but is no longer part of
        // this request.
        requestType = AdRequestType.AD_REQUEST_TYPE_FULLSCREEN;
        adFormat = AdUnitFormat.AD_FORMAT_UNSPECIFIED;
        extras = new HashMap<>();
    }

    public void setNetworkStatus(int status) {
        networkStatus = status;
    }

    public void setToken(ByteString token) {
        this.token = token;
    }

    /** The banner request as built by builder. */
    public void setBannerRequest(RequestMessageBuilder builder) {
        bannerRequest = builder.build();
    }

    public void setAdFormat(AdUnitFormat format) {
        adFormat = format;
    }

    public void setSessionToken(ByteString token) {
        sessionToken = token;
    }

    public void setUserIdentifier(String id) {
        userIdentifier = id;
    }

    public void setMediationAdUnitId(String id) {
        mediationAdUnitId = id;
    }

    public void setMediationInfo(MediationInfo info) {
        mediationInfo = info;
    }

    /**
     * This getter and getMutableExtrasMap return the same live map, so a write through either one
     * changes this request.
     */
    public Map<String, String> getExtrasMap() {
        return extras;
    }

    public Map<String, String> getMutableExtrasMap() {
        return extras;
    }

    @Override
    protected AdRequestMessage copy() {
        // Only extras gets a new map here; every other field is whatever super.copy() produced.
        AdRequestProto copy = (AdRequestProto) super.copy();
        copy.extras = new HashMap<>(extras);
        return copy;
    }
}
