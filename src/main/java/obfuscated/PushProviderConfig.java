/*
 * AutoValue value type naming a push provider and its channel settings. AutoValue generates the
 * concrete class, and either getter may return null.
 */
package obfuscated;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PushProviderConfig {
   @Nullable
   public abstract PushProviderConfig.PushProvider getProvider();

   @Nullable
   public abstract ChannelConfig getChannelConfig();

   public static enum PushProvider {
      UNKNOWN(0),
      ANDROID_FIREBASE(23);

      private final int value;

      private PushProvider(int value) {
         this.value = value;
      }
   }
}
