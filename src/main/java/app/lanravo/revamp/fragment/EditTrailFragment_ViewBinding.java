/*
 * Binds EditTrailFragment's eight view fields with Butter Knife: the constructor looks each one up
 * by id in the source view and stores it on the target, and unbind later nulls them all.
 * findRequiredViewAsType throws if a view is missing or of another type, naming the field in its
 * message.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditTrailFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the binding as cleared.
     */
    public EditTrailFragment target;

    @UiThread
    public EditTrailFragment_ViewBinding(EditTrailFragment target, View source) {
        this.target = target;

        target.imageViewBack = Utils.findRequiredViewAsType(source, R.id.edit_vlog_back, "field 'imageViewBack'", ImageView.class);
        target.imageViewPost = Utils.findRequiredViewAsType(source, R.id.post_image_url, "field 'imageViewPost'", ImageView.class);
        target.trailNameLayout = Utils.findRequiredViewAsType(source, R.id.trailNameLayout, "field 'trailNameLayout'", LinearLayout.class);
        target.trailNameTextView = Utils.findRequiredViewAsType(source, R.id.trailNameTextView, "field 'trailNameTextView'", EditText.class);
        target.doneTextView = Utils.findRequiredViewAsType(source, R.id.doneTextView, "field 'doneTextView'", TextView.class);
        target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
        target.countTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'countTextView'", TextView.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then clearing target first makes a second unbind throw instead of quietly
        // repeating.
        EditTrailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewBack = null;
        target.imageViewPost = null;
        target.trailNameLayout = null;
        target.trailNameTextView = null;
        target.doneTextView = null;
        target.cancelTextView = null;
        target.countTextView = null;
        target.saveLayout = null;
    }
}
