/*
 * Each get call returns LanraVoEvent.getInstance(). If that instance is null, it throws
 * NullPointerException with the standard message about @Provides methods.
 */
package obfuscated;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies LanraVoEvent's shared instance. The module is only null-checked.
 */
public final class SingletonProvider implements Provider {
   public final AnalyticsModule module;

   public SingletonProvider(AnalyticsModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      Objects.requireNonNull(this.module);
      LanraVoEvent lanraVoEvent = LanraVoEvent.getInstance();
      Objects.requireNonNull(lanraVoEvent, "Cannot return null from a non-@Nullable @Provides method");
      return lanraVoEvent;
   }
}
