/*
 * Provider that DaggerAppComponent registers for GenericActivity; each get() builds a fresh
 * GenericActivitySubcomponentFactory tied to the given component, so factories are not cached.
 */
package app.lanravo.revamp.di;

import javax.inject.Provider;

public class DaggerAppComponent$1 implements Provider<BuildersModule_BindAnalyticsActivity$GenericActivitySubcomponent.Factory> {
  public final DaggerAppComponent component;

  public DaggerAppComponent$1(final DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public BuildersModule_BindAnalyticsActivity$GenericActivitySubcomponent.Factory get() {
    return component.new GenericActivitySubcomponentFactory();
  }
}
