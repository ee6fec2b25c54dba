/*
 * Supplies the UserProfileRepository binding. On each get() it pulls an api service and an
 * AppDbHelper from their providers and routes them through UserProfileModule.INSTANCE. The
 * repository factories call a constructor, but here the module method chooses the returned
 * object's concrete type, and the factory only guarantees that it is not null.
 */
package app.lanravo.revamp.features.userprofile.di;

import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService;
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

import obfuscated.AppDbHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileModule_ProvidesUserProfileRepositoryFactory implements Provider {
  private final Provider<UserProfileApiService> apiProvider;

  private final Provider<AppDbHelper> dbHelperProvider;

  public UserProfileModule_ProvidesUserProfileRepositoryFactory(
      Provider<UserProfileApiService> apiProvider, Provider<AppDbHelper> dbHelperProvider) {
    this.apiProvider = apiProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Java evaluates arguments left to right, so the api provider is called before the AppDbHelper
    // provider.
    return providesUserProfileRepository(apiProvider.get(), dbHelperProvider.get());
  }

  public static UserProfileModule_ProvidesUserProfileRepositoryFactory create(
      Provider<UserProfileApiService> apiProvider, Provider<AppDbHelper> dbHelperProvider) {
    return new UserProfileModule_ProvidesUserProfileRepositoryFactory(apiProvider, dbHelperProvider);
  }

  public static UserProfileRepository providesUserProfileRepository(UserProfileApiService api,
      AppDbHelper dbHelper) {
    UserProfileRepository repository = UserProfileModule.INSTANCE.providesUserProfileRepository(api, dbHelper);
    // When the module returns null, this throws NullPointerException at the point of creation, so
    // the fault shows up here and not later in code that uses the repository.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
