/*
 * Provider that returns the module's sharedFlow field on each get.
 */
package obfuscated;

import java.util.Objects;

import javax.inject.Provider;

public final class SharedFlowProvider implements Provider {
  public final AnalyticsModule module;

  public SharedFlowProvider(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    Object sharedFlow = module.sharedFlow;
    // The field is read on every call; if it is null then, get throws NullPointerException with
    // this message.
    return Objects.requireNonNull(sharedFlow, "Cannot return null from a non-@Nullable @Provides method");
  }
}
