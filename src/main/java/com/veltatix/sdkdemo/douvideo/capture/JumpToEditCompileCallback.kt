/*
 * Compile callback that, after a recording compiles to newVideoCompilePath, loads the shared
 * TimelineData singleton with that one clip, its aspect ratio, the matching edit resolution and
 * the capture screen's current music. It then opens VideoEditActivity with the hashtag. Both
 * success and failure hide the activity's progress bar, and progress updates are ignored. The
 * callback holds the activity reference for its whole lifetime.
 */
package com.veltatix.sdkdemo.douvideo.capture

import android.content.Intent
import android.view.View

import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.RecordAudioInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData

internal class JumpToEditCompileCallback(
    private val newVideoCompilePath: String?,
    private val captureActivity: SelravoVideoCaptureActivity
) : NvsStreamingContext.CompileCallback {

    override fun onCompileFinished(nvsTimeline: NvsTimeline?) {
        // The same ratio drives both videoResolution and makeRatio, so the two always match.
        val ratio: Int = VideoCompileUtil.getNearestAspectRatio(newVideoCompilePath)
        TimelineData.instance().videoResolution = Util.getVideoEditResolution(ratio)
        val clipInfos: MutableList<ClipInfo?> =
            ArrayList()
        val clip = ClipInfo()
        clip.setFilePath(newVideoCompilePath)
        clipInfos.add(clip)
        // Replaces any earlier clip list, so the editor starts with only this video.
        TimelineData.instance().clipInfoData = clipInfos as ArrayList<ClipInfo>
        TimelineData.instance().makeRatio = ratio

        // With no current music, recordAudioData is left as it was, not cleared.
        if (null != captureActivity.mCurMusicInfo) {
            val audio = RecordAudioInfo()
            audio.clear()
            audio.setPath(captureActivity.mCurMusicInfo!!.assetPath)
            val recordAudioInfos: MutableList<RecordAudioInfo?> = ArrayList()
            recordAudioInfos.add(audio)
            TimelineData.instance().recordAudioData = recordAudioInfos
        }

        val intent = Intent(captureActivity, VideoEditActivity::class.java)
        intent.putExtra("hashtagName", captureActivity.hashtagNameToPass)
        Logger.d(
            "ExampleVideoCapture",
            "onCompileFinished: ${captureActivity.hashtagNameToPass}"
        )
        captureActivity.startActivity(intent)
        // Hidden after startActivity returns, on the finish path as well as the failure path.
        captureActivity.videoCaptureBinding.progressBar.visibility = View.GONE
    }

    override fun onCompileFailed(nvsTimeline: NvsTimeline?) {
        captureActivity.videoCaptureBinding.progressBar.visibility = View.GONE
    }

    override fun onCompileProgress(nvsTimeline: NvsTimeline?, progress: Int) {
    }
}
