/*
 * Binds and clears the four view fields of a LanguageAdapter.CustomViewHolder. The constructor
 * looks up each view by id in the row and stores it on the holder, and unbind sets those fields
 * back to null.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LanguageAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.CustomViewHolder target;

  @UiThread
  public LanguageAdapter$CustomViewHolder_ViewBinding(LanguageAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type. The quoted
    // text names the field in that error.
    target.cardLinearLayout = Utils.findRequiredViewAsType(source, R.id.cardLinearLayout, "field 'cardLinearLayout'", LinearLayout.class);
    target.languageIconName = Utils.findRequiredViewAsType(source, R.id.languageIconName, "field 'languageIconName'", TextView.class);
    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
    target.languageIconBlack = Utils.findRequiredViewAsType(source, R.id.languageIconBlack, "field 'languageIconBlack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.CustomViewHolder target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLinearLayout = null;
    target.languageIconName = null;
    target.languageName = null;
    target.languageIconBlack = null;
  }
}
