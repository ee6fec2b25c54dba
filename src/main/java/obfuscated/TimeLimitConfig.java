/*
 * Supplies one setting's two lookup names, a metadata description and a key, both for a time limit
 * in seconds.
 */
package obfuscated;

public final class TimeLimitConfig extends BaseMetadataDecoder {
    public static TimeLimitConfig instance;

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.TimeLimitSec";
    }

    @Override
    public final String getKey() {
        return "fpr_rl_time_limit_sec";
    }
}
