// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only.
// A plain engine stand-in: timelines, tracks, clips, captions and stickers are real in-memory objects;
// capture, playback, rendering and compiling have no device here and report failure.
package com.meicam.sdk;

import android.content.Context;
import android.graphics.RectF;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class NvsStreamingContext {
    private static final String TAG = "NvsStreamingContext";
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_CAPTUREPREVIEW = 1;
    public static final int STREAMING_ENGINE_STATE_CAPTURERECORDING = 2;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_SEEKING = 4;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_720 = 2;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_1080 = 3;
    public static final int COMPILE_BITRATE_GRADE_HIGH = 2;
    public static final int VIDEO_PREVIEW_SIZEMODE_FULLSIZE = 0;
    public static final int VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE = 1;

    private static NvsStreamingContext sInstance;
    private static int sDebugLevel;
    /** The last licence check's result; the stand-in holds no key, so no licence is ever accepted. */
    private static boolean sLicenseAccepted;

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);
        void onCompileFinished(NvsTimeline timeline);
        void onCompileFailed(NvsTimeline timeline);
    }
    public interface CaptureDeviceCallback {
        void onCaptureDeviceCapsReady(int captureDeviceIndex);
        void onCaptureDevicePreviewResolutionReady(int captureDeviceIndex);
        void onCaptureDevicePreviewStarted(int captureDeviceIndex);
        void onCaptureDeviceError(int captureDeviceIndex, int errorCode);
        void onCaptureDeviceStopped(int captureDeviceIndex);
        void onCaptureDeviceAutoFocusComplete(int captureDeviceIndex, boolean succeeded);
        void onCaptureRecordingFinished(int captureDeviceIndex);
        void onCaptureRecordingError(int captureDeviceIndex);
    }
    public interface CaptureRecordingDurationCallback {
        void onCaptureRecordingDuration(int captureDeviceIndex, long duration);
    }
    public interface CaptureRecordingStartedCallback {
        void onCaptureRecordingStarted(int captureDeviceIndex);
    }
    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);
        void onFirstVideoFramePresented(NvsTimeline timeline);
    }
    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);
        void onPlaybackStopped(NvsTimeline timeline);
        void onPlaybackEOF(NvsTimeline timeline);
    }
    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public static class SdkVersion {
        public int majorVersion;
        public int minorVersion;
        public int revisionNumber;
    }

    public static class CaptureDeviceCapability {
        public boolean supportAutoFocus;
        public boolean supportAutoExposure;
        public boolean supportFlash;
        public boolean supportZoom;
        public int maxZoom;
    }

    private CompileCallback compileCallback;
    private CaptureDeviceCallback captureDeviceCallback;
    private CaptureRecordingDurationCallback captureRecordingDurationCallback;
    private CaptureRecordingStartedCallback captureRecordingStartedCallback;
    private StreamingEngineCallback streamingEngineCallback;
    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private final List<NvsCaptureVideoFx> captureVideoFx = new ArrayList<>();
    private final List<String> fonts = new ArrayList<>();
    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private Hashtable<String, Object> compileConfigurations;
    private boolean flashOn;
    private float colorGainForSDRToHDR = 1f;
    private int state = STREAMING_ENGINE_STATE_STOPPED;

    private NvsStreamingContext() {
    }

    public static void setDebugLevel(int level) {
        sDebugLevel = level;
    }

    /**
     * Checks the licence file (a path in the files directory or "assets:/..."). The stand-in has no means of
     * verifying any licence, so the check always refuses: no context is created and getInstance() stays null.
     */
    public static NvsStreamingContext init(Context context, String licenseFilePath, int flags) {
        if (sInstance != null) return sInstance;
        boolean present = licenseFilePath != null && (licenseFilePath.startsWith("assets:/")
                ? assetExists(context, licenseFilePath.substring("assets:/".length()))
                : new File(licenseFilePath).isFile());
        sLicenseAccepted = false;
        Log.w(TAG, "licence " + licenseFilePath + (present ? " could not be verified" : " not found") + ": SDK not authorised");
        return null;
    }

    private static boolean assetExists(Context context, String name) {
        try {
            context.getAssets().open(name).close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static NvsStreamingContext getInstance() {
        return sInstance;
    }

    /** Whether the last init accepted its licence. */
    public static boolean isLicenseAccepted() {
        return sLicenseAccepted;
    }

    /** The AR module's state: 1 when the SDK build carries it; the stand-in has none (0). */
    public static int hasARModule() {
        return 0;
    }

    public static boolean initHumanDetection(Context context, String modelFilePath, String licenseFilePath, int features) {
        return sInstance != null && modelFilePath != null;
    }

    public static boolean initHumanDetectionExt(Context context, String modelFilePath, String licenseFilePath, int features) {
        return sInstance != null && modelFilePath != null;
    }

    public static boolean setupHumanDetectionData(int dataType, String dataFilePath) {
        return sInstance != null && dataFilePath != null;
    }

    public SdkVersion getSdkVersion() {
        // Every field of the version is 0 in this stub, while the SDK fills in the major, minor
        // and revision numbers of its build.
        return new SdkVersion();
    }

    public void setColorGainForSDRToHDR(float gain) {
        colorGainForSDRToHDR = gain;
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational fps, NvsAudioResolution audioRes) {
        if (videoRes == null || fps == null || audioRes == null) return null;
        return new NvsTimeline(videoRes, fps, audioRes);
    }

    /** One footage of a template to fill: the footage id and the file (and its reversed copy) that fills it. */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    /**
     * A timeline from an installed template filled with the given files. The stand-in can't read the template
     * package, so the files go on one video track in the order given (720x1280, 30 fps); null when the template is
     * not installed.
     */
    public NvsTimeline createTimeline(String templateId, java.util.List<templateFootageInfo> footages) {
        if (templateId == null || assetPackageManager.getAssetPackageStatus(templateId, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE)
                != NvsAssetPackageManager.ASSET_PACKAGE_STATUS_READY) return null;
        NvsVideoResolution videoRes = new NvsVideoResolution();
        videoRes.imageWidth = 720;
        videoRes.imageHeight = 1280;
        videoRes.imagePAR = new NvsRational(1, 1);
        NvsAudioResolution audioRes = new NvsAudioResolution();
        audioRes.sampleRate = 44100;
        audioRes.channelCount = 2;
        NvsTimeline timeline = new NvsTimeline(videoRes, new NvsRational(30, 1), audioRes);
        NvsVideoTrack track = timeline.appendVideoTrack();
        if (footages != null) {
            for (templateFootageInfo f : footages) {
                if (f != null && f.filePath != null) track.appendClip(f.filePath);
            }
        }
        return timeline;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        return timeline != null;
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        return timeline != null && liveWindow != null;
    }

    /** No capture device exists here. */
    public int getCaptureDeviceCount() {
        return 0;
    }

    /**
     * Null for any index in this stub; the SDK describes the camera at that index.
     */
    public CaptureDeviceCapability getCaptureDeviceCapability(int captureDeviceIndex) {
        return null;
    }

    public boolean connectCapturePreviewWithLiveWindow(NvsLiveWindow liveWindow) {
        return false;
    }

    public boolean startCapturePreview(int captureDeviceIndex, int videoResGrade, int flags, NvsRational aspectRatio) {
        // Always false and no capture device callback fires in this stub, whereas the SDK opens
        // the camera and shows its preview in the connected live window.
        return false;
    }

    public boolean startRecording(String outputFilePath) {
        return false;
    }

    public void stopRecording() {
    }

    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode, boolean preload, int flags) {
        // Always false in this stub, so no playback callback ever fires; the SDK plays the
        // timeline in its live window.
        return false;
    }

    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (timeline == null) return false;
        // Only the stored position moves, clamped to 0..duration; in this stub no frame is drawn
        // and the engine state does not change, unlike the SDK's seek, which renders the frame at
        // that time.
        timeline.position = Math.max(0, Math.min(timestamp, timeline.getDuration()));
        return true;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        return timeline == null ? 0 : timeline.position;
    }

    public void pausePlayback() {
    }

    public boolean isPlaybackPaused() {
        return false;
    }

    /** Compiling needs the engine: the timeline is never written, and the callback hears of the failure. */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath, int videoResGrade, int videoBitrateGrade, int flags) {
        if (compileCallback != null && timeline != null) compileCallback.onCompileFailed(timeline);
        return false;
    }

    public void setCompileConfigurations(Hashtable<String, Object> configurations) {
        compileConfigurations = configurations;
    }

    public Hashtable<String, Object> getCompileConfigurations() {
        return compileConfigurations;
    }

    public void stop() {
        state = STREAMING_ENGINE_STATE_STOPPED;
    }

    public void stop(int flags) {
        stop();
    }

    public int getStreamingEngineState() {
        // The state is STREAMING_ENGINE_STATE_STOPPED at every call, since this stub never starts
        // capture, playback or compiling; the SDK reports the engine's current state.
        return state;
    }

    public NvsAVFileInfo getAVFileInfo(String filePath) {
        return filePath != null && new File(filePath).isFile() ? new NvsAVFileInfo(filePath) : null;
    }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String filePath) {
        return filePath == null ? null : new NvsVideoFrameRetriever(filePath);
    }

    public String registerFontByFilePath(String fontFilePath) {
        if (fontFilePath == null || !new File(fontFilePath).isFile()) return "";
        fonts.add(fontFilePath);
        // This stub hands back the file name, such as "Title.ttf", while the SDK gives the family
        // name of the registered font.
        return new File(fontFilePath).getName();
    }

    public NvsCaptureVideoFx appendBuiltinCaptureVideoFx(String fxName) {
        NvsCaptureVideoFx fx = new NvsCaptureVideoFx(fxName, null, captureVideoFx.size());
        captureVideoFx.add(fx);
        return fx;
    }

    // --- PiP screen: the beauty capture fx and the built-in fx descriptions ---
    /** Appends the built-in "Beauty" capture fx (its Strength starts at the description's default). */
    public NvsCaptureVideoFx appendBeautyCaptureVideoFx() {
        NvsCaptureVideoFx fx = appendBuiltinCaptureVideoFx("Beauty");
        fx.setFloatVal("Strength", 0.5);
        return fx;
    }

    /** The description of a built-in video fx by name, or null for a name the engine does not know. */
    public NvsFxDescription getVideoFxDescription(String fxName) {
        return NvsFxDescription.builtin(fxName);
    }
    // --- end PiP ---

    public NvsCaptureVideoFx appendPackagedCaptureVideoFx(String packageId) {
        NvsCaptureVideoFx fx = new NvsCaptureVideoFx(null, packageId, captureVideoFx.size());
        captureVideoFx.add(fx);
        return fx;
    }

    public int getCaptureVideoFxCount() {
        return captureVideoFx.size();
    }

    public NvsCaptureVideoFx getCaptureVideoFxByIndex(int index) {
        return index >= 0 && index < captureVideoFx.size() ? captureVideoFx.get(index) : null;
    }

    public boolean removeCaptureVideoFx(int index) {
        if (index < 0 || index >= captureVideoFx.size()) return false;
        captureVideoFx.remove(index);
        return true;
    }

    public boolean removeAllCaptureVideoFx() {
        captureVideoFx.clear();
        return true;
    }

    public void toggleFlash(boolean on) {
        // The argument is ignored and the flash stays off in this stub, unlike the SDK, which
        // turns the camera flash on or off.
        flashOn = false;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public void startAutoFocus(RectF focusRect) {
    }

    public void setAutoExposureRect(RectF exposureRect) {
    }

    public void setCompileCallback(CompileCallback cb) { compileCallback = cb; }
    /**
     * In this stub only the compile callback is ever called, from compileTimeline; the capture,
     * engine and playback callbacks are stored but never fired, whereas the SDK reports those
     * events through them.
     */
    public void setCaptureDeviceCallback(CaptureDeviceCallback cb) { captureDeviceCallback = cb; }
    public void setCaptureRecordingDurationCallback(CaptureRecordingDurationCallback cb) { captureRecordingDurationCallback = cb; }
    public void setCaptureRecordingStartedCallback(CaptureRecordingStartedCallback cb) { captureRecordingStartedCallback = cb; }
    public void setStreamingEngineCallback(StreamingEngineCallback cb) { streamingEngineCallback = cb; }
    public void setPlaybackCallback(PlaybackCallback cb) { playbackCallback = cb; }
    public void setPlaybackCallback2(PlaybackCallback2 cb) { playbackCallback2 = cb; }
}
