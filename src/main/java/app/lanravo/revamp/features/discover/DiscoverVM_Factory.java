/*
 * Dagger provider that builds DiscoverVM from a DiscoverRepo provider. get resolves the repository
 * and passes it to newInstance, which calls the constructor.
 */
package app.lanravo.revamp.features.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoverVM_Factory implements Provider<DiscoverVM> {
  private final Provider<DiscoverRepo> repositoryProvider;

  public DiscoverVM_Factory(Provider<DiscoverRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverVM get() {
    // A new view model on every call, with the repository freshly resolved from its provider.
    return newInstance(repositoryProvider.get());
  }

  public static DiscoverVM_Factory create(Provider<DiscoverRepo> repositoryProvider) {
    return new DiscoverVM_Factory(repositoryProvider);
  }

  // Direct construction when a repository is already at hand.
  public static DiscoverVM newInstance(DiscoverRepo repository) {
    return new DiscoverVM(repository);
  }
}
