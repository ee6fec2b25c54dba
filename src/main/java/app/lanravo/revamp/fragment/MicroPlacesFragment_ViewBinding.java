/*
 * Binds the recycler, title, empty-state and back views to the fields of a MicroPlacesFragment and
 * clears them on unbind. Each lookup is by id and type-checked, and throws if a view is missing.
 * unbind nulls the same four fields and the target, and a second call throws
 * IllegalStateException.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MicroPlacesFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that is how a repeated unbind is detected.
     */
    public MicroPlacesFragment target;

    @UiThread
    public MicroPlacesFragment_ViewBinding(MicroPlacesFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.mEmptyDataWrapper = Utils.findRequiredViewAsType(source, R.id.emptyDataWrapper, "field 'mEmptyDataWrapper'", LinearLayout.class);
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MicroPlacesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, onResult's null checks on these views make late results skip their view
        // updates.
        target.mRecyclerView = null;
        target.titleTextView = null;
        target.mEmptyDataWrapper = null;
        target.backImageView = null;
    }
}
