/*
 * Supplies OnboardHandshakeHelper instances to the dependency graph. The four dependency providers
 * are stored at construction, and each get() resolves them and passes the results to the helper's
 * constructor. The static create builds the factory itself from providers. newInstance lets a
 * caller that already holds the four values build the helper directly. No state is kept besides
 * the providers.
 */
package app.selravo.handshake.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import obfuscated.HandshakePrefs;
import obfuscated.SpUtils;
import com.google.gson.Gson;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardHandshakeHelper_Factory implements Provider<OnboardHandshakeHelper> {
  private final Provider<HandshakePrefs> sharedPreferencesProvider;

  private final Provider<SpUtils> spUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OnboardingHandshakeApi> handshakeAPiProvider;

  public OnboardHandshakeHelper_Factory(Provider<HandshakePrefs> sharedPreferencesProvider,
      Provider<SpUtils> spUtilsProvider, Provider<Gson> gsonProvider,
      Provider<OnboardingHandshakeApi> handshakeAPiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.handshakeAPiProvider = handshakeAPiProvider;
  }

  /**
   * Every call constructs a fresh OnboardHandshakeHelper; whether its dependencies are shared
   * between calls depends on what each provider returns.
   */
  @Override
  public OnboardHandshakeHelper get() {
    // Arguments follow the constructor's order: HandshakePrefs, SpUtils, Gson, then the API.
    return newInstance(sharedPreferencesProvider.get(), spUtilsProvider.get(), gsonProvider.get(), handshakeAPiProvider.get());
  }

  public static OnboardHandshakeHelper_Factory create(
      Provider<HandshakePrefs> sharedPreferencesProvider, Provider<SpUtils> spUtilsProvider,
      Provider<Gson> gsonProvider, Provider<OnboardingHandshakeApi> handshakeAPiProvider) {
    return new OnboardHandshakeHelper_Factory(sharedPreferencesProvider, spUtilsProvider, gsonProvider, handshakeAPiProvider);
  }

  /**
   * Same construction as get(), but from plain values instead of providers, so both paths build
   * the helper the same way.
   */
  public static OnboardHandshakeHelper newInstance(HandshakePrefs sharedPreferences,
      SpUtils spUtils, Gson gson, OnboardingHandshakeApi handshakeAPi) {
    return new OnboardHandshakeHelper(sharedPreferences, spUtils, gson, handshakeAPi);
  }
}
