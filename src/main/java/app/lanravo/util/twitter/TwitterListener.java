package app.lanravo.util.twitter;

/**
 * The screen that asked TwitterHelper for a Twitter authorization (AddToTrailActivity).
 */
public interface TwitterListener {
    void onTwitterAuthorized(String key, String secret, long userId);

    void onPostCancelled(String cancelledTwitterCode);
}
