/*
 * Compiles the shared timeline into the file at compileVideoPath through the NvsStreamingContext
 * singleton and sends analytics for the start and end of each compile. Callers set timeline,
 * compileVideoPath and campaignId, and may set isHD, before calling startCompilation. That call
 * installs the compile callback, registers a CompileVideoCallback under the path, sums the clip
 * file sizes and then starts the compile. The callback reads compileVideoPath each time it fires,
 * so it updates the pendingCallbacks and handlers entries for whichever path was set most
 * recently. It reports the elapsed seconds when progress reaches 100, or zero on failure.
 */
package com.veltatix.sdkdemo

import android.os.Bundle
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.utils.MediaScannerUtil
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import java.io.File
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.ClickTrigger
import obfuscated.CompileVideoCallback
import obfuscated.HandlerRegistry

object VideoCompileHelper {

    private val streamingContext: NvsStreamingContext = NvsStreamingContext.getInstance()
    /**
     * Like compileVideoPath and campaignId, this is lateinit, so it must be assigned before
     * startCompilation or any analytics call, or reading it throws.
     */
    lateinit var timeline: NvsTimeline
    lateinit var compileVideoPath: String
    lateinit var campaignId: String
    var compileTime = 0L
    var startTime = 0L
    var isHD : Boolean = true

    /**
     * Total size in bytes of the clip files on video track 0, filled by computeFileSize and sent
     * by the start event.
     */
    private var totalClipFileSize = 0L

    private fun computeFileSize() {
        totalClipFileSize = 0L
        // Only track 0 is counted, and File.length() returns 0 for missing files, so those files
        // add nothing to the total.
        for (clipIdx in 0 until (timeline.getVideoTrackByIndex(0).clipCount)) {
            val clip = timeline.getVideoTrackByIndex(0).getClipByIndex(clipIdx)
            val file = File(clip.filePath)
            totalClipFileSize += file.length()
        }
    }

    /**
     * Sums the file sizes again instead of reading totalClipFileSize, and sends success as 1 or 0.
     */
    fun triggerCompileEndAnalyticsEvent(success: Boolean, compileSec: Long) {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.campaign_id.name, campaignId)
            putInt(AnalyticsKey.total_clip_count.name, timeline.getVideoTrackByIndex(0).clipCount)
            putLong(
                AnalyticsKey.total_clip_duration_ms.name,
                timeline.getVideoTrackByIndex(0).duration
            )
            putLong(AnalyticsKey.compile_time_seconds.name, compileSec)
            putInt(AnalyticsKey.success.name, if (success) 1 else 0)
            var totalClipCount = 0L
            for (clipIdx in 0 until (timeline.getVideoTrackByIndex(0).clipCount)) {
                val clip = timeline.getVideoTrackByIndex(0).getClipByIndex(clipIdx)
                val file = File(clip.filePath)
                totalClipCount += file.length()
            }
            putLong(AnalyticsKey.total_clip_filesize_bytes.name, totalClipCount)
        }

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.VIDEO_COMPILE_END,
            bundle,
            ClickTrigger.auto
        )
    }

    private fun triggerCompileStartAnalyticsEvent() {
        val bundle = Bundle().apply {
            putString(AnalyticsKey.campaign_id.name, campaignId)
            putString(AnalyticsKey.compile_src.name, "publish")

            putInt(AnalyticsKey.total_clip_count.name, timeline.getVideoTrackByIndex(0).clipCount)
            putLong(
                AnalyticsKey.total_clip_duration_ms.name,
                timeline.getVideoTrackByIndex(0).duration
            )
            putLong(AnalyticsKey.total_clip_filesize_bytes.name, totalClipFileSize)
        }

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.VIDEO_COMPILE_START,
            bundle,
            ClickTrigger.manual
        )
    }

    fun startCompilation() {
        var compileVideo = compileVideoPath
        // The callback goes in before compileVideo so that no progress, failure or finish report
        // for this run is missed.
        setCompileCallback()
        // The handler is registered first so that onCompileFinished can find it and enable it.
        HandlerRegistry.handlers[compileVideo] = CompileVideoCallback(compileVideo)
        computeFileSize()
        VideoCompileUtil.compileVideo(
            streamingContext, timeline,
            compileVideo, 0, timeline.duration, isHD
        )
        // The start event is skipped if this path's handler is already enabled, which only
        // onCompileFinished does.
        if (HandlerRegistry.findHandler(compileVideo)?.enabled != true) {
            triggerCompileStartAnalyticsEvent()
        }
        // This is set after compileVideo returns, and onCompileProgress subtracts it to get the
        // elapsed time.
        startTime = System.currentTimeMillis()
    }

    private fun setCompileCallback() {
        streamingContext.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileFinished(nvsTimeline: NvsTimeline) {
                streamingContext.setCompileConfigurations(null)
                MediaScannerUtil.scanFile(compileVideoPath, "video/mp4")
                HandlerRegistry.handlers[compileVideoPath]?.enabled = true
            }

            override fun onCompileFailed(nvsTimeline: NvsTimeline) {
                // On failure, every pending callback for this path is reset and the end event
                // reports zero seconds.
                HandlerRegistry.pendingCallbacks[compileVideoPath]?.forEach { it.reset() }
                triggerCompileEndAnalyticsEvent(false, 0)
            }

            override fun onCompileProgress(nvsTimeline: NvsTimeline, progress: Int) {
                HandlerRegistry.pendingCallbacks[compileVideoPath]?.forEach { it.setProgress(progress) }
                if (progress == 100) {
                    // Integer division truncates, so a start at 1000 ms and progress 100 at 46500
                    // ms give 45.
                    compileTime = (System.currentTimeMillis() - startTime) / 1000
                    triggerCompileEndAnalyticsEvent(true, compileTime)
                }
            }
        })
    }

    fun stopCompilation() {
        streamingContext.stop(1)
    }
}
