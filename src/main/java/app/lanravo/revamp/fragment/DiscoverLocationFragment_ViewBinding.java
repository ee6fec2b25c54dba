/*
 * Assigns the three views DiscoverLocationFragment uses from its layout and sets them to null on
 * unbind. Each lookup throws if the id is missing or the view has another type. After unbind the
 * target is null, so a second unbind throws IllegalStateException.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DiscoverLocationFragment_ViewBinding implements Unbinder {
    public DiscoverLocationFragment target;

    @UiThread
    public DiscoverLocationFragment_ViewBinding(DiscoverLocationFragment target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.addLocationLayout = Utils.findRequiredViewAsType(view, R.id.addLocationLayout, "field 'addLocationLayout'", RelativeLayout.class);
        target.backImageView = Utils.findRequiredViewAsType(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverLocationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this, fragment code that runs late, such as the showResult check on recyclerView,
        // sees null fields.
        target.recyclerView = null;
        target.addLocationLayout = null;
        target.backImageView = null;
    }
}
