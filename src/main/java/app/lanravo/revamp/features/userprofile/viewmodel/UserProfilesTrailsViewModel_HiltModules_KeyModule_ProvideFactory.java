/*
 * Supplies the UserProfilesTrailsViewModel key string from KeyModule.provide and throws
 * NullPointerException if that string is null. The factory has no fields, so one instance is
 * enough, and create returns the one held in InstanceHolder.
 */
package app.lanravo.revamp.features.userprofile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserProfilesTrailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static UserProfilesTrailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = UserProfilesTrailsViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM initializes InstanceHolder on the first create call. Class
     * initialization keeps this to a single instance across threads.
     */
    private static final UserProfilesTrailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfilesTrailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
