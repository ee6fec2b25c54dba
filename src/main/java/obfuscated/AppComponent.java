/*
 * Wires a chain of providers in the constructor. Each field is set to CachedProvider.of around a
 * factory, and later factories take providers assigned earlier, so the assignment order matters: a
 * field read before it is assigned is still null.
 */
package obfuscated;

import java.io.File;

public final class AppComponent {

    public AppContextProvider appModule;
    public Provider2<SdkConfig> settingsProvider;
    public Provider2<AppRepository> clientProvider;
    public Provider2<SplitInstallManager> serviceProvider;
    public Provider2<ApiClient> repositoryProvider;
    public Provider2<File> fileProvider;
    public Provider2<ModuleInstaller> workerProvider;

    public AppComponent(AppModule appContextProvider) {
        appModule = new AppContextProvider(appContextProvider);
        settingsProvider = CachedProvider.of(new SettingsFactory(appModule, null));
        clientProvider = CachedProvider.of(new ClientFactory(appContextProvider));
        serviceProvider = CachedProvider.of(new ServiceFactory((Provider2) appModule, (short[]) null));
        // Combines the settings, client and service providers with a second SettingsFactory. That
        // factory is built with the one-argument constructor rather than reusing settingsProvider.
        repositoryProvider = CachedProvider.of(
            new RepositoryFactory(settingsProvider, clientProvider, serviceProvider,
                CachedProvider.of(new SettingsFactory(appModule))));
        fileProvider = CachedProvider.of(new FileFactory(appModule));
        // Needs repositoryProvider, fileProvider and serviceProvider to be assigned already.
        // fileProvider reaches the worker factory directly and also through the
        // WorkManagerFactory.
        workerProvider = CachedProvider.of(new NonNullProvider(
            CachedProvider.of(new WorkerFactory(repositoryProvider,
                CachedProvider.of(new WorkManagerFactory(appModule, fileProvider, serviceProvider)),
                fileProvider))));
    }

}
