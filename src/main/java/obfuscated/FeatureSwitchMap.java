/*
 * Turns each listed FeatureManager.Feature constant into a small case number for switch
 * statements. The array is sized to the enum's constant count and indexed by ordinal. The
 * initializer fills one slot per listed feature with a number from 1 to 21; for example, the slot
 * at CrashReport's ordinal holds 3. Any constant not listed keeps the default 0, which matches no
 * positive case.
 */
package obfuscated;

public final class FeatureSwitchMap
{
    public static final int[] $SwitchMap$obfuscated$FeatureManager$Feature = new int[FeatureManager.Feature.values().length];

    /**
     * Case numbers follow the order of these assignments, not the order in which the enum declares
     * its constants. Adding a feature means giving it the next unused number and keeping any
     * switch that reads these numbers in step.
     */
    static
    {
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.RestrictiveDataFiltering.ordinal()] = 1;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.Instrument.ordinal()] = 2;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.CrashReport.ordinal()] = 3;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.CrashShield.ordinal()] = 4;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.ThreadCheck.ordinal()] = 5;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.ErrorReport.ordinal()] = 6;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.AnrReport.ordinal()] = 7;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.AAM.ordinal()] = 8;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.PrivacyProtection.ordinal()] = 9;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.SuggestedEvents.ordinal()] = 10;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.IntelligentIntegrity.ordinal()] = 11;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.ModelRequest.ordinal()] = 12;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.EventDeactivation.ordinal()] = 13;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.OnDeviceEventProcessing.ordinal()] = 14;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.OnDevicePostInstallEventProcessing.ordinal()] = 15;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.IapLogging.ordinal()] = 16;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.IapLoggingLib2.ordinal()] = 17;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.ChromeCustomTabsPrefetching.ordinal()] = 18;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.Monitoring.ordinal()] = 19;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.IgnoreAppSwitchToLoggedOut.ordinal()] = 20;
        $SwitchMap$obfuscated$FeatureManager$Feature[FeatureManager.Feature.BypassAppSwitch.ordinal()] = 21;
    }
}
