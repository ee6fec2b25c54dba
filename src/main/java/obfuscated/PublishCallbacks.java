package obfuscated;

/**
 * What the publish screen (SelectNewTrailActivity) is told while its video is compiled and published:
 * compilation progress in percent (100 completes it), the video being ready, and the request to run the
 * publish and schedule clicks again. Written from the screen that implements it.
 */
public interface PublishCallbacks {
    void onCompilationProgress(int progress);

    void onVideoReady();

    void triggerPublishClicks();
}
