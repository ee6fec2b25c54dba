/*
 * Exposes the FollowingTrailsVm key string as a Provider<String>. Both get() and the static
 * provide() call KeyModule.provide() and reject a null result, and create() hands out one shared
 * stateless instance.
 */
package app.lanravo.revamp.features.followandwatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowingTrailsVm_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowingTrailsVm_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FollowingTrailsVm_HiltModules.KeyModule.provide();
    // Fails fast with a NullPointerException if the module method ever returns null, since the
    // binding is not marked Nullable.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final FollowingTrailsVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingTrailsVm_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
