package obfuscated;

/**
 * What the creation flow records about the post being made, read when it is published
 * (SelectNewTrailActivity puts it into the upload's creation metadata, TrailApi sends the action
 * source): the filter, timer and speed used, which edit tools were used, the campaign's metadata and the
 * action that started the flow. One instance for the app's process. Written from its callers.
 */
public final class AnalyticsSingleton {
    private static AnalyticsSingleton instance;

    public String filterName = "";
    public Object pendingEvent;
    public String timerDuration = "";
    public boolean adjustUsed;
    public boolean trimUsed;
    public boolean splitUsed;
    public boolean correctUsed;
    public float videoSpeed = 1f;
    public Object campaignMetaData;
    /** The action that started the creation flow, sent with the created trail; "" when none is known. */
    public String actionSrc = "";
    /** Whether the action source is to be sent (cleared once a trail is created). */
    public Boolean shouldTrack = Boolean.FALSE;

    public static synchronized AnalyticsSingleton getInstance() {
        if (instance == null) {
            instance = new AnalyticsSingleton();
        }
        return instance;
    }

    /** The speed the speed screen's "apply to all" gave every clip (Kotlin's `speed`): kept as videoSpeed. */
    public double getSpeed() {
        return videoSpeed;
    }

    public void setSpeed(double speed) {
        videoSpeed = (float) speed;
    }

    public boolean hasActionSrc() {
        return actionSrc != null && !actionSrc.isEmpty();
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(shouldTrack);
    }
}
