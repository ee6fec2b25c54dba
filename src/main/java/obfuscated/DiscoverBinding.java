/*
 * Abstract data-binding base whose only bound variable is a DiscoverVM, exposed as a @Bindable
 * field and set through the abstract setViewModel that subclasses supply.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.discover.DiscoverVM;

public abstract class DiscoverBinding extends ViewDataBinding {

  @Bindable
  public DiscoverVM viewModel;

  public DiscoverBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable DiscoverVM viewModel);
}
