package obfuscated;

/**
 * Receives the outcome of an API call: the request tag, the status (1 success, 0 failure), the
 * HTTP code and the payload. Written from its implementers (MessageEventRelay, ServiceLoaderHelper,
 * JobNotificationDataService all declare onEvent) and the callbacks that report to it.
 */
public interface ViewPresenter {
    void onEvent(int eventTag, int eventType, int resultCode, Object payload);
}
