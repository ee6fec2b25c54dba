/*
 * Configuration flag that returns the remote key fpr_rl_trace_event_count_fg and its description
 * string through ConfigFlag's getters.
 */
package obfuscated;

public final class TraceEventCountForegroundFlag extends ConfigFlag {

    public static TraceEventCountForegroundFlag INSTANCE;

    @Override
    public final String getDescription() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }

    @Override
    public final String getKey() {
        return "fpr_rl_trace_event_count_fg";
    }
}
