package obfuscated;

/**
 * Receives the result of a trail share-link request from LinkResponseHandler: result 1 with the
 * TrailShareDetails on success, 0 with the details, "" or the failure message otherwise.
 */
public interface ShareResultHandler {
    void handleShareResponse(int result, Object response, boolean isFromWhatsApp);
}
