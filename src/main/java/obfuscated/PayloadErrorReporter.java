/*
 * Reports each map entry to the analytics tracker as an invalid payload, reading the key as a
 * String and the value as an int. produce() returns null, and an empty map reports nothing.
 */
package obfuscated;

import java.util.Map;
import java.util.Set;

public final class PayloadErrorReporter implements WorkerCallRunner.Producer {

    public final Analytics analytics;

    public final Map fieldErrors;

    public PayloadErrorReporter(Analytics analytics, Map map) {
        this.analytics = analytics;
        this.fieldErrors = map;
    }

    @Override
    public final Object produce() {
        Analytics analytics = this.analytics;
        Map map = this.fieldErrors;

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // A value that is not an Integer, or a key that is not a String, throws
            // ClassCastException here.
            analytics.tracker.track(((Integer) entry.getValue()).intValue(), ConnectionHandler.ConnectionOptions.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
