/*
 * Binds the header item of TrailStoryAdapter. It finds each required view in the inflated source,
 * stores most of them in the holder's fields, and attaches touch listeners to the skip and reverse
 * views. Lookups throw IllegalStateException when a view is missing or has the wrong type. Unlike
 * the body and footer bindings, these listeners pass back the holder's own onTouch result. unbind
 * clears the stored fields and both listeners, and it throws if called twice.
 */
package app.lanravo.revamp.activity.trailstory;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.ReadableCountTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrailStoryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public TrailStoryAdapter.HeaderViewHolder target;

  /**
   * Both touch views are remembered only so unbind can remove their listeners; the holder has no
   * fields for them.
   */
  public View skipTouchView;

  public View reverseTouchView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public TrailStoryAdapter$HeaderViewHolder_ViewBinding(
      final TrailStoryAdapter.HeaderViewHolder target, View source) {
    this.target = target;
    View view;

    // Each quoted string appears only in the exception message when the lookup fails.
    target.mLikeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'mLikeLayout'", RelativeLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'mCommentLayout'", RelativeLayout.class);
    target.mDownloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'mDownloadLayout'", RelativeLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", RelativeLayout.class);
    // Looked up only to check that the view exists; it is not kept in a field.
    Utils.findRequiredViewAsType(source, R.id.bottomActionLayout, "field 'bottomActionLayout'", LinearLayout.class);
    target.followUserLayout = Utils.findRequiredViewAsType(source, R.id.followUserLayout, "field 'followUserLayout'", RelativeLayout.class);
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'mThumbImageView'", ImageView.class);
    target.mUserImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'mUserImageView'", ImageView.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.likeImageView, "field 'mLikeImageView'", ImageView.class);
    // Looked up only to check that the view exists; it is not kept in a field.
    Utils.findRequiredViewAsType(source, R.id.bookmarkImageView, "field 'bookmarkImageView'", ImageView.class);
    target.mTrailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'mTrailNameTextView'", TextView.class);
    // This id comes from app.selravo.R rather than app.lanravo.R.
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'mUserNameTextView'", TextView.class);
    target.mFollowUserTextView = Utils.findRequiredViewAsType(source, R.id.followUserTextView, "field 'mFollowUserTextView'", TextView.class);
    target.mLikeTextView = Utils.findRequiredViewAsType(source, R.id.likeTextView, "field 'mLikeTextView'", TextView.class);
    // bookmarkTextView is stored even though the bookmark image above is only checked. So unbind
    // clears this field, but there is no bookmarkImageView field to clear.
    target.bookmarkTextView = Utils.findRequiredViewAsType(source, R.id.bookmarkTextView, "field 'bookmarkTextView'", TextView.class);
    target.mCommentTextView = Utils.findRequiredViewAsType(source, R.id.commentTextView, "field 'mCommentTextView'", TextView.class);
    // TrailStoryAdapter$HeaderViewHolder$1 relabels this Switch between "Visible" and "Hidden"
    // when it is toggled.
    target.mIsTrendingSwitch = Utils.findRequiredViewAsType(source, R.id.isTrending, "field 'mIsTrendingSwitch'", Switch.class);
    // ReadableCountTextView is a project widget, so the cast fails if the layout uses a plain
    // TextView for this id.
    target.viewCountTextView = Utils.findRequiredViewAsType(source, R.id.viewCountTextView, "field 'viewCountTextView'", ReadableCountTextView.class);
    target.viewTagsTextView = Utils.findRequiredViewAsType(source, R.id.viewTagsTextView, "field 'viewTagsTextView'", TextView.class);
    target.trailTagsLayout = Utils.findRequiredViewAsType(source, R.id.trailTagsLayout, "field 'trailTagsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.skip, "method 'onTouch'");
    skipTouchView = view;
    // Returns the holder's onTouch result. When that result is false, the event falls through to
    // the view's own onTouchEvent, which the body and footer bindings never allow.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.reverse, "method 'onTouch'");
    reverseTouchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call nulled target.
    TrailStoryAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared. bottomActionLayout and bookmarkImageView
    // were checked but never stored.
    target.mLikeLayout = null;
    target.mCommentLayout = null;
    target.mDownloadLayout = null;
    target.mShareLayout = null;
    target.followUserLayout = null;
    target.mThumbImageView = null;
    target.mUserImageView = null;
    target.mLikeImageView = null;
    target.mTrailNameTextView = null;
    target.mUserNameTextView = null;
    target.mFollowUserTextView = null;
    target.mLikeTextView = null;
    target.bookmarkTextView = null;
    target.mCommentTextView = null;
    target.mIsTrendingSwitch = null;
    target.viewCountTextView = null;
    target.viewTagsTextView = null;
    target.trailTagsLayout = null;

    // Detaching the listeners removes the link from these views back to the holder that the
    // anonymous listeners captured.
    skipTouchView.setOnTouchListener(null);
    skipTouchView = null;
    reverseTouchView.setOnTouchListener(null);
    reverseTouchView = null;
  }
}
