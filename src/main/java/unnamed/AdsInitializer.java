/*
 * Handles the AppLovin SDK initialization callback by recording the SDK state, attaching the
 * current game activity to AdController, then forwarding the user's consent to Adjust and Firebase
 * Analytics. Two signals are read: whether AppLovin places the user in the GDPR consent-flow
 * geography, and whether the UMP consent information allows ads. The GDPR answer becomes a "1" or
 * "0" DMA flag for Adjust, while the UMP answer decides both the Adjust ad flags and the single
 * status given to every Firebase consent type.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

import java.util.EnumMap;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.PubApplication;
import org.cocos2dx.help.plugin.DreamPub;

public final class AdsInitializer implements AppLovinSdk.SdkInitializationListener {
  /**
   * Application context used for the UMP consent lookup and for the Firebase Analytics instance.
   */
  public final PubApplication application;

  public AdsInitializer(PubApplication application) {
    this.application = application;
  }

  @Override
  public final void onSdkInitialized(AppLovinSdkConfiguration config) {
    boolean appLovinGdprApplies = false;
    // The state is set before the activity check, so it changes even when no activity gets
    // attached.
    AdController.sdkState = 1;

    AppActivity activity = DreamPub.currentActivity;
    // With no current activity the attach step is skipped; the consent forwarding below still
    // runs.
    if (activity != null) {
      AdController.attachActivity(activity);
    }

    if (config.getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
      appLovinGdprApplies = true;
      Log.d("xxxxx maxadlog", "AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR  yes ");
    } else {
      Log.d("xxxxx maxadlog", "AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR no ");
    }

    String googleDmaAdValue;
    ConsentStatus googleConsentStatus;
    String dmaBool = appLovinGdprApplies ? "1" : "0";

    PubApplication app = this.application;
    ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(app);

    // canRequestAds drives two outputs at once: true gives GRANTED for Firebase and "1" for the
    // Adjust ad flags, false gives DENIED and "0".
    if (consentInfo.canRequestAds()) {
      googleConsentStatus = ConsentStatus.GRANTED;
      googleDmaAdValue = "1";
      Log.d("xxxxx maxadlog", "ConsentInformation canRequestAds true ");
    } else {
      googleConsentStatus = ConsentStatus.DENIED;
      googleDmaAdValue = "0";
      Log.d("xxxxx maxadlog", "ConsentInformation canRequestAds false ");
    }

    // The constructor gets null rather than true or false, so this event carries only the granular
    // google_dma options added below.
    AdjustThirdPartySharing adjustSharing = new AdjustThirdPartySharing(null);
    // The first option carries the AppLovin GDPR flag and the next two carry the UMP-derived
    // value, so a GDPR user with ads allowed sends "1" for all three.
    adjustSharing.addGranularOption("google_dma", "", dmaBool);
    adjustSharing.addGranularOption("google_dma", "ad_personalization", googleDmaAdValue);
    adjustSharing.addGranularOption("google_dma", "ad_user_data", googleDmaAdValue);

    Adjust.trackThirdPartySharing(adjustSharing);

    // All four consent types share the one UMP-derived status; no type is granted or denied on its
    // own.
    EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    statuses.put(ConsentType.ANALYTICS_STORAGE, googleConsentStatus);
    statuses.put(ConsentType.AD_STORAGE, googleConsentStatus);
    statuses.put(ConsentType.AD_USER_DATA, googleConsentStatus);
    statuses.put(ConsentType.AD_PERSONALIZATION, googleConsentStatus);

    FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);

    // Ordinal 0 is granted, ordinal 1 is denied.
    Bundle bundle = new Bundle();
    ConsentStatus status = statuses.get(ConsentType.AD_STORAGE);
    if (status != null) {
      switch (status.ordinal()) {
        case 0:
          bundle.putString("ad_storage", "granted");
          break;
        case 1:
          bundle.putString("ad_storage", "denied");
          break;
      }
    }
    status = statuses.get(ConsentType.ANALYTICS_STORAGE);
    if (status != null) {
      switch (status.ordinal()) {
        case 0:
          bundle.putString("analytics_storage", "granted");
          break;
        case 1:
          bundle.putString("analytics_storage", "denied");
          break;
      }
    }
    status = statuses.get(ConsentType.AD_USER_DATA);
    if (status != null) {
      switch (status.ordinal()) {
        case 0:
          bundle.putString("ad_user_data", "granted");
          break;
        case 1:
          bundle.putString("ad_user_data", "denied");
          break;
      }
    }
    status = statuses.get(ConsentType.AD_PERSONALIZATION);
    if (status != null) {
      switch (status.ordinal()) {
        case 0:
          bundle.putString("ad_personalization", "granted");
          break;
        case 1:
          bundle.putString("ad_personalization", "denied");
          break;
      }
    }

    firebase.setConsent(statuses);
  }
}
