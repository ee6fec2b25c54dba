/*
 * Declares the abstract base for the description binding, holding the PostItemVM as a bindable
 * field that the implementation reads when binding views.
 */
package app.lanravo.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.PostItemVM;

public abstract class WatchDescriptionBinding extends ViewDataBinding {
  @Bindable
  public PostItemVM mViewModel;

  public WatchDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
