/*
 * Holds a consent update's outcome. It is immutable once built.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

/**
 * The outcome of a consent info update: consentStatus (as UMP's ConsentStatus: 1 NOT_REQUIRED,
 * 2 REQUIRED, 3 OBTAINED), whether privacy options are required, and the form to show, if any.
 */
public final class ConsentResult {
    public final int consentStatus;
    public final ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus;
    public final ConsentFormData form;

    /**
     * Stores its three arguments as given, with no checks. A null form means there is no form to
     * show.
     */
    public ConsentResult(int consentStatus, ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus, ConsentFormData form) {
        this.consentStatus = consentStatus;
        this.privacyOptionsStatus = privacyOptionsStatus;
        this.form = form;
    }
}
