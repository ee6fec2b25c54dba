/*
 * Provides a new TransportRuntimeFactory on each get call. dispatcherProvider and
 * schedulerProvider are fixed singletons; the repository, clock and config providers come from the
 * constructor.
 */
package obfuscated;

import javax.inject.Provider;

public final class ServiceFactory implements Provider
{
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<Analytics> clockProvider;
    public final Provider<Config2> configProvider;
    public final Provider<Dispatcher> schedulerProvider;
    public final Provider<ResultCallback5> repositoryProvider;
    
    public ServiceFactory(final Provider repositoryProvider, final Provider clockProvider, final Provider configProvider) {
        final DefaultProvider defaultInstance = DefaultProvider.SingletonHolder.INSTANCE;
        final SchedulerDispatcherProvider schedulerInstance = SchedulerDispatcherProvider.SingletonHolder.INSTANCE;
        this.dispatcherProvider = defaultInstance;
        this.schedulerProvider = schedulerInstance;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public final Object get() {
        // The constructor takes repository, clock and config, but the factory receives dispatcher,
        // scheduler, repository, clock and config in that order. Each provider is called once per
        // get.
        return new TransportRuntimeFactory(this.dispatcherProvider.get(), this.schedulerProvider.get(), this.repositoryProvider.get(), this.clockProvider.get(), this.configProvider.get());
    }
}
