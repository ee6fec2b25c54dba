/*
 * Supplies UserProfileTrailsRepositoryImpl objects from an api service and an AppDbHelper, and
 * pulls each from its own provider only when get() is called. create stores the two providers in a
 * new factory, get() forwards their values to newInstance, and newInstance calls the constructor
 * directly for callers that already hold both values.
 */
package app.lanravo.revamp.features.userprofile.datasource.repository;

import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.AppDbHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileTrailsRepositoryImpl_Factory implements Provider {
  private final Provider<UserProfileApiService> apiProvider;

  private final Provider<AppDbHelper> dbHelperProvider;

  public UserProfileTrailsRepositoryImpl_Factory(Provider<UserProfileApiService> apiProvider,
      Provider<AppDbHelper> dbHelperProvider) {
    this.apiProvider = apiProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public UserProfileTrailsRepositoryImpl get() {
    // A new repository is built on every call, because the factory stores nothing except the two
    // providers.
    return newInstance(apiProvider.get(), dbHelperProvider.get());
  }

  public static UserProfileTrailsRepositoryImpl_Factory create(
      Provider<UserProfileApiService> apiProvider, Provider<AppDbHelper> dbHelperProvider) {
    return new UserProfileTrailsRepositoryImpl_Factory(apiProvider, dbHelperProvider);
  }

  public static UserProfileTrailsRepositoryImpl newInstance(UserProfileApiService api,
      AppDbHelper dbHelper) {
    return new UserProfileTrailsRepositoryImpl(api, dbHelper);
  }
}
