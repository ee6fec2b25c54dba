/*
 * Binds eight PhotosFragment view fields to views found by ID under the given source view, and
 * clears them all on unbind, using ButterKnife's helpers.
 */
package app.lanravo.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotosFragment_ViewBinding implements Unbinder {
  public PhotosFragment target;

  @UiThread
  public PhotosFragment_ViewBinding(PhotosFragment target, View source) {
    // Keeps the target so unbind can clear the same fragment's fields.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an ID is missing
    // or has the wrong type, so the layout must contain all eight views.
    target.mMediaListView = Utils.findRequiredViewAsType(source, R.id.mediaListView, "field 'mMediaListView'", ListView.class);
    target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", LinearLayout.class);
    target.folderNameTextView = Utils.findRequiredViewAsType(source, R.id.folderNameTextView, "field 'folderNameTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
    // mSocialLayout is bound to the loadingHeaderLayout ID.
    target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.loadingHeaderLayout, "field 'mSocialLayout'", LinearLayout.class);
    target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.permissionLayout, "field 'mPermissionLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotosFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.mMediaListView = null;
    target.mediaLayout = null;
    target.folderNameTextView = null;
    target.mRecyclerView = null;
    target.backLayout = null;
    target.saveLayout = null;
    target.mSocialLayout = null;
    target.mPermissionLayout = null;
  }
}
