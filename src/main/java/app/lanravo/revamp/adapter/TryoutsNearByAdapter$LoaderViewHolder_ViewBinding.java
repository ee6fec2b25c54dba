/*
 * Binds the loader footer holder's text view. The constructor finds the required view in the
 * source view and stores it on the holder. unbind clears it once.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TryoutsNearByAdapter$LoaderViewHolder_ViewBinding implements Unbinder {
  public TryoutsNearByAdapter.LoaderViewHolder target;

  @UiThread
  public TryoutsNearByAdapter$LoaderViewHolder_ViewBinding(
      TryoutsNearByAdapter.LoaderViewHolder target, View source) {
    this.target = target;

    target.mFooterTextView = Utils.findRequiredViewAsType(source, R.id.footerTextView, "field 'mFooterTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TryoutsNearByAdapter.LoaderViewHolder target = this.target;
    // A second unbind call ends up here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFooterTextView = null;
  }
}
