/*
 * Binds the tag entry screen's text input, buttons and tag container from a view hierarchy onto
 * the activity, failing fast on any missing id, and nulls those fields again in unbind. One lookup
 * takes its id from a different R class than the rest.
 */
package app.lanravo.revamp.activity.tags;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;
import app.lanravo.ui.widgets.FlowLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import java.util.Objects;

public class AddTagsActivity_ViewBinding implements Unbinder {
  public AddTagsActivity target;

  @UiThread
  public AddTagsActivity_ViewBinding(AddTagsActivity target, View source) {
    this.target = target;

    // Looked up only so that a missing view fails here; not stored on the target
    LinearLayout customTagsLL = Utils.findRequiredViewAsType(source, R.id.linearCustomTag, "field 'customTagsLL'", LinearLayout.class);
    // A null target throws here, after the linearCustomTag lookup but before any field is
    // assigned.
    Objects.requireNonNull(target);
    target.customTagsEditText = Utils.findRequiredViewAsType(source, R.id.customTagsEditText, "field 'customTagsEditText'", EditText.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
    // saveButton is bound as a TextView, so the view with this id must be a TextView or a
    // subclass.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", TextView.class);
    // This id comes from app.selravo.R, not app.lanravo.R like the others; the layout must carry
    // that id.
    target.closeButton = Utils.findRequiredViewAsType(source, app.selravo.R.id.closeButton, "field 'closeButton'", ImageView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.sendButton, "field 'sendButton'", ImageView.class);
    // FlowLayout is the app's own widget; the layout must declare that class for this id or the
    // typed lookup throws.
    target.customTagLayout = Utils.findRequiredViewAsType(source, R.id.customTagLayout, "field 'customTagLayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTagsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same six fields the constructor set, once per binding.
    target.customTagsEditText = null;
    target.cancelTextView = null;
    target.saveButton = null;
    target.closeButton = null;
    target.sendButton = null;
    target.customTagLayout = null;
  }
}
