/*
 * Fills the audience row holder's four views, three TextViews and a RadioButton, from the inflated
 * row, throwing if any id is missing or has another view type. unbind nulls all four fields and
 * forgets the holder, so a second call throws IllegalStateException instead of running again.
 * ChooseAudienceAdapter's holder triggers this binding from its constructor through
 * ButterKnife.bind.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseAudienceAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  public ChooseAudienceAdapter.CustomViewHolder target;

  @UiThread
  public ChooseAudienceAdapter$CustomViewHolder_ViewBinding(ChooseAudienceAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.languageIconName = Utils.findRequiredViewAsType(source, R.id.languageIconName, "field 'languageIconName'", TextView.class);
    target.languageName = Utils.findRequiredViewAsType(source, R.id.languageName, "field 'languageName'", TextView.class);
    target.languageSubTitle = Utils.findRequiredViewAsType(source, R.id.languageSubTitle, "field 'languageSubTitle'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAudienceAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageIconName = null;
    target.languageName = null;
    target.languageSubTitle = null;
    target.radioButton = null;
  }
}
