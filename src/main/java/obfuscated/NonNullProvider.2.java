package obfuscated;

import java.util.Objects;

import javax.inject.Provider;

public final class NonNullProvider implements Provider {
  public final AnalyticsModule module;

  public NonNullProvider(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    AnalyticsService service = module.service;
    // A null service throws NullPointerException with this message instead of being handed to
    // callers.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
