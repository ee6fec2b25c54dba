/*
 * Reacts to the end of a video compile. On failure it hides the progress bar and reports a failed
 * compile. On success it rebuilds the shared TimelineData around the single compiled file and
 * copies the activity's music asset paths into it as recorded audio. It then hides the progress
 * bar, reports success and opens the edit screen. Progress updates are ignored.
 */
package com.veltatix.sdkdemo.douvideo.capture

import android.view.View

import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.RecordAudioInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData

class JustCompileCallback(
    private val newVideoCompilePath: String?,
    private val captureActivity: SelravoVideoCaptureActivity
) : NvsStreamingContext.CompileCallback {
    override fun onCompileFailed(nvsTimeline: NvsTimeline?) {
        captureActivity.videoCaptureBinding.progressBar.visibility = View.GONE
        captureActivity.triggerCompileEndAnalyticsParam(nvsTimeline, false)
    }

    override fun onCompileFinished(nvsTimeline: NvsTimeline?) {
        // This one ratio sets both the timeline resolution and makeRatio, which keeps the two in
        // agreement.
        val ratio: Int = VideoCompileUtil.getNearestAspectRatio(newVideoCompilePath)
        TimelineData.instance().videoResolution = Util.getVideoEditResolution(ratio)
        // The clip list is replaced with a new list that holds only the compiled file, so any
        // clips held before are dropped.
        val clipInfos: MutableList<ClipInfo?> =
            ArrayList()
        val clip = ClipInfo()
        clip.setFilePath(newVideoCompilePath)
        clipInfos.add(clip)
        TimelineData.instance().clipInfoData = clipInfos as ArrayList<ClipInfo>
        TimelineData.instance().makeRatio = ratio

        // musicInfos must be non-null here or the `!!` throws. An empty list leaves
        // recordAudioData unchanged.
        if (!captureActivity.musicInfos!!.isEmpty()) {
            val recordAudioInfos: MutableList<RecordAudioInfo?> = ArrayList()
            for (m in captureActivity.musicInfos!!) {
                // Null entries stay null so positions line up with musicInfos. For example, [a,
                // null, b] becomes [audio(a), null, audio(b)].
                if (null == m) {
                    recordAudioInfos.add(null)
                    continue
                }
                val audio = RecordAudioInfo()
                audio.clear()
                audio.setPath(m.assetPath)
                recordAudioInfos.add(audio)
            }

            TimelineData.instance().recordAudioData = recordAudioInfos
        }
        captureActivity.videoCaptureBinding.progressBar.visibility = View.GONE
        captureActivity.triggerCompileEndAnalyticsParam(nvsTimeline, true)
        // TimelineData is fully updated before the edit screen is opened.
        captureActivity.gotoVideoEditActivity()
    }

    override fun onCompileProgress(nvsTimeline: NvsTimeline?, progress: Int) {
    }
}
