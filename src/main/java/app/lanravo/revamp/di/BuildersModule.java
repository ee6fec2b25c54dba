package app.lanravo.revamp.di;

/**
 * Listed in AppComponent; activity injector factories are registered in
 * DaggerAppComponent.injectSelravo.
 */
@dagger.Module
public abstract class BuildersModule {
}
