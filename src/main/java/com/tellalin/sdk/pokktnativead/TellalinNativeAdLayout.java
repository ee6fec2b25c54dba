/*
 * Provides a container view that hosts one ad as either a video AdPlayerView or an MraidAdView.
 * setPlayer records the isVideo and isWrapper flags and prepares the matching content. The other
 * methods branch on those flags: showPlayer puts the content into the layout, which happens by
 * itself on attach only for wrapper layouts, and destroyPlayer detaches or closes it.
 * setTouchListener and onTouch let an MRAID web view inside a scrolling list keep its gestures.
 */
package com.tellalin.sdk.pokktnativead;

import sdk.core.internal.log.Logger;
import sdk.core.internal.model.campaign.AdCampaign;
import sdk.core.internal.network.AdNetworkInfo;
import sdk.core.internal.player.ui.screen.PlayerScreen;
import sdk.core.internal.player.video.VideoPlayer;
import sdk.core.internal.render.VideoRenderer;
import sdk.core.internal.storage.cache.CacheManager;
import sdk.core.internal.view.AdPlayerView;
import sdk.core.internal.view.BaseAdLayout;
import sdk.core.internal.view.MraidAdView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.userinterface.view.layout.TellalinMRAIDViewLayout;

@Keep
public class TellalinNativeAdLayout extends BaseAdLayout implements AdPlayerView.PlayerCallback, View.OnTouchListener, MraidAdView.Callback {
    public AdPlayerView player;
    public MraidAdView ad;
    /**
     * Set by setPlayer. It chooses whether the destroy, show and touch methods act on player or on
     * ad.
     */
    public boolean isVideo = false;
    public boolean isWrapper;
    /**
     * Nearest AdapterView or RecyclerView ancestor found by setTouchListener. onTouch asks it not
     * to intercept.
     */
    public ViewParent finalParent;

    public TellalinNativeAdLayout(Context context) {
        super(context);
        // The video view is added and marked attached at construction, so showPlayer does not add
        // it again until destroyPlayer clears the flag.
        this.player = new AdPlayerView(context);
        addView(this.player);
        this.player.attached = true;
    }

