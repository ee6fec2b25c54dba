/*
 * Looks up the views of a TrailStoryAdapter body item in the inflated source layout with
 * ButterKnife helpers and stores each one in a field of the holder. It also wires two click
 * handlers and two touch handlers back to the holder. The constructor must run on the UI thread
 * after the layout is inflated. A missing or wrongly typed view makes the lookup throw
 * IllegalStateException, and the message names the field. unbind undoes the work: it clears the
 * holder's fields and detaches the listeners, and it can succeed only once per binding.
 */
package app.lanravo.revamp.activity.trailstory;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.TrailFlowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

public class TrailStoryAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  public TrailStoryAdapter.BodyViewHolder target;

  /**
   * Kept only so unbind can remove the click listener installed here. The listener captures
   * target, so leaving it attached would keep the holder reachable from the view.
   */
  public View descriptionLayoutView;

  /**
   * Plays the same role as descriptionLayoutView, for the flow layout that routes to the same
   * onClickDescription handler.
   */
  public View descriptionFlowLayoutView;

  /**
   * Like reverseTouchView, this view has no field in the holder and is remembered only so unbind
   * can clear its touch listener.
   */
  public View skipTouchView;

  public View reverseTouchView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public TrailStoryAdapter$BodyViewHolder_ViewBinding(final TrailStoryAdapter.BodyViewHolder target,
      View source) {
    this.target = target;
    View view;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class. The quoted string only feeds that error message.
    target.mLikeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'mLikeLayout'", RelativeLayout.class);
    target.mBookmarkLayout = Utils.findRequiredViewAsType(source, R.id.bookmarkLayout, "field 'mBookmarkLayout'", RelativeLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'mCommentLayout'", RelativeLayout.class);
    target.mDownloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'mDownloadLayout'", RelativeLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", RelativeLayout.class);
    // Uses the two-step form: findRequiredView gets the raw view so it can carry a listener, then
    // castView stores it typed in the holder.
    view = Utils.findRequiredView(source, R.id.descriptionLayout, "field 'descriptionLayout' and method 'onClickDescription'");
    target.descriptionLayout = Utils.castView(view, R.id.descriptionLayout, "field 'descriptionLayout'", RelativeLayout.class);
    descriptionLayoutView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a pass after
    // the first one, so a fast double tap does not call onClickDescription twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDescription();
      }
    });
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.locationLayout, "field 'locationLayout'", RelativeLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
    target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", RelativeLayout.class);
    target.audioProgressLayout = Utils.findRequiredViewAsType(source, R.id.audioProgressLayout, "field 'audioProgressLayout'", RelativeLayout.class);
    target.bottomActionLayout = Utils.findRequiredViewAsType(source, R.id.bottomActionLayout, "field 'bottomActionLayout'", LinearLayout.class);
    target.postHeaderLayout = Utils.findRequiredViewAsType(source, R.id.postHeaderLayout, "field 'postHeaderLayout'", RelativeLayout.class);
    // Stored as a plain View, so only the view's presence is checked, not its type; the same holds
    // for actions and tintCover below.
    target.video_shadow = Utils.findRequiredView(source, R.id.video_shadow, "field 'video_shadow'");
    target.mPostBlurImageView = Utils.findRequiredViewAsType(source, R.id.blurryView, "field 'mPostBlurImageView'", ImageView.class);
    target.mPostImageView = Utils.findRequiredViewAsType(source, R.id.postImageView, "field 'mPostImageView'", ImageView.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.likeImageView, "field 'mLikeImageView'", ImageView.class);
    target.bookmarkImageView = Utils.findRequiredViewAsType(source, R.id.bookmarkImageView, "field 'bookmarkImageView'", ImageView.class);
    target.saveImageView = Utils.findRequiredViewAsType(source, R.id.saveImageView, "field 'saveImageView'", ImageView.class);
    target.mLikeTextView = Utils.findRequiredViewAsType(source, R.id.likeTextView, "field 'mLikeTextView'", TextView.class);
    target.bookmarkTextView = Utils.findRequiredViewAsType(source, R.id.bookmarkTextView, "field 'bookmarkTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'mCommentTextView'", TextView.class);
    target.mLocationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'mLocationTextView'", TextView.class);
    target.playerDuration = Utils.findRequiredViewAsType(source, R.id.playerDuration, "field 'playerDuration'", TextView.class);
    // Both the description layout and this flow layout call onClickDescription, so a tap on either
    // area runs the same handler.
    view = Utils.findRequiredView(source, R.id.descriptionFlowLayout, "field 'descriptionFlowLayout' and method 'onClickDescription'");
    target.descriptionFlowLayout = Utils.castView(view, R.id.descriptionFlowLayout, "field 'descriptionFlowLayout'", TrailFlowLayout.class);
    descriptionFlowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDescription();
      }
    });
    target.progressBarLoader = Utils.findRequiredViewAsType(source, R.id.progressBarLoader, "field 'progressBarLoader'", CircularProgressView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
    target.actions = Utils.findRequiredView(source, R.id.actions, "field 'actions'");
    target.tintCover = Utils.findRequiredView(source, R.id.tintCover, "field 'tintCover'");
    // Looked up only to check that the view exists; it is not kept in a field.
    Utils.findRequiredViewAsType(source, R.id.contentParentLayout, "field 'contentParentLayout'", RelativeLayout.class);
    target.mAudiAnim = Utils.findRequiredViewAsType(source, R.id.audiAnim, "field 'mAudiAnim'", ImageView.class);
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.headerUserImageView, "field 'mUserImageView'", ImageView.class);
    // This id comes from app.selravo.R, not app.lanravo.R, so it has to exist in that resource
    // class.
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'mUserNameTextView'", TextView.class);
    target.followUserLayout = Utils.findRequiredViewAsType(source, R.id.followUserLayout, "field 'followUserLayout'", RelativeLayout.class);
    target.mFollowUserTextView = Utils.findRequiredViewAsType(source, R.id.followUserTextView, "field 'mFollowUserTextView'", TextView.class);
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'mThumbImageView'", ImageView.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shopLayout, "field 'shopLayout'", RelativeLayout.class);
    target.shopLayoutWhatsapp = Utils.findRequiredViewAsType(source, R.id.shopLayoutWhatsapp, "field 'shopLayoutWhatsapp'", RelativeLayout.class);
    target.mShopImageView = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'mShopImageView'", ImageView.class);
    target.mShopTextView = Utils.findRequiredViewAsType(source, R.id.shopTextView, "field 'mShopTextView'", TextView.class);
    target.mShopTextViewWhatsapp = Utils.findRequiredViewAsType(source, R.id.shopTextViewWhatsapp, "field 'mShopTextViewWhatsapp'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.text_blog_webview, "field 'web'", WebView.class);
    // The skip view has no holder field. Only its touch handler is bound, and the view is
    // remembered in skipTouchView for unbind.
    view = Utils.findRequiredView(source, R.id.skip, "method 'onTouch'");
    skipTouchView = view;
    // Returns true whatever target.onTouch does. The view's own onTouchEvent therefore never runs,
    // and the view stays the target for the rest of the gesture.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouch(v, event);
        return true;
      }
    });
    // The reverse view shares the same onTouch method, so the v argument is the only thing that
    // tells the holder which of the two views was touched.
    view = Utils.findRequiredView(source, R.id.reverse, "method 'onTouch'");
    reverseTouchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouch(v, event);
        return true;
      }
    });
  }

  /**
   * Call this once, after the constructor. A second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before the field is nulled, so the rest of the method can still
    // reach the holder.
    TrailStoryAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set so the holder no longer pins the views.
    // contentParentLayout is absent here because it was never stored.
    target.mLikeLayout = null;
    target.mBookmarkLayout = null;
    target.mCommentLayout = null;
    target.mDownloadLayout = null;
    target.mShareLayout = null;
    target.descriptionLayout = null;
    target.locationLayout = null;
    target.saveLayout = null;
    target.mediaLayout = null;
    target.audioProgressLayout = null;
    target.bottomActionLayout = null;
    target.postHeaderLayout = null;
    target.video_shadow = null;
    target.mPostBlurImageView = null;
    target.mPostImageView = null;
    target.mLikeImageView = null;
    target.bookmarkImageView = null;
    target.saveImageView = null;
    target.mLikeTextView = null;
    target.bookmarkTextView = null;
    target.mCommentTextView = null;
    target.mLocationTextView = null;
    target.playerDuration = null;
    target.descriptionFlowLayout = null;
    target.progressBarLoader = null;
    target.playerView = null;
    target.actions = null;
    target.tintCover = null;
    target.mAudiAnim = null;
    target.mUserImageView = null;
    target.mUserNameTextView = null;
    target.followUserLayout = null;
    target.mFollowUserTextView = null;
    target.mThumbImageView = null;
    target.shopLayout = null;
    target.shopLayoutWhatsapp = null;
    target.mShopImageView = null;
    target.mShopTextView = null;
    target.mShopTextViewWhatsapp = null;
    target.web = null;

    // Each listener is detached before its reference is dropped. Every anonymous listener captures
    // the holder and would otherwise keep it reachable from the view tree.
    descriptionLayoutView.setOnClickListener(null);
    descriptionLayoutView = null;
    descriptionFlowLayoutView.setOnClickListener(null);
    descriptionFlowLayoutView = null;
    skipTouchView.setOnTouchListener(null);
    skipTouchView = null;
    reverseTouchView.setOnTouchListener(null);
    reverseTouchView = null;
  }
}
