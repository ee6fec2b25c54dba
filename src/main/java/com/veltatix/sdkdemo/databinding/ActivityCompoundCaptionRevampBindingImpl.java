/*
 * Concrete binding for the compound-caption layout: it finds every id-bearing view once, at
 * construction, and passes them to the abstract parent, which exposes them as fields. No variables
 * are stored and nothing is observed, so the rebind cycle comes down to a dirty flag. The
 * constructor sets that flag through invalidateAll, requestRebind asks for executeBindings to run,
 * and executeBindings only clears the flag. hasPendingBindings reports the flag, so it returns
 * true from construction until an executeBindings run clears it.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;

public class ActivityCompoundCaptionRevampBindingImpl extends ActivityCompoundCaptionRevampBinding {

  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 42
   * ids fill slots 1 to 42.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vertical_start_guideline, 1);
    sViewsWithIds.put(R.id.vertical_end_guideline, 2);
    sViewsWithIds.put(R.id.vertical_start_minus_button_guideline, 3);
    sViewsWithIds.put(R.id.vertical_end_plus_button_guideline, 4);
    sViewsWithIds.put(R.id.horizontal_bottom_guideline, 5);
    sViewsWithIds.put(R.id.horizontal_top_guideline, 6);
    sViewsWithIds.put(R.id.video_layout, 7);
    sViewsWithIds.put(R.id.back_button, 8);
    sViewsWithIds.put(R.id.ok_btn, 9);
    sViewsWithIds.put(R.id.zoom_out_imageview, 10);
    sViewsWithIds.put(R.id.play_cur_time, 11);
    sViewsWithIds.put(R.id.zoom_in_imageview, 12);
    sViewsWithIds.put(R.id.caption_timeline_editor, 13);
    sViewsWithIds.put(R.id.marker, 14);
    sViewsWithIds.put(R.id.add_caption_btn, 15);
    sViewsWithIds.put(R.id.comCaptionRecycler, 16);
    sViewsWithIds.put(R.id.compoundCaptionContainer, 17);
    sViewsWithIds.put(R.id.optionsMarginView, 18);
    sViewsWithIds.put(R.id.optionsCardView, 19);
    sViewsWithIds.put(R.id.reactImageView, 20);
    sViewsWithIds.put(R.id.shareImageView, 21);
    sViewsWithIds.put(R.id.commentImageView, 22);
    sViewsWithIds.put(R.id.likeImageView, 23);
    sViewsWithIds.put(R.id.optionsTextRL, 24);
    sViewsWithIds.put(R.id.reactTV, 25);
    sViewsWithIds.put(R.id.shareTV, 26);
    sViewsWithIds.put(R.id.commentTV, 27);
    sViewsWithIds.put(R.id.likeTV, 28);
    sViewsWithIds.put(R.id.config_margin_view, 29);
    sViewsWithIds.put(R.id.back_btn, 30);
    sViewsWithIds.put(R.id.layoutConfig, 31);
    sViewsWithIds.put(R.id.tvNowPlaying, 32);
    sViewsWithIds.put(R.id.tvConfigName, 33);
    sViewsWithIds.put(R.id.moreOptionMenu, 34);
    sViewsWithIds.put(R.id.profile_margin_view, 35);
    sViewsWithIds.put(R.id.shopImageView, 36);
    sViewsWithIds.put(R.id.suggestionImageView, 37);
    sViewsWithIds.put(R.id.creatorProfileImageView, 38);
    sViewsWithIds.put(R.id.creatorNameTV, 39);
    sViewsWithIds.put(R.id.descriptionTV, 40);
    sViewsWithIds.put(R.id.tickImageView, 41);
    sViewsWithIds.put(R.id.followTV, 42);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * 43 is the size of the array: the root in slot 0 plus the 42 mapped ids. Adding an id to the
   * table means this count must grow to match.
   */
  public ActivityCompoundCaptionRevampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  /**
   * The slot numbers in the casts must match the table above; for example bindings[15] is
   * add_caption_btn and is passed first, as addCaptionBtn. A view missing from the inflated tree
   * leaves its slot null.
   */
  private ActivityCompoundCaptionRevampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.ImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.veltatix.sdkdemo.edit.timelineEditor.NvsTimelineEditor) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[27]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.TextView) bindings[39]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[42]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.TextView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[41]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        );
    // The root ConstraintLayout sits in slot 0 and has no field in the parent, so it is held here.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that the inflated layout carried on its root, which mapBindings has already
    // used to find the view.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // mDirtyFlags holds its initializer here, with all bits set, because field initializers run
    // right after super returns. invalidateAll replaces that value with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this object's lock, so invalidateAll, hasPendingBindings
    // and executeBindings each see one consistent value.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
