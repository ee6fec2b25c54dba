/*
 * Supplies the UserProfileApiService from UserProfileModule.INSTANCE and rejects a null result
 * with NullPointerException. The factory has no state, so create returns one shared instance held
 * in InstanceHolder, and get() simply forwards to the static method.
 */
package app.lanravo.revamp.features.userprofile.di;

import app.lanravo.revamp.features.userprofile.datasource.api.UserProfileApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfileModule_ProvidesUserProfileApiServiceFactory implements Provider {
  @Override
  public UserProfileApiService get() {
    return providesUserProfileApiService();
  }

  public static UserProfileModule_ProvidesUserProfileApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileApiService providesUserProfileApiService() {
    UserProfileApiService service = UserProfileModule.INSTANCE.providesUserProfileApiService();
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * The JVM initializes this nested class, and so builds its single instance, only when create
   * first reads INSTANCE. Class initialization makes that happen once, even across threads.
   */
  public static final class InstanceHolder {
    private static final UserProfileModule_ProvidesUserProfileApiServiceFactory INSTANCE = new UserProfileModule_ProvidesUserProfileApiServiceFactory();

    private InstanceHolder() {
    }
  }
}
