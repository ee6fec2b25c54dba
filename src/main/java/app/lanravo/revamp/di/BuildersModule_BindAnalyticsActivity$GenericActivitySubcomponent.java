/*
 * Declares the per-activity injector for GenericActivity, configured with CommentsActivityModule;
 * its nested Factory turns an activity instance into that injector.
 */
package app.lanravo.revamp.di;

import app.lanravo.revamp.activity.GenericActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        CommentsActivityModule.class
    }
)
public interface BuildersModule_BindAnalyticsActivity$GenericActivitySubcomponent extends
        AndroidInjector<GenericActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GenericActivity> {
  }

}
