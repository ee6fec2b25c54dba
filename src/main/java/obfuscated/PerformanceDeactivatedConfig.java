/*
 * Metadata decoder keyed by the firebase_performance_collection_deactivated tag, with a static
 * shared-instance slot.
 */
package obfuscated;

public final class PerformanceDeactivatedConfig extends BaseMetadataDecoder {
    public static PerformanceDeactivatedConfig sInstance;

    @Override
    public final String getTag() {
        return "firebase_performance_collection_deactivated";
    }
}
