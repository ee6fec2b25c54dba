/*
 * Names the background network event count rate limit: getKey and getDescription each return one
 * fixed string.
 */
package obfuscated;

public final class NetworkEventCountBackgroundRateLimit extends BaseMetadataDecoder {
    public static NetworkEventCountBackgroundRateLimit instance;

    @Override
    public final String getKey() {
        return "fpr_rl_network_event_count_bg";
    }

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
