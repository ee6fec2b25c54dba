package obfuscated;

/**
 * Firebase Performance setting for the memory capture interval in the background, in milliseconds.
 */
public final class SessionsMemoryCaptureFrequencyBackgroundMs extends BaseMetadataDecoder {
    public static SessionsMemoryCaptureFrequencyBackgroundMs instance;

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getTag() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getKey() {
        return "fpr_session_gauge_memory_capture_frequency_bg_ms";
    }
}
