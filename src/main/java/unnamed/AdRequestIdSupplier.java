/*
 * Supplies one of five values for a rewarded ad component, picked by the kind byte fixed at
 * construction, and each get() reads the component's current ad state. Kinds 0 and 1 map the
 * format type to an enum constant or a string label, kind 2 resolves a request id, and higher
 * kinds build a loader or an executor-bound runner over the state.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestIdSupplier implements ValueSupplier {
    public final byte kind;
    public final RewardedAdComponent component;

    public AdRequestIdSupplier(RewardedAdComponent component, byte kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        RewardedAdComponent component = this.component;
        switch(kind) {
            case 0: {
                // Format type 3 picks the interstitial variant; every other type is treated as a
                // plain rewarded ad.
                return component.adState().formatInfo.type == 3 ? AdFormat.REWARDED_INTERSTITIAL : AdFormat.REWARD_BASED_VIDEO_AD;
            }
            case 1: {
                return component.adState().formatInfo.type == 3 ? "rewarded_interstitial" : "rewarded";
            }
            case 2: {
                RequestParcel request = component.adState().request;
                // When this flag is off, both JSON sources are skipped and a random id is used.
                FlagKey flag = AdFlags.REQUEST_ID_FROM_EXTRAS;
                String requestId;
                resolved: {
                    if((Boolean) FlagRegistry.INSTANCE.store.get(flag)) {
                        String extras = request.extras;
                        if(!TextUtils.isEmpty(extras)) {
                            try {
                                // getString throws JSONException when the key is absent, and an
                                // empty id is also rejected, so either case moves on to the server
                                // payload.
                                requestId = new JSONObject(extras).getString("request_id");
                                if(!TextUtils.isEmpty(requestId)) {
                                    break resolved;
                                }
                            }
                            catch(JSONException e) {
                                // falls through to the next source
                            }
                        }

                        ServerInfo serverInfo = request.serverInfo;
                        if(serverInfo != null) {
                            try {
                                requestId = new JSONObject(serverInfo.payload).getString("request_id");
                                if(!TextUtils.isEmpty(requestId)) {
                                    break resolved;
                                }
                            }
                            catch(JSONException e) {
                                // falls through to a random id
                            }
                        }
                    }

                    // Masking clears the sign bit so the id is never negative; for example a
                    // nextInt() of -5 becomes 2147483643.
                    requestId = String.valueOf(AdsClient.INSTANCE.random.nextInt() & 0x7fffffff);
                }

                Nulls.check(requestId);
                return requestId;
            }
            case 3: {
                return new AdStateLoader(component.adState(), (byte) 2);
            }
            default: {
                BackgroundExecutor executor = BackgroundExecutor.INSTANCE;
                Nulls.check(executor);
                return new AdStateRunner(executor, component.adState(), (byte) 1);
            }
        }
    }
}
