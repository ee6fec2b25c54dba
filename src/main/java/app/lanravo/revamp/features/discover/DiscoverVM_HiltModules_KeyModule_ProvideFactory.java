/*
 * Provider around KeyModule.provide that hands out DiscoverVM's view-model key. Every create call
 * returns the one shared factory instance, and each get returns the key after a null check.
 */
package app.lanravo.revamp.features.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class DiscoverVM_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverVM_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first create call, so the single instance is built lazily and
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = DiscoverVM_HiltModules.KeyModule.provide();
    // The @Provides method is not marked @Nullable, so a null key throws NullPointerException with
    // this message.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    private static final DiscoverVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
