/*
 * Copies the share screen's views from a view hierarchy into fields of the activity when
 * constructed, and sets those fields back to null in unbind. Each lookup is required, so a layout
 * without any of the listed ids makes the constructor throw instead of leaving a field null. The
 * binding holds the target only until the first unbind; after that it keeps no reference and
 * cannot be unbound again.
 */
package app.lanravo.revamp.activity.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

public class TrailShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads null here as a repeat call.
   */
  public TrailShareActivity target;

  @UiThread
  public TrailShareActivity_ViewBinding(TrailShareActivity target, View source) {
    this.target = target;

    // Looked up only so that a missing view fails here; not stored on the target
    CoordinatorLayout coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // A null target throws NullPointerException here, after the coordinatorLayout lookup has run
    // but before any field is written.
    Objects.requireNonNull(target);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.previewLayout, "field 'previewLayout'", RelativeLayout.class);
    // Unlike the other lookups this one has no type check, so persistentLayout receives whatever
    // view class the layout uses for that id.
    target.persistentLayout = Utils.findRequiredView(source, R.id.persistentLayout, "field 'persistentLayout'");
    target.notchLayout = Utils.findRequiredViewAsType(source, R.id.notchLayout, "field 'notchLayout'", LinearLayout.class);
    target.downloadHighLayout = Utils.findRequiredViewAsType(source, R.id.downloadHighLayout, "field 'downloadHighLayout'", LinearLayout.class);
    target.downloadChangeLayout = Utils.findRequiredViewAsType(source, R.id.downloadChangeLayout, "field 'downloadChangeLayout'", LinearLayout.class);
    target.downloadStatusLayout = Utils.findRequiredViewAsType(source, R.id.downloadStatusLayout, "field 'downloadStatusLayout'", LinearLayout.class);
    target.youtubeLayout = Utils.findRequiredViewAsType(source, R.id.youtubeLayout, "field 'youtubeLayout'", LinearLayout.class);
    target.instagramLayout = Utils.findRequiredViewAsType(source, R.id.instagramLayout, "field 'instagramLayout'", LinearLayout.class);
    target.whatsappLayout = Utils.findRequiredViewAsType(source, R.id.whatsappLayout, "field 'whatsappLayout'", LinearLayout.class);
    target.facebookLayout = Utils.findRequiredViewAsType(source, R.id.facebookLayout, "field 'facebookLayout'", LinearLayout.class);
    target.twitterLayout = Utils.findRequiredViewAsType(source, R.id.twitterLayout, "field 'twitterLayout'", LinearLayout.class);
    target.messengerLayout = Utils.findRequiredViewAsType(source, R.id.messengerLayout, "field 'messengerLayout'", LinearLayout.class);
    target.copyLinkLayout = Utils.findRequiredViewAsType(source, R.id.copyLinkLayout, "field 'copyLinkLayout'", LinearLayout.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'downloadLayout'", LinearLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", LinearLayout.class);
    // The layout id is player while the field is playerView; renaming either side must keep this
    // pairing.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.playPauseLayout = Utils.findRequiredViewAsType(source, R.id.playPauseLayout, "field 'playPauseLayout'", FrameLayout.class);
    target.resumeLayout = Utils.findRequiredViewAsType(source, R.id.resumeLayout, "field 'resumeLayout'", RelativeLayout.class);
    // The field mCircularProgressbar is bound from the id circularProgressbar, not from an id of
    // the same name.
    target.mCircularProgressbar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'mCircularProgressbar'", ProgressBar.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.downloadStatusTextView = Utils.findRequiredViewAsType(source, R.id.downloadStatusTextView, "field 'downloadStatusTextView'", TextView.class);
    // Lookups run in this order, so the first missing id in the sequence is the one the exception
    // names.
    target.shareNotchImageView = Utils.findRequiredViewAsType(source, R.id.shareNotchImageView, "field 'shareNotchImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared, so the clearing
    // below still works on that target while any later call fails the check.
    TrailShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, in the same order, so a field added
    // there needs a matching line here or the activity keeps the old view; the coordinatorLayout
    // lookup has no field and nothing is cleared for it.
    target.previewLayout = null;
    target.persistentLayout = null;
    target.notchLayout = null;
    target.downloadHighLayout = null;
    target.downloadChangeLayout = null;
    target.downloadStatusLayout = null;
    target.youtubeLayout = null;
    target.instagramLayout = null;
    target.whatsappLayout = null;
    target.facebookLayout = null;
    target.twitterLayout = null;
    target.messengerLayout = null;
    target.copyLinkLayout = null;
    target.downloadLayout = null;
    target.moreLayout = null;
    target.playerView = null;
    target.playPauseLayout = null;
    target.resumeLayout = null;
    target.mCircularProgressbar = null;
    target.closeImageView = null;
    target.statusTextView = null;
    target.downloadStatusTextView = null;
    target.shareNotchImageView = null;
  }
}
