/*
 * Creates RatingsVM instances for the dependency graph, taking a MediaFileStore from the held
 * provider on each get() and passing it to the constructor through newInstance. create() only
 * wraps a given provider.
 */
package app.lanravo.revamp.features.ratingsfeedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.MediaFileStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsVM_Factory implements Provider<RatingsVM> {
  /**
   * Queried on every get(), so each new RatingsVM receives whatever MediaFileStore the binding
   * supplies at that moment.
   */
  private final Provider<MediaFileStore> fileOperationsHelperProvider;

  public RatingsVM_Factory(Provider<MediaFileStore> fileOperationsHelperProvider) {
    this.fileOperationsHelperProvider = fileOperationsHelperProvider;
  }

  @Override
  public RatingsVM get() {
    return newInstance(fileOperationsHelperProvider.get());
  }

  public static RatingsVM_Factory create(Provider<MediaFileStore> fileOperationsHelperProvider) {
    return new RatingsVM_Factory(fileOperationsHelperProvider);
  }

  public static RatingsVM newInstance(MediaFileStore fileOperationsHelper) {
    return new RatingsVM(fileOperationsHelper);
  }
}
