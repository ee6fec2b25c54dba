/*
 * Declares the per-activity injector for HomeGenericActivity with CommentsActivityModule; its
 * nested Factory creates a new injector for each activity instance passed in.
 */
package app.lanravo.revamp.di;

import app.lanravo.revamp.activity.HomeGenericActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        CommentsActivityModule.class
    }
)
public interface BuildersModule_BindCommentsActivity$HomeGenericActivitySubcomponent extends
        AndroidInjector<HomeGenericActivity> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<HomeGenericActivity> {
  }

}
