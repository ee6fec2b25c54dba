/*
 * Shows a trail's collage image and lets the user share it through Facebook, WhatsApp, Instagram
 * or a copy-text button. onCreate reads the intent extras, then starts an ExternalMediaDownloader
 * for the collage while Picasso loads the same URL into the image view. A tap that arrives before
 * the download has reported is stored in pendingClickId behind a progress dialog, and
 * onMediaDownloaded replays it. shareVia tags a Share with the chosen source and asks linksManager
 * for a link, and onLinkCreated composes the text, dispatches it, copies it to the clipboard and
 * closes the screen.
 */
package app.lanravo.ui.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.dump.managers.AppDynamicManagerLinks;
import app.lanravo.dump.services.asynctask.ExternalMediaDownloader;
import app.lanravo.revamp.model.beans.Share;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.facebook.FacebookSdk;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import obfuscated.AppUtils2;

/**
 * The activity is its own listener for the downloader, the four share buttons and the link
 * manager, so all three callback paths below run on this instance.
 */
public class ShareActivity extends AppCompatActivity implements ExternalMediaDownloader.ServerUrlDownloadListener, View.OnClickListener, AppDynamicManagerLinks.DynamicLinkReceiver {
    public ImageView collageImageView, fbShareButton, whatsappShareButton, instShareButton, copyShareButton;
    public String trailShareUrl,collageUrl,messageToShare;
    public Share share;
    public boolean fullscreen;
    /**
     * Zero means no tap is waiting for the download; otherwise it holds the view id of the button
     * tapped too early.
     */
    public int pendingClickId = 0;
    /**
     * Holds the URL the downloader reports; onClick uses whether it is empty to decide between
     * sharing now and deferring.
     */
    public String shareLink;
    public String shareText;
    public AppDynamicManagerLinks linksManager;
    public RelativeLayout progressBarLayout,mainLayout;
    public TextView emptyTextView;
    public Animation blinkAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_share_trail_layout);
        // Portrait is requested on every API level except Android 8.0 (O), where the orientation
        // is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Utils.initActivity("", this);
        app.lanravo.revamp.utils.Utils.trackScreen(this, "ACTIVITY_TRAIL_SHARE");

        // Without extras the fields stay null or false, so the collageUrl check further down
        // finishes the activity.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            trailShareUrl = extras.getString("trailShareUrl");
            collageUrl = extras.getString("collageUrl");
            messageToShare = extras.getString("messageToShare");
            fullscreen = extras.getBoolean("fullscreen");
        }

        if(fullscreen){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        collageImageView = findViewById(R.id.collageImageView);
        fbShareButton = findViewById(R.id.fbShare);
        whatsappShareButton = findViewById(R.id.whatsappshare);
        instShareButton = findViewById(R.id.instshare);
        copyShareButton = findViewById(R.id.copyShare);
        progressBarLayout = findViewById(R.id.progressBarLL);
        mainLayout = findViewById(R.id.mainLayout);
        emptyTextView =  findViewById(R.id.emptyTextView);

        fbShareButton.setOnClickListener(this);
        whatsappShareButton.setOnClickListener(this);
        instShareButton.setOnClickListener(this);
        copyShareButton.setOnClickListener(this);
        FacebookSdk.sdkInitialize(this);
        SharedPreferences.instance();

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);

        linksManager = new AppDynamicManagerLinks(this);

        // Two loads of the same URL run side by side: the downloader supplies shareLink for
        // sharing, while Picasso only drives the display, hiding the progress layout on success
        // and leaving it visible on error.
        if(StringUtils.isNotEmpty(collageUrl)){
            new ExternalMediaDownloader(this, this, false).execute("image", collageUrl);
            emptyTextView.startAnimation(blinkAnimation);
            Picasso.get().load(collageUrl).into(collageImageView, new Callback() {
                @Override
                public void onSuccess() {
                    progressBarLayout.setVisibility(View.GONE);
                    mainLayout.setVisibility(View.VISIBLE);
                    blinkAnimation.cancel();
                }
                @Override
                public void onError(Exception e) {
                    blinkAnimation.cancel();
                }
            });
        }else{
            this.finish();
        }
    }

    @Override
    public void onMediaDownloaded(String url, String type) {
        // Dismisses the dialog onClick may have shown; an empty URL closes the screen, because
        // sharing cannot proceed without it.
        Utils.dismissProgressDialog();
        blinkAnimation.cancel();
        if (StringUtils.isNotEmpty(url)) {
            shareLink = url;
            // a share button was tapped before the media was ready
            if (pendingClickId != 0) {
                shareVia(pendingClickId);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Before the download finishes, a tap only records the button id; for example, tapping
        // WhatsApp early stores its id, and onMediaDownloaded later calls shareVia with it.
        if (StringUtils.isNotEmpty(shareLink)) {
            shareVia(v.getId());
        } else {
            pendingClickId = v.getId();
            Utils.showProgressDialog(this);
        }
    }

    /**
     * Each call builds a fresh Share; all four branches set medium "TrailShare", campaign
     * "General" and the user id as referrer, and differ only in the analytics event and source
     * names. An id matching no branch creates nothing further. The result arrives later through
     * onLinkCreated.
     */
    public final void shareVia(int id) {

        share = new Share();
        switch (id) {
            case R.id.whatsappshare:

                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SHARE_WHATSAPP_SHARE_CLICK");

                share.source = "Whatsapp";
                share.mainSource = "Whatsapp";

                share.medium = "TrailShare";
                share.campaign = "General";
                share.referrerId = app.lanravo.revamp.utils.SPUtils.getUserId();
                linksManager.createShareLink(trailShareUrl, share, this, true);

                break;

            case R.id.fbShare:

                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SHARE_FACEBOOK_SHARE_CLICK");

                share.source = "Facebook";
                share.mainSource = "Facebook";
                share.medium = "TrailShare";
                share.campaign = "General";
                share.referrerId = SPUtils.getUserId();
                linksManager.createShareLink(trailShareUrl, share, this, true);

                break;

            case R.id.instshare:

                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SHARE_INSTAGRAM_CLICK");

                share.source = "Instagram";
                share.mainSource = "Instagram";
                share.medium = "TrailShare";
                share.campaign = "General";
                share.referrerId = SPUtils.getUserId();

                linksManager.createShareLink(trailShareUrl, share, this, true);

                break;

            case R.id.copyShare:

                FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SHARE_COPYTEXT_SHARE_CLICK");
                share.source = "CopyShare";
                share.mainSource = "CopyShare";
                share.medium = "TrailShare";
                share.campaign = "General";
                share.referrerId = app.lanravo.revamp.utils.SPUtils.getUserId();
                linksManager.createShareLink(trailShareUrl, share, this, true);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing zero for both animations turns off the exit transition, including when
        // onLinkCreated closes the screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not just the home button, is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onLinkCreated(String url, Share share) {

        // The created link is appended directly after the message from the extras, with no
        // separator added here.
        shareText = messageToShare + url;

        // The case-insensitive match on mainSource picks the target; Facebook and Instagram
        // receive the downloaded shareLink, WhatsApp also receives shareText, and "CopyShare"
        // matches no branch, so it only reaches the clipboard steps below.
        if (share.mainSource.equalsIgnoreCase("Facebook")) {
            AppUtils2.shareToFacebook(this, shareLink);
        } else if (share.mainSource.equalsIgnoreCase("Whatsapp")) {
            AppUtils2.shareToWhatsapp(this, shareLink, shareText);
        } else if (share.mainSource.equalsIgnoreCase("Instagram")) {
            AppUtils2.shareToInstagram(this, shareLink);
        }

        // The toast, clipboard copy and tracking run for every source, not only the copy button.
        Utils.showCustomToast(this, this.getString(R.string.text_copied), false, false);

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Post Share", shareText);
        clipboard.setPrimaryClip(clip);
        app.lanravo.revamp.utils.Utils.sendTrackerEvent("TrailShare", "Share", "TrailShare");
        FirebaseAnalyticsEvent.logEvent("Trails", "TRAIL_SHARE_CLICK");
        // Clearing the pending id stops a later download callback from replaying an already
        // handled tap before the screen closes.
        pendingClickId = 0;

        onBackPressed();
    }
}
