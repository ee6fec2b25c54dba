package obfuscated;

import com.google.android.gms.common.util.Clock;

public final class ClockProvider implements Provider7 {
   public static final ClockProvider INSTANCE = new ClockProvider();

   // Reads the shared clock but provides no value.
   @Override
   public final Object get() {
      // Reading ClockHolder.clock may run ClockHolder's static initializer; the value is
      // discarded.
      Clock clock = ClockHolder.clock;
      return null;
   }
}
