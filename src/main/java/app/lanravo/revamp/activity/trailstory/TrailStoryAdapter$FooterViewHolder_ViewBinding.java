/*
 * Binds the footer item of TrailStoryAdapter. Six views are looked up in the inflated source and
 * stored in the holder, and the actions, skip and reverse views get touch listeners that forward
 * to the holder's onTouch. A missing or wrongly typed view makes the constructor throw
 * IllegalStateException. unbind clears those holder fields and detaches the three listeners, and
 * it throws if called a second time.
 */
package app.lanravo.revamp.activity.trailstory;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TrailStoryAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public TrailStoryAdapter.FooterViewHolder target;

  /**
   * This field, skipTouchView and reverseTouchView are kept only so unbind can clear the touch
   * listeners; none of the three views is stored in the holder.
   */
  public View actionsTouchView;

  public View skipTouchView;

  public View reverseTouchView;

  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public TrailStoryAdapter$FooterViewHolder_ViewBinding(
      final TrailStoryAdapter.FooterViewHolder target, View source) {
    this.target = target;
    View view;

    target.mSuggestedTrailLayout = Utils.findRequiredViewAsType(source, R.id.suggestedTrailLayout, "field 'mSuggestedTrailLayout'", LinearLayout.class);
    target.mThumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'mThumbImageView'", ImageView.class);
    target.mSuggestedTrailRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestedTrailRecyclerView, "field 'mSuggestedTrailRecyclerView'", RecyclerView.class);
    target.trailPreviousImageView = Utils.findRequiredViewAsType(source, R.id.trailPreviousImageView, "field 'trailPreviousImageView'", ImageView.class);
    target.trailReplayImageView = Utils.findRequiredViewAsType(source, R.id.trailReplayImageView, "field 'trailReplayImageView'", ImageView.class);
    target.trailNextImageView = Utils.findRequiredViewAsType(source, R.id.trailNextImageView, "field 'trailNextImageView'", ImageView.class);
    // Unlike the body binding, the footer puts a touch handler on the actions view and keeps no
    // holder field for it.
    view = Utils.findRequiredView(source, R.id.actions, "method 'onTouch'");
    actionsTouchView = view;
    // Always returns true, so the view consumes the whole gesture whatever the holder's onTouch
    // does.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouch(v, event);
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'onTouch'");
    skipTouchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.onTouch(v, event);
        return true;
      }
    });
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

  @Override
  @CallSuper
  public void unbind() {
    TrailStoryAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestedTrailLayout = null;
    target.mThumbImageView = null;
    target.mSuggestedTrailRecyclerView = null;
    target.trailPreviousImageView = null;
    target.trailReplayImageView = null;
    target.trailNextImageView = null;

    // Listeners are removed before the references are dropped, because each one captures the
    // holder.
    actionsTouchView.setOnTouchListener(null);
    actionsTouchView = null;
    skipTouchView.setOnTouchListener(null);
    skipTouchView = null;
    reverseTouchView.setOnTouchListener(null);
    reverseTouchView = null;
  }
}
