/*
 * Reads the device's advertising ID through Play services' AdvertisingIdClient on whatever thread
 * runs it and stores it under KEY_GOOGLE_ADVERTISING_ID in AppPreference. A null info, an empty ID
 * or any exception leaves the stored value as it was.
 */
package app.lanravo.revamp.utils;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.sharedpreference.AppPreference;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdFetcher implements Runnable {

    @Override
    public void run() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(Selravo.appContext);
            String adId = null;
            if (adInfo != null) {
                adId = adInfo.getId();
            }
            if (Utils.isNonEmptyString(adId)) {
                AppPreference.putPreference(Selravo.appContext, "KEY_GOOGLE_ADVERTISING_ID", adId);
            }
        } catch (Exception e) {
        }
    }
}
