/*
 * Config entry with a fixed remote key and a Firebase Performance description; its static instance
 * field is not assigned here.
 */
package obfuscated;

public final class PerfDisabledVersionsConfig extends BaseMetadataDecoder {
    public static PerfDisabledVersionsConfig instance;

    public PerfDisabledVersionsConfig() {
    }

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }

    @Override
    public final String getKey() {
        return "fpr_disabled_android_versions";
    }
}
