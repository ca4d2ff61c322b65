/*
 * Plain holder for the consent server's reply that does no parsing or checking. Every field starts
 * null or 0 until some caller fills it.
 */
package unnamed;

import java.util.List;

/**
 * The consent server's answer to a consent info update. consentStatus and privacyOptionsStatus
 * are the server's codes counted from 1 (0 is unset); storedInfo lists the keys kept as stored
 * info; storageActions are StorageActions.
 */
public final class ConsentResponse {
    public int consentStatus;
    public int privacyOptionsStatus;
    public String errorMessage;
    public String formType;
    public String formPayload;
    public String sessionToken;
    public List<String> storedInfo;
    public List<StorageAction> storageActions;
}
