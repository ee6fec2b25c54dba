/*
 * Provider registered for HomeGenericActivity in the component's injector map; every get() creates
 * a new HomeGenericActivitySubcomponentFactory as an inner object of the component it was given.
 */
package app.lanravo.revamp.di;

import javax.inject.Provider;

public class DaggerAppComponent$2 implements Provider<BuildersModule_BindCommentsActivity$HomeGenericActivitySubcomponent.Factory> {
  public final DaggerAppComponent component;

  public DaggerAppComponent$2(final DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public BuildersModule_BindCommentsActivity$HomeGenericActivitySubcomponent.Factory get() {
    return component.new HomeGenericActivitySubcomponentFactory();
  }
}
