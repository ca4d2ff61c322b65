/*
 * An immutable value object of 28 fields, each set once by the constructor in positional order.
 * SignalBuilder.buildPayload fills it positionally, so its argument order must match the parameter
 * order here exactly; swapping two ints, two longs or two Bundles still compiles and silently
 * misplaces values.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

/** An ad request as sent for query info (version 8 of the request parcel). */
public final class SignalPayload {
    /**
     * buildPayload passes 8 here.
     */
    public final int version;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    /**
     * Raw List types: element types are not checked at compile time, so callers must put in the
     * types that readers expect.
     */
    public final List keywords;
    public final boolean testing;
    public final int childDirected;
    public final boolean manualImpressions;
    public final String publisherProvidedId;
    public final Object searchParams;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean designedForFamilies;
    public final Object adInfo;
    /**
     * Int-coded like gender and childDirected; buildPayload passes -1 for all three.
     */
    public final int underAgeOfConsent;
    public final String maxAdContentRating;
    public final List neighboringContentUrls;
    /**
     * In milliseconds; buildPayload sets 60000, which is 60 seconds.
     */
    public final int httpTimeoutMillis;
    public final String adString;
    public final int requestOrigin;
    /**
     * buildPayload copies params.lastRequest here, while responseTime gets 0L and retryCount -1.
     */
    public final long requestTime;
    public final long responseTime;
    public final int retryCount;

    /**
     * Stores the references as given: the Bundles and Lists are shared with the caller, not
     * copied, so later changes the caller makes to them show through in this payload.
     */
    public SignalPayload(int version, long birthday, Bundle extras, int gender, List keywords, boolean testing, int childDirected,
            boolean manualImpressions, String publisherProvidedId, Object searchParams, Location location, String contentUrl,
            Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage,
            boolean designedForFamilies, Object adInfo, int underAgeOfConsent, String maxAdContentRating, List neighboringContentUrls,
            int httpTimeoutMillis, String adString, int requestOrigin, long requestTime, long responseTime, int retryCount) {
        this.version = version;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.testing = testing;
        this.childDirected = childDirected;
        this.manualImpressions = manualImpressions;
        this.publisherProvidedId = publisherProvidedId;
        this.searchParams = searchParams;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.underAgeOfConsent = underAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
        this.requestOrigin = requestOrigin;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.retryCount = retryCount;
    }
}
