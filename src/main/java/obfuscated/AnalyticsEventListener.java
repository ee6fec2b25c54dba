package obfuscated;

import android.os.Bundle;

/**
 * A listener for analytics events.
 */
public interface AnalyticsEventListener
{
    /**
     * Called when an analytics event happens.
     *
     * @param eventName The name of the event.
     * @param params    The event parameters.
     */
    void onEvent(
            String eventName,
            Bundle params);

}
