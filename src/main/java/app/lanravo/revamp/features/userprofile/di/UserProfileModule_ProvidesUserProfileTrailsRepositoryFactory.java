/*
 * Supplies the UserProfileTrailsRepository binding. Each get() takes a UserProfileApiService and
 * an AppDbHelper from the providers given to create and hands them to UserProfileModule.INSTANCE,
 * whose method picks the object returned. The static providesUserProfileTrailsRepository can also
 * be called directly with ready values, and then no provider is involved.
 */
package app.lanravo.revamp.features.userprofile.di;

import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService;
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileTrailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

import obfuscated.AppDbHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory implements Provider {
  private final Provider<UserProfileApiService> apiProvider;

  private final Provider<AppDbHelper> dbHelperProvider;

  public UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory(
      Provider<UserProfileApiService> apiProvider, Provider<AppDbHelper> dbHelperProvider) {
    this.apiProvider = apiProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public UserProfileTrailsRepository get() {
    // Neither the factory nor this method caches anything, so each call asks the module again, and
    // any sharing across calls depends on the module and the providers.
    return providesUserProfileTrailsRepository(apiProvider.get(), dbHelperProvider.get());
  }

  public static UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory create(
      Provider<UserProfileApiService> apiProvider, Provider<AppDbHelper> dbHelperProvider) {
    return new UserProfileModule_ProvidesUserProfileTrailsRepositoryFactory(apiProvider, dbHelperProvider);
  }

  public static UserProfileTrailsRepository providesUserProfileTrailsRepository(
      UserProfileApiService api, AppDbHelper dbHelper) {
    UserProfileTrailsRepository repository = UserProfileModule.INSTANCE.providesUserProfileTrailsRepository(api,
        dbHelper);
    // A null result raises NullPointerException with this message, so a module that returns null
    // fails at creation time.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
