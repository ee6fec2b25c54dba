/*
 * Binds the views that LanguageActivity uses and later releases them. The constructor finds the
 * root layout, shimmer container and recycler view inside the given root view by id and stores
 * them in the activity's fields. unbind nulls those three fields and drops the target, so the
 * activity no longer holds the views once bindings are cleared.
 */
package app.lanravo.revamp.activity.language;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LanguageActivity_ViewBinding implements Unbinder {

    public LanguageActivity target;

    @UiThread
    public LanguageActivity_ViewBinding(LanguageActivity target, View view) {
        this.target = target;

        target.main_content = Utils.findRequiredViewAsType(view, R.id.main_content, "field 'main_content'", RelativeLayout.class);
        target.shimmerViewContainer = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageActivity target = this.target;
        // A second call throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.main_content = null;
        target.shimmerViewContainer = null;
        target.recyclerView = null;
    }
}
