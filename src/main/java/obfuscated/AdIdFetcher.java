/*
 * Reads the device advertising ID and its limit-ad-tracking flag through AdvertisingIdClient, then
 * stores both in preferences through PrefsUtil, on whichever thread runs it.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdFetcher implements Runnable {
    @Override
    public final void run() {
        try {
            boolean limitAdTracking = false;
            // The ID is stored only when it is non-empty, while the opt-out flag is written even
            // when info is null, and then defaults to false. Any exception ends the run silently,
            // and values already written stay.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(Selravo.getContext());
            String id = info == null ? null : info.getId();
            if(info != null) {
                limitAdTracking = info.isLimitAdTrackingEnabled();
            }
            if(AppUtils5.isNonEmpty(id)) {
                PrefsUtil.putValue(Selravo.getContext(), "KEY_GOOGLE_ADVERTISING_ID", id, true);
            }
            PrefsUtil.putValue(Selravo.getContext(), "OPT_OUT_OF_ADS_PERSONALIZATION", Boolean.valueOf(limitAdTracking), true);
        }
        catch(Exception ignored) {
        }
    }
}
