/*
 * Sets the four views EditPostFragment reads from its layout into its public fields and clears
 * them on unbind. Each findRequiredViewAsType call throws if the id is absent or the view has
 * another type, so a mismatched layout fails during binding. The progress bar id comes from
 * app.selravo.R, not from the app.lanravo R used for the other three.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditPostFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to reject a second call.
     */
    public EditPostFragment target;

    @UiThread
    public EditPostFragment_ViewBinding(EditPostFragment target, View view) {
        this.target = target;

        target.mediaRecyclerView = Utils.findRequiredViewAsType(view, R.id.media_item_picker, "field 'mediaRecyclerView'", DiscreteScrollView.class);
        target.nextTextView = Utils.findRequiredViewAsType(view, R.id.nextTextView, "field 'nextTextView'", TextView.class);
        target.backLayout = Utils.findRequiredViewAsType(view, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.progressBarLL = Utils.findRequiredViewAsType(view, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPostFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this, the null checks in onResponse on mediaRecyclerView and progressBarLL keep a
        // late fetch result away from the released views.
        target.mediaRecyclerView = null;
        target.nextTextView = null;
        target.backLayout = null;
        target.progressBarLL = null;
    }
}
