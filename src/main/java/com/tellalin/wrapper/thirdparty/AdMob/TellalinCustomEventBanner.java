/*
 * Serves one AdMob custom-event banner request from Tellalin. requestBannerAd has AdMobWrapper
 * check and apply the server parameters, but only while no SDK module is initialized. It then
 * parses the screen, debug and GDPR flags, builds and sizes a TellalinBannerView, applies consent
 * and calls TellalinAds.showAd with this object as the delegate. adDisplayedResult reports load or
 * failure to the stored listener on the main looper. destroyBanner releases the view on failure
 * and in onDestroy.
 */
package com.tellalin.wrapper.thirdparty.AdMob;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.tellalin.TellalinAds;
import com.tellalin.sdk.banners.TellalinBannerView;

import org.json.JSONObject;

/**
 * AdMob custom-event banner adapter. It forwards TellalinAds banner callbacks to AdMob's
 * CustomEventBannerListener.
 */
@Keep
public class TellalinCustomEventBanner implements CustomEventBanner, TellalinAds.BannerAdDelegate {

    public final String TAG = TellalinCustomEventBanner.class.getSimpleName();
    public CustomEventBannerListener bannerListener = null;
    public TellalinBannerView tellalinBannerView;
    /**
     * Screen name passed to showAd. It is replaced by the SCREEN server value, which becomes an
     * empty string when that key is absent.
     */
    public String screenId = "Default";
    /**
     * Starts true, so the first request logs until the parameters are parsed. After that it
     * follows the DBG server flag.
     */
    public boolean isDebug = true;
    /**
     * Keeps onAdLoaded from being sent twice for one request. It is reset before each showAd.
     */
    public boolean isBannerLoaded = false;


    private void destroyBanner() {
        if (tellalinBannerView != null) {
            if (isDebug) {
                Log.i(TAG, " Destroy banner ad");
            }
            // Nulling the field means repeated calls, such as a failure followed by onDestroy,
            // release the banner only once.
            TellalinAds.destroyBanner(tellalinBannerView);
            tellalinBannerView = null;
        }
    }

    @Override
    public void onDestroy() {
        if (isDebug) {
            Log.i(TAG, " Destroy called");
        }
        destroyBanner();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtra) {

        try {
            // The checks run only when no SDK module is initialized yet. Once one is, requests go
            // ahead without checking the parameters again.
            if (!AdMobWrapper.isSDKInitialized() && !AdMobWrapper.checkParameters(context, serverParameter)) {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                }
                return;
            }

            if (isDebug) {
                Log.i(TAG, "Request Banner from wrapper :" + toString());
            }

            try {
                if (!TextUtils.isEmpty(serverParameter)) {
                    JSONObject jsonObject = new JSONObject(serverParameter);
                    // A parse failure here leaves screenId, isDebug and the GDPR flag at their
                    // earlier values.
                    screenId = jsonObject.optString("SCREEN", "").trim();

                    isDebug = jsonObject.optBoolean("DBG", true);
                    AdMobWrapper.isGDPRApplicable = jsonObject.optBoolean("GDPR", false);
                }
            } catch (Throwable ignored) {
                if (isDebug) {
                    Log.e(TAG, " Failed to parse server parameters: " + serverParameter);
                }
            }

            bannerListener = listener;
            TellalinAds.Debugging.shouldDebug(context, isDebug);

            tellalinBannerView = new TellalinBannerView(context);

            int width = -1;
            if (adSize.getWidth() == -1) {
                // MATCH PARENT
                width = adSize.getWidth();
            } else {
                // Example: 320 dp at density 2.0 becomes 640 px.
                width = dpToPx(context, adSize.getWidth());
            }

            int height = -1;
            // use default height for smart banner
            if (adSize.getHeight() == -2) {
                height = dpToPx(context, 50);
            } else {
                height = dpToPx(context, adSize.getHeight());
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);

            tellalinBannerView.setLayoutParams(layoutParams);
            // The GDPR flag was stored above, so setGDPR applies this request's consent setting.
            AdMobWrapper.setGDPR(context);
            isBannerLoaded = false;
            // isBannerLoaded is reset first, so the result of this showAd call can still report
            // onAdLoaded.
            TellalinAds.showAd(screenId, TellalinCustomEventBanner.this, tellalinBannerView);
        } catch (Throwable t) {
            if (isDebug) {
                Log.e(TAG, "Failed to load banner", t);
            }
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
            destroyBanner();
        }
    }

    /**
     * Applies the display density: 50 dp at density 2.625 gives 131 px after truncation. Results
     * below 1 become 1. A missing WindowManager gives -1, which RelativeLayout.LayoutParams treats
     * as MATCH_PARENT. Any exception returns dp unchanged.
     */
    private int dpToPx(Context context, int dp) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                return -1;
            }
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            return (int) Math.max(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics));
        } catch (Throwable e) {
            if (isDebug) {
                Log.e(TAG, "Failed to get dptopx", e);
            }
        }
        return dp;
    }


    @Override
    public void adClicked(String adSource) {
        if (isDebug) {
            Log.i(TAG, " Banner clicked" + adSource);
        }
        if (bannerListener != null) {
            // Listener calls are posted to the main looper, so AdMob receives them on the UI
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    bannerListener.onAdClicked();
                }
            });

        }
    }

    @Override
    public void adDisplayedResult(String adSource, final boolean success, final String error) {

        // While the initializing flag is set, every result is reported as no fill and the banner
        // is destroyed. The call that first sees the SDK initialized clears the flag but still
        // reports no fill. Only later results reach the normal path.
        if(AdMobWrapper.isSDKInitializing) {
            if(AdMobWrapper.isSDKInitialized())
                AdMobWrapper.isSDKInitializing = false;
            if(isDebug)
                Log.d(TAG, "TELLALIN SDK was initializing.Ignoring Ad request");
            destroyBanner();
            bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);

        } else {
            if (bannerListener != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            if (isBannerLoaded) {
                                //Yes we already notified. No need to send that again
                            } else {
                                if (isDebug) {
                                    Log.i(TAG, " Banner loaded");
                                }
                                isBannerLoaded = true;
                                bannerListener.onAdLoaded(tellalinBannerView);
                            }
                        } else {
                            if (isDebug) {
                                Log.i(TAG, " Banner load failed " + error);
                            }
                            bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                            destroyBanner();
                        }
                    }
                });

            }
        }
    }

    @Override
    public void adGratified(String adSource, double reward) {

    }

    @Override
    public void adClosed(String adSource, boolean didFinish) {

    }

    @Override
    public void adCachingResult(String adSource, boolean success, double memoryFree, String error) {

    }

    @Override
    public void bannerCollapsed(String adSource) {

    }

    @Override
    public void bannerExpanded(String adSource) {

    }

    @Override
    public void bannerResized(String adSource) {

    }
}
