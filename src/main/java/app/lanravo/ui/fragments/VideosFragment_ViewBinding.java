/*
 * Binds the views of VideosFragment to its fields by id and releases them again, following the
 * ButterKnife Unbinder contract.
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

public class VideosFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields are filled; unbind sets this to null to mark the bindings as
     * cleared.
     */
    public VideosFragment target;

    /**
     * Each view is looked up by id in source and cast to the expected type. findRequiredViewAsType
     * throws IllegalStateException, naming the field, if a view is missing or has another type, so
     * the layout must contain every id.
     */
    @UiThread
    public VideosFragment_ViewBinding(VideosFragment target, View source) {
        this.target = target;

        target.mMediaListView = Utils.findRequiredViewAsType(source, R.id.mediaListView, "field 'mMediaListView'", ListView.class);
        target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", LinearLayout.class);
        target.folderNameTextView = Utils.findRequiredViewAsType(source, R.id.folderNameTextView, "field 'folderNameTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
        // mSocialLayout is bound to the loadingHeaderLayout id.
        target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.loadingHeaderLayout, "field 'mSocialLayout'", LinearLayout.class);
        target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.permissionLayout, "field 'mPermissionLayout'", LinearLayout.class);
    }

    /**
     * Clears the target first, so a second call throws, then nulls every bound field so the
     * fragment stops holding the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        VideosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
