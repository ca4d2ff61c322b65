package unnamed;

/**
 * The purposes Firebase Analytics takes consent for.
 */
public enum ConsentPurpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
