/*
 * Butter Knife binding for ChangeTrailFragment. The constructor looks up six views in source by id
 * and writes them into the fragment's public fields, and findRequiredViewAsType fails when a view
 * is missing or of the wrong class. unbind nulls the same fields and may be called only once per
 * binding.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeTrailFragment_ViewBinding implements Unbinder {
    public ChangeTrailFragment target;

    @UiThread
    public ChangeTrailFragment_ViewBinding(ChangeTrailFragment target, View source) {
        // Kept so that unbind knows which fragment to clear.
        this.target = target;
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.mTaleImageView = Utils.findRequiredViewAsType(source, R.id.taleImageView, "field 'mTaleImageView'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.publishButton = Utils.findRequiredViewAsType(source, R.id.publishButton, "field 'publishButton'", CircularProgressButton.class);
        target.publishButtonLayout = Utils.findRequiredViewAsType(source, R.id.publishButtonLayout, "field 'publishButtonLayout'", RelativeLayout.class);
        target.nextTextView = Utils.findRequiredViewAsType(source, R.id.nextTextView, "field 'nextTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeTrailFragment target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;
        target.backLayout = null;
        target.mTaleImageView = null;
        target.mRecyclerView = null;
        target.publishButton = null;
        target.publishButtonLayout = null;
        target.nextTextView = null;
    }
}
