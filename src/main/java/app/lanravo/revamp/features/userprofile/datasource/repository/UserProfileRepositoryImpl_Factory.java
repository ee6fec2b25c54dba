/*
 * Supplies UserProfileRepositoryImpl objects to the dependency graph. create wraps the two
 * providers in a new factory, get() passes their current values to newInstance, and newInstance
 * runs the constructor directly, so code that already holds both values can skip the providers.
 * The factory caches no repository, so each get() builds a new one.
 */
package app.lanravo.revamp.features.userprofile.datasource.repository;

import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.AppDbHelper;

/**
 * Builds UserProfileRepositoryImpl from an api service and a AppDbHelper. Each comes from its own
 * provider and is taken only when get() is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileRepositoryImpl_Factory implements Provider {
  private final Provider<UserProfileApiService> apiProvider;

  private final Provider<AppDbHelper> dbHelperProvider;

  public UserProfileRepositoryImpl_Factory(Provider<UserProfileApiService> apiProvider,
      Provider<AppDbHelper> dbHelperProvider) {
    this.apiProvider = apiProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public UserProfileRepositoryImpl get() {
    // Java evaluates arguments left to right, so the api provider is asked before the AppDbHelper
    // provider, and if either call throws, the constructor never runs.
    return newInstance(apiProvider.get(), dbHelperProvider.get());
  }

  public static UserProfileRepositoryImpl_Factory create(
      Provider<UserProfileApiService> apiProvider, Provider<AppDbHelper> dbHelperProvider) {
    return new UserProfileRepositoryImpl_Factory(apiProvider, dbHelperProvider);
  }

  public static UserProfileRepositoryImpl newInstance(UserProfileApiService api,
      AppDbHelper dbHelper) {
    return new UserProfileRepositoryImpl(api, dbHelper);
  }
}
