/*
 * Supplies the RatingsVM key string as a Provider<String>. The get() method and the static
 * provide() both delegate to KeyModule.provide() and reject null, and create() returns one shared
 * instance because the factory holds no state.
 */
package app.lanravo.revamp.features.ratingsfeedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsVM_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RatingsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RatingsVM_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if the module method returns null, because the binding is not
    // marked Nullable.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final RatingsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatingsVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
