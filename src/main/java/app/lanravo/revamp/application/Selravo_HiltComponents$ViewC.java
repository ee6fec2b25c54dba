/*
 * Declares the subcomponent for a view attached directly to an activity. ActivityC lists
 * ViewCBuilderModule, so its bindings can use the Activity, and the View passed to the builder is
 * bound through BindsInstance.
 */
package app.lanravo.revamp.application;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class Selravo_HiltComponents$ViewC implements GeneratedComponent {
  @Subcomponent.Builder
  public interface Builder extends ViewComponentBuilder {
    @Override
    ViewComponentBuilder view(@BindsInstance View view);
  }
}
