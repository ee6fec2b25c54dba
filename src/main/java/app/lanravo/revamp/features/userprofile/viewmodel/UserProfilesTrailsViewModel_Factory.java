/*
 * Builds UserProfilesTrailsViewModel from a UserProfileTrailsRepository. The repository is taken
 * from repoProvider inside get(), so each call asks the provider again and builds a new view
 * model. newInstance runs the same constructor for a caller that already holds a repository.
 */
package app.lanravo.revamp.features.userprofile.viewmodel;

import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileTrailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfilesTrailsViewModel_Factory implements Provider {
  private final Provider<UserProfileTrailsRepository> repoProvider;

  public UserProfilesTrailsViewModel_Factory(Provider<UserProfileTrailsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserProfilesTrailsViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static UserProfilesTrailsViewModel_Factory create(
      Provider<UserProfileTrailsRepository> repoProvider) {
    return new UserProfilesTrailsViewModel_Factory(repoProvider);
  }

  public static UserProfilesTrailsViewModel newInstance(UserProfileTrailsRepository repo) {
    return new UserProfilesTrailsViewModel(repo);
  }
}
