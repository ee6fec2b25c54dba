/*
 * Holds one ad's campaign, config and network info and passes them to a TellalinNativeAdLayout. It
 * picks MRAID mode when the campaign's asset URL is valid and video mode otherwise. getMediaView
 * builds a fresh layout that shows itself, while setMediaView binds a layout supplied by the host.
 * Both refresh the campaign in CacheManager first and keep the layout in adLayout, which destroy
 * tears down. The campaign and config must be set before either call.
 */
package com.tellalin.sdk.pokktnativead;

import sdk.core.internal.log.Logger;
import sdk.core.internal.model.campaign.AdCampaign;
import sdk.core.internal.network.AdNetworkInfo;
import sdk.core.internal.storage.cache.CacheManager;
import sdk.core.internal.util.AdUtils;
import sdk.core.internal.view.MraidAdView;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.tellalin.sdk.AdConfig;

import java.io.Serializable;

/**
 * Serializable holder for one ad's campaign, config and network info. It builds or binds the
 * TellalinNativeAdLayout that shows the ad.
 */
@Keep
public class TellalinNativeAd implements Serializable
{
    public static final long serialVersionUID = 15L;
    public AdCampaign adCampaign = null;
    public AdConfig adConfig = null;
    public AdNetworkInfo adNetworkInfo = null;
    public MraidAdView ad;
    /**
     * Last layout built or bound. destroy acts on it, and each getMediaView call replaces it.
     */
    public TellalinNativeAdLayout adLayout;

    public void destroy() {
        try {
            // Any throwable is swallowed, including the one raised when no layout has been built
            // or bound yet, so destroy can be called at any time.
            this.adLayout.destroyPlayer(true);
        } catch (Throwable th) {
        }
    }

    public AdCampaign getAdCampaign() {
        return this.adCampaign;
    }

    public AdConfig getAdConfig() {
        return this.adConfig;
    }

    public AdNetworkInfo getAdNetworkInfo() {
        return this.adNetworkInfo;
    }

    public View getMediaView(Context context) {
        // Closes the previous layout's video or MRAID content before a new layout replaces it.
        destroy();
        CacheManager.getInstance().updateCampaign(this.adCampaign);
        if (AdUtils.isValid(this.adCampaign.getAssetUrl(context))) {
            new MraidAdView(context, this.adCampaign, this.adConfig, this.adNetworkInfo);
            this.adLayout = new TellalinNativeAdLayout(context);
            this.adLayout.setId(1016);
            TellalinNativeAdLayout tellalinNativeAdLayout = this.adLayout;
            AdCampaign adCampaign = this.adCampaign;
            AdConfig adConfig = this.adConfig;
            AdNetworkInfo adNetworkInfo = this.adNetworkInfo;
            // isWrapper true makes the layout show its own content in onAttachedToWindow. isVideo
            // false selects the MRAID path because the asset URL is valid.
            tellalinNativeAdLayout.setPlayer(adCampaign, adConfig, adNetworkInfo, true, false);
        } else {
            this.adLayout = new TellalinNativeAdLayout(context);
            this.adLayout.setId(1016);
            TellalinNativeAdLayout tellalinNativeAdLayout = this.adLayout;
            AdCampaign adCampaign = this.adCampaign;
            AdConfig adConfig = this.adConfig;
            AdNetworkInfo adNetworkInfo = this.adNetworkInfo;
            // With no valid asset URL, the same kind of layout is set up in video mode.
            tellalinNativeAdLayout.setPlayer(adCampaign, adConfig, adNetworkInfo, true, true);
        }
        return this.adLayout;
    }

    public void setAdCampaign(AdCampaign adCampaign) {
        this.adCampaign = adCampaign;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdNetworkInfo(AdNetworkInfo adNetworkInfo) {
        this.adNetworkInfo = adNetworkInfo;
    }

    /**
     * Every branch returns true. A null layout still clears adLayout and refreshes the cache.
     * isWrapper is false here, so attaching the host's layout does not call showPlayer by itself.
     */
    public synchronized boolean setMediaView(TellalinNativeAdLayout tellalinNativeAdLayout, Context context) {
        Logger.info("SetMediaView Called:" + this.adConfig.toStringForLog());
        this.adLayout = tellalinNativeAdLayout;
        CacheManager.getInstance().updateCampaign(this.adCampaign);
        if (AdUtils.isValid(this.adCampaign.getAssetUrl(context))) {
            if (tellalinNativeAdLayout == null) {
                return true;
            } else {
                tellalinNativeAdLayout.setPlayer(this.adCampaign, this.adConfig, this.adNetworkInfo, false, false);
                // -1 is View.NO_ID, so only an unset id becomes 1016 and an id the host already
                // gave is kept.
                if (tellalinNativeAdLayout.getId() == -1) {
                    tellalinNativeAdLayout.setId(1016);
                }
                return true;
            }
        } else {
            if (tellalinNativeAdLayout == null) {
                return true;
            } else {
                tellalinNativeAdLayout.setPlayer(this.adCampaign, this.adConfig, this.adNetworkInfo, false, true);
                if (tellalinNativeAdLayout.getId() == -1) {
                    tellalinNativeAdLayout.setId(1016);
                }
                return true;
            }
        }
    }
}
