/*
 * Supplies the three fixed strings, a key, a description and a tag, by which the base decoder
 * identifies a background CPU capture frequency setting in milliseconds.
 */
package obfuscated;

public final class CpuCaptureFrequencyConfig extends BaseMetadataDecoder {
    public static CpuCaptureFrequencyConfig instance;

    @Override
    public final String getKey() {
        return "fpr_session_gauge_cpu_capture_frequency_bg_ms";
    }

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getTag() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
