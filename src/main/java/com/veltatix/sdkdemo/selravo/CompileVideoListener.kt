/*
 * Handles the end of a video compile run through CompileVideoFragment. On success it rebuilds the
 * shared TimelineData singleton. The compiled output file becomes its only clip, its bitrate and
 * the resolution derived from it are stored, and any selected music becomes its only audio clip.
 * It then hides the compile page and either returns RESULT_OK with a "reacted" extra when the
 * activity came from a downloaded file, or opens VideoEditActivity once, guarded by needsRefresh.
 * A failure report shows a toast, and a compile start does nothing.
 */
package com.veltatix.sdkdemo.selravo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.edit.CompileVideoFragment
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.RecordAudioInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import com.veltatix.sdkdemo.R
import java.util.ArrayList

internal class CompileVideoListener(private val activity: PipActivity) : CompileVideoFragment.OnCompileVideoListener {
    override fun onCompileFinished(timeline: NvsTimeline, isSuccess: Boolean) {
        // An unsuccessful finish only hides the compile page and leaves TimelineData as it was.
        if (!isSuccess) {
            activity.findViewById<RelativeLayout>(R.id.compilePage).visibility = View.GONE
            return
        }
        // The bitrate is read from the compiled file and decides the resolution stored on the next
        // line.
        val bitrate = VideoCompileUtil.getBitrate(activity.mCompileVideoFragment.outputPath)
        TimelineData.instance().resolution = Util.getResolution(bitrate)
        val clipInfos = ArrayList<ClipInfo>()
        val clipInfo = ClipInfo()
        clipInfo.filePath = activity.mCompileVideoFragment.outputPath
        clipInfos.add(clipInfo)
        TimelineData.instance().clips = clipInfos
        TimelineData.instance().bitrate = bitrate
        // With no selected music, audioClips keeps whatever it already held.
        if (activity.selectedMusic != null) {
            val audioInfos = ArrayList<RecordAudioInfo>()
            val audioInfo = RecordAudioInfo()
            audioInfo.init()
            audioInfo.path = activity.selectedMusic!!.assetPath
            audioInfos.add(audioInfo)
            TimelineData.instance().audioClips = audioInfos
        }
        val compileRelativeLayout = activity.findViewById<RelativeLayout>(R.id.compilePage)
        compileRelativeLayout.visibility = View.GONE
        if (activity.isFromDownloadedFile) {
            val intent = Intent()
            intent.putExtra("reacted", true)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            return
        }
        // needsRefresh is set only after the editor launch, so later finish callbacks open no
        // second editor until something resets the flag.
        if (!activity.needsRefresh) {
            AppManager.getInstance().startActivityForResult(activity, VideoEditActivity::class.java, Bundle.EMPTY, PipActivity.REQUEST_FINISH)
            activity.needsRefresh = true
        }
    }

    override fun onCompileFailed(timeline: NvsTimeline) {
        Toast.makeText(activity, "Compiling failed. Please try again", Toast.LENGTH_SHORT).show()
    }

    override fun onCompileStarted(timeline: NvsTimeline) {
    }

}
