/*
 * Concrete binding for the music-selection layout: at construction it finds the 13 id-bearing
 * views plus the root and passes them to the parent in the order of its parameters. No variables
 * or observables are involved, so the binding cycle is just a dirty flag that invalidateAll sets
 * to 1 and executeBindings clears.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectMusicBindingImpl extends ActivitySelectMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids fill slots 1 to 13, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.musicCategoryRV, 3);
    sViewsWithIds.put(R.id.remove_layout, 4);
    sViewsWithIds.put(R.id.music_image_layout_remove, 5);
    sViewsWithIds.put(R.id.music_image, 6);
    sViewsWithIds.put(R.id.music_image_remove, 7);
    sViewsWithIds.put(R.id.music_play_btn, 8);
    sViewsWithIds.put(R.id.music_name, 9);
    sViewsWithIds.put(R.id.music_author, 10);
    sViewsWithIds.put(R.id.removeButton, 11);
    sViewsWithIds.put(R.id.downloadBtn, 12);
    sViewsWithIds.put(R.id.viewpager, 13);
  }

  public ActivitySelectMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots hold the root plus the 13 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySelectMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first view argument is bindings[12], the downloadBtn view, and the second is
    // bindings[0], the root, which the parent exposes as mainLayout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.veltatix.sdkdemo.edit.view.CustomTitleBar) bindings[1]
        , (com.veltatix.sdkdemo.edit.music.CustomViewPager) bindings[13]
        );
    // The root is reached through the inherited mainLayout field, and its layout tag is cleared
    // now that mapping is done.
    this.mainLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-bits-set initializer with 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use when writing
    // it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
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
