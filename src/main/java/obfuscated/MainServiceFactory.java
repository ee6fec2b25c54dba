/*
 * Provider that builds a new Analytics on every get call, pulling one value from each of nine
 * providers at that moment. Seven come from the constructor. The two Dispatcher providers are
 * fixed to the DefaultProvider and SecondaryProvider singleton holders.
 */
package obfuscated;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * Analytics.
 */
public final class MainServiceFactory implements Provider
{

    public final Provider<Context> contextProvider;

    public final Provider<AnalyticsTracker2> analyticsProvider;

    public final Provider<NetworkClient2> networkClientProvider;

    public final Provider<ItemChangeListener> userProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<WorkerCallRunner> workerCallRunnerProvider;

    public final Provider<Dispatcher> defaultDispatcherProvider;
    public final Provider<Dispatcher> secondaryDispatcherProvider;
    public final Provider<SessionCallback> sessionCallbackProvider;

    public MainServiceFactory(
            final Provider<Context> contextProvider,
            final Provider<AnalyticsTracker2> analyticsProvider,
            final Provider<NetworkClient2> networkClientProvider,
            final Provider<ItemChangeListener> userProvider,
            final Provider<Executor> executorProvider,
            final Provider<WorkerCallRunner> workerCallRunnerProvider,
            final Provider<SessionCallback> sessionCallbackProvider)
    {
        // These two do not depend on any constructor argument.
        this.defaultDispatcherProvider = DefaultProvider.SingletonHolder.INSTANCE;
        this.secondaryDispatcherProvider = SecondaryProvider.SingletonHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkClientProvider = networkClientProvider;
        this.userProvider = userProvider;
        this.executorProvider = executorProvider;
        this.workerCallRunnerProvider = workerCallRunnerProvider;
        this.sessionCallbackProvider = sessionCallbackProvider;
    }

    @Override
    public final Object get()
    {
        // Argument order must match the Analytics constructor: the two dispatchers sit between the
        // worker call runner and the session callback. A provider that throws aborts construction.
        return new Analytics(
                contextProvider.get(),
                analyticsProvider.get(),
                networkClientProvider.get(),
                userProvider.get(),
                executorProvider.get(),
                workerCallRunnerProvider.get(),
                defaultDispatcherProvider.get(),
                secondaryDispatcherProvider.get(),
                sessionCallbackProvider.get());
    }
}
