/*
 * Static lookup tables that map each CrashMonitor.Feature constant's ordinal to a case number:
 * Analysis 1, AnrReport 2, CrashReport 3, CrashShield 4 and ThreadCheck 5. Both arrays hold the
 * same values. Each is sized by the enum's constant count, so a lookup by any ordinal stays in
 * range.
 */
package obfuscated;

public final class ReportTypeSwitchMap {
    public static final int[] $SwitchMap$obfuscated$CrashMonitor$Feature = new int[CrashMonitor.Feature.values().length];
    public static final int[] $SwitchMap$obfuscated$CrashMonitor$Feature$;

    static {
        CrashMonitor.Feature analysis = CrashMonitor.Feature.Analysis;
        $SwitchMap$obfuscated$CrashMonitor$Feature[analysis.ordinal()] = 1;
        CrashMonitor.Feature anrReport = CrashMonitor.Feature.AnrReport;
        $SwitchMap$obfuscated$CrashMonitor$Feature[anrReport.ordinal()] = 2;
        CrashMonitor.Feature crashReport = CrashMonitor.Feature.CrashReport;
        $SwitchMap$obfuscated$CrashMonitor$Feature[crashReport.ordinal()] = 3;
        CrashMonitor.Feature crashShield = CrashMonitor.Feature.CrashShield;
        $SwitchMap$obfuscated$CrashMonitor$Feature[crashShield.ordinal()] = 4;
        CrashMonitor.Feature threadCheck = CrashMonitor.Feature.ThreadCheck;
        $SwitchMap$obfuscated$CrashMonitor$Feature[threadCheck.ordinal()] = 5;
        // Any Feature constant not assigned here keeps the array default of 0.
        $SwitchMap$obfuscated$CrashMonitor$Feature$ = new int[CrashMonitor.Feature.values().length];
        $SwitchMap$obfuscated$CrashMonitor$Feature$[analysis.ordinal()] = 1;
        $SwitchMap$obfuscated$CrashMonitor$Feature$[anrReport.ordinal()] = 2;
        $SwitchMap$obfuscated$CrashMonitor$Feature$[crashReport.ordinal()] = 3;
        $SwitchMap$obfuscated$CrashMonitor$Feature$[crashShield.ordinal()] = 4;
        $SwitchMap$obfuscated$CrashMonitor$Feature$[threadCheck.ordinal()] = 5;
    }
}
