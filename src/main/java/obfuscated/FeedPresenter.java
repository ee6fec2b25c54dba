package obfuscated;

/**
 * Receives the result of a request a presenter made for its screen: the payload, the status (1 success,
 * 0 failure) and the request id. Written from SelectNewTrailActivity, which takes the trail-create result
 * through it.
 */
public interface FeedPresenter {
    void onPublishResult(Object result, int status, int requestId);
}
