/*
 * Attaches eight views of a gallery layout to fields of a GalleryFragment, and detaches them
 * again. The constructor looks up each id under the source view with findRequiredViewAsType, which
 * throws if a view is missing or has a different type, so the layout must contain all eight ids.
 * unbind nulls the same fields so the fragment stops holding the view tree. It also clears the
 * stored target, so each binding can be unbound only once.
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

public class GalleryFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks that the bindings were already
     * cleared.
     */
    public GalleryFragment target;

    @UiThread
    public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
        this.target = target;

        target.mMediaListView = Utils.findRequiredViewAsType(source, R.id.mediaListView, "field 'mMediaListView'", ListView.class);
        target.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout, "field 'mediaLayout'", LinearLayout.class);
        target.folderNameTextView = Utils.findRequiredViewAsType(source, R.id.folderNameTextView, "field 'folderNameTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
        target.mSocialLayout = Utils.findRequiredViewAsType(source, R.id.loadingHeaderLayout, "field 'mSocialLayout'", LinearLayout.class);
        target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.permissionLayout, "field 'mPermissionLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryFragment target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a failure below leaves the binding
        // marked as unbound.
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
