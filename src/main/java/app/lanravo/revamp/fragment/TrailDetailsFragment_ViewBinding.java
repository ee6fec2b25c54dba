/*
 * Attaches TrailDetailsFragment's text, layout, image, player and progress views from an inflated
 * layout, and detaches them when the fragment is done. The constructor resolves each view once by
 * ID through findRequiredViewAsType, which throws and names the field when a view is missing or
 * has another type. unbind drops the fragment reference and nulls the same fields the constructor
 * set. Construction has to come before unbind, and unbind can run only once.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.TrailFlowLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds 29 TrailDetailsFragment view fields by ID. Several field names differ from their IDs:
 * tryoutLayout maps to tryoutlayout, mLanraVoBlurImageView to blurryView, mLanraVoProgressBar to
 * simpleProgressBar, and playerView to player.
 */
public class TrailDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value afterwards marks the bindings as cleared.
   */
  public TrailDetailsFragment target;

  /**
   * Runs on the UI thread, and source must contain every ID listed below or the first missing one
   * throws.
   */
  @UiThread
  public TrailDetailsFragment_ViewBinding(TrailDetailsFragment target, View source) {
    this.target = target;

    // The quoted field description in each call is used only for the exception message when that
    // lookup fails.
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    target.locationSubTextView = Utils.findRequiredViewAsType(source, R.id.locationSubTextView, "field 'locationSubTextView'", TextView.class);
    target.wishListTextView = Utils.findRequiredViewAsType(source, R.id.wishListTextView, "field 'wishListTextView'", TextView.class);
    target.responseCountTextView = Utils.findRequiredViewAsType(source, R.id.responseCountTextView, "field 'responseCountTextView'", TextView.class);
    target.trailPostCountTextView = Utils.findRequiredViewAsType(source, R.id.trailPostCountTextView, "field 'trailPostCountTextView'", TextView.class);
    target.playerDuration = Utils.findRequiredViewAsType(source, R.id.playerDuration, "field 'playerDuration'", TextView.class);
    target.tryoutLayout = Utils.findRequiredViewAsType(source, R.id.tryoutlayout, "field 'tryoutLayout'", LinearLayout.class);
    target.respondLayout = Utils.findRequiredViewAsType(source, R.id.respondLayout, "field 'respondLayout'", LinearLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", LinearLayout.class);
    target.postDataLayout = Utils.findRequiredViewAsType(source, R.id.postDataLayout, "field 'postDataLayout'", RelativeLayout.class);
    target.mMediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mMediaLayout'", RelativeLayout.class);
    target.postHeaderLayout = Utils.findRequiredViewAsType(source, R.id.postHeaderLayout, "field 'postHeaderLayout'", RelativeLayout.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.locationLayout, "field 'locationLayout'", RelativeLayout.class);
    target.postBottomLayout = Utils.findRequiredViewAsType(source, R.id.postBottomLayout, "field 'postBottomLayout'", RelativeLayout.class);
    target.mAudioProgressLayout = Utils.findRequiredViewAsType(source, R.id.audioProgressLayout, "field 'mAudioProgressLayout'", RelativeLayout.class);
    // Each of these is cast to ImageView, so a view of another class under the same ID makes the
    // constructor throw.
    target.mLanraVoImageView = Utils.findRequiredViewAsType(source, R.id.lanraVoImageView, "field 'mLanraVoImageView'", ImageView.class);
    target.tryoutImageView = Utils.findRequiredViewAsType(source, R.id.tryoutImageView, "field 'tryoutImageView'", ImageView.class);
    target.mLanraVoBlurImageView = Utils.findRequiredViewAsType(source, R.id.blurryView, "field 'mLanraVoBlurImageView'", ImageView.class);
    target.mLanraVoVideoIcon = Utils.findRequiredViewAsType(source, R.id.lanraVoVideoIcon, "field 'mLanraVoVideoIcon'", ImageView.class);
    target.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
    target.mPlayerPlay = Utils.findRequiredViewAsType(source, R.id.playerPlay, "field 'mPlayerPlay'", ImageView.class);
    target.mPlayerReplay = Utils.findRequiredViewAsType(source, R.id.playerReplay, "field 'mPlayerReplay'", ImageView.class);
    target.mPlayerShadow = Utils.findRequiredViewAsType(source, R.id.playerShadow, "field 'mPlayerShadow'", ImageView.class);
    // tagLayout and desLayout must be TrailFlowLayout views and userImageView a CircleImageView;
    // the class argument both checks the view and returns it already cast.
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", TrailFlowLayout.class);
    target.desLayout = Utils.findRequiredViewAsType(source, R.id.desLayout, "field 'desLayout'", TrailFlowLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircleImageView.class);
    target.mLanraVoProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'mLanraVoProgressBar'", ProgressBar.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.audioProgressBar = Utils.findRequiredViewAsType(source, R.id.audioProgressBar, "field 'audioProgressBar'", ProgressBar.class);
  }

  /**
   * The field list here must match the constructor's, otherwise a view stays referenced after
   * unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrailDetailsFragment target = this.target;
    // The reference is cleared before the fields, so a repeated call has no effect beyond this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all 29 fields are null, so fragment code that reads them later gets null.
    target.locationTextView = null;
    target.locationSubTextView = null;
    target.wishListTextView = null;
    target.responseCountTextView = null;
    target.trailPostCountTextView = null;
    target.playerDuration = null;
    target.tryoutLayout = null;
    target.respondLayout = null;
    target.mShareLayout = null;
    target.postDataLayout = null;
    target.mMediaLayout = null;
    target.postHeaderLayout = null;
    target.locationLayout = null;
    target.postBottomLayout = null;
    target.mAudioProgressLayout = null;
    target.mLanraVoImageView = null;
    target.tryoutImageView = null;
    target.mLanraVoBlurImageView = null;
    target.mLanraVoVideoIcon = null;
    target.userStatusImageView = null;
    target.mPlayerPlay = null;
    target.mPlayerReplay = null;
    target.mPlayerShadow = null;
    target.tagLayout = null;
    target.desLayout = null;
    target.userImageView = null;
    target.mLanraVoProgressBar = null;
    target.playerView = null;
    target.audioProgressBar = null;
  }
}
