package obfuscated;

/**
 * The share flow that a LinkResponseHandler reports to (TrailShareHelper); it takes the share-link
 * result as a ShareResultHandler.
 */
public interface ShareTarget extends ShareResultHandler {
}