    public TellalinNativeAdLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.player = new AdPlayerView(context, attributeSet);
        addView(this.player);
        this.player.attached = true;
    }


    @Override
    public void destroyPlayer(boolean z) {

        // In video mode, z true closes the view and stops and releases its VideoPlayer. z false
        // only marks it detached, so showPlayer can add the same player back after removeAllViews.
        if (this.isVideo) {
            if (this.player == null) {
                return;
            }
            if (z) {
                this.player.close(true, false);
                if (this.player.videoPlayer != null) {
                    this.player.videoPlayer.stop();
                    this.player.videoPlayer.release();
                }
            }
            this.player.attached = false;
        } else {
            // With no MRAID ad there is nothing to detach, so the method returns without touching
            // the children.
            if (this.ad == null) {
                return;
            }

            if (z) {
                this.ad.close(true, true);
            }
            this.ad.attached = false;
            // After this, showPlayer has no MRAID view to add until setPlayer builds a new one.
            this.ad = null;
        }
        removeAllViews();
    }

    @Override
    public TellalinNativeAdLayout getPlayerLayout() {
        return this;
    }

    /**
     * Only wrapper layouts, built through TellalinNativeAd.getMediaView, show their content
     * automatically on attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.info("TellalinNativeAdLayout attached");
        if (this.isWrapper) {
            showPlayer();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.info("TellalinNativeAdLayout detached");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only MRAID content in a list is handled. The list is asked not to take the gesture, and
        // returning false still lets the web view process the event.
        if (!this.isVideo && this.finalParent != null) {
            this.finalParent.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        super.setOnTouchListener(onTouchListener);
    }

    @Override
    public void setTouchListener() {
        if (!this.isVideo) {
            try {
                // Needs the web view to exist. It walks up from the direct parent and stops at the
                // first AdapterView or RecyclerView. With no such ancestor, no listener is set and
                // finalParent keeps its earlier value.
                if (!(this.ad == null || this.ad.mraidLayout == null || this.ad.mraidLayout.webView == null)) {
                    ViewParent parent = getParent();
                    while (parent != null) {
                        if ((parent instanceof AdapterView) || (parent instanceof RecyclerView)) {
                            Logger.info("This is in listview");
                            this.finalParent = parent;
                            this.ad.mraidLayout.webView.setOnTouchListener(this);
                            return;
                        }
                        parent = parent.getParent();
                    }
                }
            } catch (Throwable th) {
                Logger.error("", th);
            }
        }
    }

    public void setPlayer(AdCampaign adCampaign, AdConfig adConfig, AdNetworkInfo adNetworkInfo, boolean isWrapper, boolean isVideo) {
        this.player.setPlayerCallback(this);
        this.isVideo = isVideo;
        this.isWrapper = isWrapper;
        // In video mode the AdPlayerView gets the campaign data and a new VideoPlayer that shares
        // its PlayerScreen. The player is initialized, prepared, given a VideoRenderer built for
        // the campaign's media source and config, and then shown.
        if (isVideo) {
            AdPlayerView player = this.player;
            player.adCampaign = adCampaign;
            player.adConfig = adConfig;
            player.adNetworkInfo = adNetworkInfo;
            CacheManager.getInstance().updateCampaign(player.adCampaign);
            VideoPlayer videoPlayer = new VideoPlayer(player.getContext(), player.adCampaign, player.adNetworkInfo, player.adConfig);
            player.videoPlayer = videoPlayer;
            videoPlayer.playerScreen = player.playerScreen;
            videoPlayer.initialize();
            player.videoPlayer.setPlayerListener(player);
            new TranslateAnimation(0, 0.0F, 0, 0.0F, 1, 1.0F, 1, 0.0F).setDuration(300L);
            new TranslateAnimation(0, 0.0F, 0, 0.0F, 1, 0.0F, 1, 1.0F).setDuration(300L);
            PlayerScreen playerScreen = player.videoPlayer.playerScreen;
            playerScreen.animateLayout(playerScreen.getScreenLayout(), 500);
            player.videoPlayer.prepare();
            VideoRenderer renderer = new VideoRenderer();
            renderer.screenLayout = player.videoPlayer.playerScreen.getScreenLayout();
            renderer.listener = player;
            renderer.init(player.getContext(), player.adCampaign.getMediaSource(), player.adCampaign.getMediaConfig());
            VideoPlayer currentPlayer = player.videoPlayer;
            currentPlayer.renderer = renderer;
            currentPlayer.attachRenderer();
            Logger.info("Native show ad");
            player.videoPlayer.showAd();
            // A campaign already marked completed also gets the completed view.
            if (player.adCampaign.completed) {
                Logger.info("Native show completed UI");
                player.showCompletedView();
            }
            Rect rect = new Rect();
            // start playback only when the layout is mostly on screen
            boolean inView = player.playerCallback.getPlayerLayout() != null
                    && player.playerCallback.getPlayerLayout().getGlobalVisibleRect(rect)
                    && (float) player.playerCallback.getPlayerLayout().getHeight() / rect.height() <= 1.5
                    && (float) player.playerCallback.getPlayerLayout().getWidth() / rect.width() <= 1.5;
            // Example: a layout 300 px tall with 250 px visible gives 1.2, which is within 1.5.
            // With 150 px visible the ratio is 2.0 and playback waits. getGlobalVisibleRect
            // returns false when nothing is visible. started limits the start to once per
            // AdPlayerView.
            if (inView && !player.started) {
                Logger.info("Native start ad");
                player.started = true;
                player.videoPlayer.playerScreen.getTellalinVideoView().start();
            } else if (player.playerCallback.getPlayerLayout() != null) {
                VideoPlayer activePlayer = player.videoPlayer;
                if (activePlayer != null) {
                    activePlayer.playerScreen.getScreenLayout().getOSPlayButton().getState();
                }
            }
        } else {
            // The MRAID path only builds the view; showPlayer adds it to the layout.
            this.ad = new MraidAdView(getContext(), adCampaign, adConfig, adNetworkInfo);
        }
    }

    public void showPlayer() {
        // Video mode adds the player back only after destroyPlayer has marked it detached. In
        // MRAID mode a detached ad is added, and an ad already attached is resumed and marked
        // viewable instead. The MRAID callback is registered again on each call.
        if (this.isVideo) {
            if (this.player != null && !this.player.attached) {
                this.player.attached = true;
                setVisibility(VISIBLE);
                Logger.info("Add player");
                addView(this.player);
            }
        } else {
            if (this.ad == null || this.ad.attached) {
                if (!(this.ad == null || this.ad.mraidLayout == null || this.ad.mraidLayout.webView == null)) {
                    this.ad.mraidLayout.webView.onResume();
                    this.ad.mraidLayout.setViewable(0);
                }
            } else {
                this.ad.attached = true;
                setVisibility(VISIBLE);
                addView(this.ad);
            }
            if (this.ad != null) {
                this.ad.setCallback(this);
            }
        }
    }
}
