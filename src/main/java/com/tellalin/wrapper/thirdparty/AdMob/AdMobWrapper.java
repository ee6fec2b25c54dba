package com.tellalin.wrapper.thirdparty.AdMob;

import sdk.core.internal.SdkManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.tellalin.TellalinAds;

import org.json.JSONObject;

/**
 * Static state shared by every custom-event instance. appId and secKey keep their values from an
 * earlier parse. isGDPRApplicable is written by each banner request.
 */
@Keep
public class AdMobWrapper {

    public final static String TAG = "AdMobWrapper";
    /**
     * Starts true. Until TellalinCustomEventBanner sees the SDK initialized, it reports display
     * results as no fill.
     */
    public static boolean isSDKInitializing = true;
    public static boolean isGDPRApplicable;
    public static String appId = "";
    public static String secKey = "";

    /**
     * Counts as initialized once SdkManager lists at least one initialized module.
     */
    public static boolean isSDKInitialized(){
        return SdkManager.getInstance().initializedModules != null && SdkManager.getInstance().initializedModules.size() > 0;
    }

    /**
     * do/while(false) lets each failed check break to the single log-and-return-false tail.
     * TellalinAds is configured as soon as parsing succeeds, before screenId is checked. If parsing
     * fails, appId and secKey keep their earlier values and screenId stays empty, so the result is
     * false.
     */
    public static boolean checkParameters(Context context, String data) {
        String message = "";
        String testDevice = "12345";

        do {
            if (!isConsentSDKAvailable()) {
                message = "AdMob consent sdk not available.";
                break;
            }
            if (!(context instanceof Activity)) {
                message = " Invalid Activity context, Abort request";
                break;
            }

            String screenId = "";

            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = new JSONObject(data);
                    screenId = jsonObject.optString("SCREEN", "").trim();
                    appId = jsonObject.optString("APPID", "").trim();
                    secKey = jsonObject.optString("SECKEY", "").trim();
                    testDevice = jsonObject.optString("TPID", "12345").trim();
                    TellalinAds.setTellalinConfig(appId, secKey, (Activity) context);
                    TellalinAds.setThirdPartyUserId(testDevice);
                }
            } catch (Throwable t) {
                Log.e(TAG, " Failed to parse server parameters: " + data);
            }

            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(secKey) || TextUtils.isEmpty(screenId)) {
                message = " Invalid Tellalin app details. Abort request";
            } else {
                return true;
            }
        } while (false);

        Log.e(TAG, message);
        return false;
    }

    /**
     * Uses Class.forName so callers can test for the consent library before touching its classes.
     * Each miss is logged.
     */
    public synchronized static boolean isConsentSDKAvailable() {
        boolean isConsentSDKPresent = false;
        try {
            Class.forName("com.google.ads.consent.ConsentInformation");
            isConsentSDKPresent = true;
        } catch (Throwable ignored) {
            Log.e(TAG, "AdMob Consent SDK not found");
        }
        return isConsentSDKPresent;
    }

    /**
     * Does nothing unless isGDPRApplicable is set. A missing consent library counts as applicable
     * without consent. Any status other than PERSONALIZED or NON_PERSONALIZED leaves Tellalin's
     * consent untouched.
     */
    public static void setGDPR(Context context) {
        Log.d(TAG, "GDPR Check " + isGDPRApplicable);
        if (isGDPRApplicable) {
            TellalinAds.ConsentInfo consentInfo = null;
            if (isConsentSDKAvailable()) {
                ConsentStatus status = ConsentInformation.getInstance(context).getConsentStatus();
                if (ConsentStatus.NON_PERSONALIZED == status) {
                    //GDPR is applicable but Consent data is not available
                    consentInfo = new TellalinAds.ConsentInfo();
                    consentInfo.setGDPRApplicable(true);
                    consentInfo.setGDPRConsentAvailable(false);
                } else if (ConsentStatus.PERSONALIZED == status) {
                    consentInfo = new TellalinAds.ConsentInfo();
                    consentInfo.setGDPRApplicable(true);
                    consentInfo.setGDPRConsentAvailable(true);
                } else {
                    return;
                }
            } else {
                //GDPR is applicable but admob consent sdk is not found
                consentInfo = new TellalinAds.ConsentInfo();
                consentInfo.setGDPRApplicable(true);
                consentInfo.setGDPRConsentAvailable(false);
            }
            TellalinAds.setDataAccessConsent(consentInfo);
        }
    }


}
