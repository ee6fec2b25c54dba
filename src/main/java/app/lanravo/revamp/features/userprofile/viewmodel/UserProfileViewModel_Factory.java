/*
 * Builds UserProfileViewModel from a UserProfileRepository, which is fetched from repoProvider
 * when get() runs and not when the factory is made. create and the constructor only store the
 * provider, and newInstance calls the view model constructor with a repository the caller already
 * has.
 */
package app.lanravo.revamp.features.userprofile.viewmodel;

import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileViewModel_Factory implements Provider {
  private final Provider<UserProfileRepository> repoProvider;

  public UserProfileViewModel_Factory(Provider<UserProfileRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<UserProfileRepository> repoProvider) {
    return new UserProfileViewModel_Factory(repoProvider);
  }

  public static UserProfileViewModel newInstance(UserProfileRepository repo) {
    return new UserProfileViewModel(repo);
  }
}
