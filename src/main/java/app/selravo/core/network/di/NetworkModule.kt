package app.selravo.core.network.di

import javax.inject.Qualifier

/**
 * The app's network module. NetworkClient marks the Retrofit of the app's own API that the
 * repositories (DiscoverRepo, WatchRepository, TrendingHashtagsRepository) are built with.
 */
object NetworkModule {
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NetworkClient
}
