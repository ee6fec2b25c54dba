/*
 * Declares the subcomponent for a view created inside a fragment. FragmentC lists
 * ViewWithFragmentCBuilderModule, so its bindings reach both the Fragment and the Activity, and
 * the View is bound through the builder. It uses the same ViewScoped scope as ViewC.
 */
package app.lanravo.revamp.application;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class Selravo_HiltComponents$ViewWithFragmentC implements GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewWithFragmentComponentBuilder {
    @Override
    ViewWithFragmentComponentBuilder view(@BindsInstance View view);
  }
}
