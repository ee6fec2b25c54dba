/*
 * Gives each value of mc2.b a fixed case number from 1 to 28, stored at the index of that value's
 * ordinal(). Code can then switch on these numbers instead of on ordinals, which change when
 * values are reordered. The static initializer fills the table once, when the class is first used.
 */
package obfuscated;

public final class AnalyticsTypeSwitchMap {
   /**
    * The array is sized to values().length, so every ordinal is a valid index. An int array starts
    * zeroed, so any value not assigned below reads 0.
    */
   public static final int[] $SwitchMap$obfuscated$mc2$b = new int[mc2.b.values().length];

   static {
      // The numbers follow the order of these assignments, not the ordinals, so Core maps to 1
      // whatever its ordinal is.
      $SwitchMap$obfuscated$mc2$b[mc2.b.Core.ordinal()] = 1;
      $SwitchMap$obfuscated$mc2$b[mc2.b.AppEvents.ordinal()] = 2;
      $SwitchMap$obfuscated$mc2$b[mc2.b.CodelessEvents.ordinal()] = 3;
      $SwitchMap$obfuscated$mc2$b[mc2.b.RestrictiveDataFiltering.ordinal()] = 4;
      $SwitchMap$obfuscated$mc2$b[mc2.b.Instrument.ordinal()] = 5;
      $SwitchMap$obfuscated$mc2$b[mc2.b.CrashReport.ordinal()] = 6;
      $SwitchMap$obfuscated$mc2$b[mc2.b.CrashShield.ordinal()] = 7;
      $SwitchMap$obfuscated$mc2$b[mc2.b.ThreadCheck.ordinal()] = 8;
      $SwitchMap$obfuscated$mc2$b[mc2.b.ErrorReport.ordinal()] = 9;
      $SwitchMap$obfuscated$mc2$b[mc2.b.AnrReport.ordinal()] = 10;
      $SwitchMap$obfuscated$mc2$b[mc2.b.AAM.ordinal()] = 11;
      $SwitchMap$obfuscated$mc2$b[mc2.b.PrivacyProtection.ordinal()] = 12;
      $SwitchMap$obfuscated$mc2$b[mc2.b.SuggestedEvents.ordinal()] = 13;
      $SwitchMap$obfuscated$mc2$b[mc2.b.IntelligentIntegrity.ordinal()] = 14;
      $SwitchMap$obfuscated$mc2$b[mc2.b.ModelRequest.ordinal()] = 15;
      $SwitchMap$obfuscated$mc2$b[mc2.b.EventDeactivation.ordinal()] = 16;
      $SwitchMap$obfuscated$mc2$b[mc2.b.OnDeviceEventProcessing.ordinal()] = 17;
      $SwitchMap$obfuscated$mc2$b[mc2.b.OnDevicePostInstallEventProcessing.ordinal()] = 18;
      $SwitchMap$obfuscated$mc2$b[mc2.b.IapLogging.ordinal()] = 19;
      $SwitchMap$obfuscated$mc2$b[mc2.b.IapLoggingLib2.ordinal()] = 20;
      $SwitchMap$obfuscated$mc2$b[mc2.b.Monitoring.ordinal()] = 21;
      $SwitchMap$obfuscated$mc2$b[mc2.b.ServiceUpdateCompliance.ordinal()] = 22;
      $SwitchMap$obfuscated$mc2$b[mc2.b.Login.ordinal()] = 23;
      $SwitchMap$obfuscated$mc2$b[mc2.b.ChromeCustomTabsPrefetching.ordinal()] = 24;
      $SwitchMap$obfuscated$mc2$b[mc2.b.IgnoreAppSwitchToLoggedOut.ordinal()] = 25;
      $SwitchMap$obfuscated$mc2$b[mc2.b.BypassAppSwitch.ordinal()] = 26;
      $SwitchMap$obfuscated$mc2$b[mc2.b.Share.ordinal()] = 27;
      $SwitchMap$obfuscated$mc2$b[mc2.b.Places.ordinal()] = 28;
   }
}
