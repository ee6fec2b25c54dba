/*
 * Gives BaseMetadataDecoder two fixed strings for the network request sampling rate: one from
 * getDescription and one from getKey.
 */
package obfuscated;

public final class NetworkSamplingRateFlag extends BaseMetadataDecoder
{
    public static NetworkSamplingRateFlag instance;
    
    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.NetworkRequestSamplingRate";
    }
    
    @Override
    public final String getKey() {
        return "fpr_vc_network_request_sampling_rate";
    }
}
