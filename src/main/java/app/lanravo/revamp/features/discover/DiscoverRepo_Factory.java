/*
 * Dagger provider that builds DiscoverRepo from a Retrofit and an ApiCacheStrategy. create wraps
 * the two upstream providers, get pulls one value from each, and newInstance calls the constructor
 * directly, so this provider and any other construction path produce the same object graph.
 */
package app.lanravo.revamp.features.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.ApiCacheStrategy;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverRepo_Factory implements Provider<DiscoverRepo> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiCacheStrategy> sessionCacheObservableProvider;

  public DiscoverRepo_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ApiCacheStrategy> sessionCacheObservableProvider) {
    this.retrofitProvider = retrofitProvider;
    this.sessionCacheObservableProvider = sessionCacheObservableProvider;
  }

  @Override
  public DiscoverRepo get() {
    // Each call asks both providers again and builds a new repository; this class caches nothing,
    // so any scoping comes from the providers it wraps.
    return newInstance(retrofitProvider.get(), sessionCacheObservableProvider.get());
  }

  public static DiscoverRepo_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<ApiCacheStrategy> sessionCacheObservableProvider) {
    return new DiscoverRepo_Factory(retrofitProvider, sessionCacheObservableProvider);
  }

  // Direct constructor call with already resolved arguments, for callers that skip the providers.
  public static DiscoverRepo newInstance(Retrofit retrofit,
      ApiCacheStrategy sessionCacheObservable) {
    return new DiscoverRepo(retrofit, sessionCacheObservable);
  }
}
