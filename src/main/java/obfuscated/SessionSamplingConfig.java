/*
 * Supplies BaseMetadataDecoder with the fixed description, key and tag strings for a session
 * sampling percentage setting.
 */
package obfuscated;

public final class SessionSamplingConfig extends BaseMetadataDecoder {

    public static SessionSamplingConfig instance;

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getKey() {
        return "fpr_vc_session_sampling_rate";
    }

    @Override
    public final String getTag() {
        return "sessions_sampling_percentage";
    }
}
