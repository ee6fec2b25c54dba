package com.veltatix.sdkdemo.douvideo.capture

import android.os.Bundle
import android.view.View
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.edit.VideoEditActivity
import com.veltatix.sdkdemo.utils.AppManager
import com.veltatix.sdkdemo.utils.Util
import com.veltatix.sdkdemo.utils.VideoCompileUtil
import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import com.veltatix.sdkdemo.utils.dataInfo.RecordAudioInfo
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData

class JumpToEditCompileCallback(private val newVideoCompilePath: String, private val activity: DouVideoCaptureActivity) : NvsStreamingContext.CompileCallback {
	override fun onCompileProgress(nvsTimeline: NvsTimeline, progress: Int) {
		// Do nothing
	}
	/**
	 * Replaces the clip list with the compiled file as its only clip, and sets resolution and
	 * ratio from that file's nearest aspect ratio, before opening VideoEditActivity.
	 */
	override fun onCompileFinished(nvsTimeline: NvsTimeline) {
		val ratio = VideoCompileUtil.getNearestAspectRatio(newVideoCompilePath)
		val resolution = Util.getVideoEditResolution(ratio)
		TimelineData.instance().videoResolution = resolution
		val clipInfoList = ArrayList<ClipInfo>()
		val clipInfo = ClipInfo()
		clipInfo.filePath = newVideoCompilePath
		//视频路径存至 timelineData
		clipInfoList.add(clipInfo)
		TimelineData.instance().clipInfoData = clipInfoList
		TimelineData.instance().makeRatio = ratio
		// Audio is stored only when music was chosen; otherwise recordAudioData is left as it was.
		if (activity.mCurMusicInfo != null) {
			//存音乐路径
			val recordAudioInfoList = ArrayList<RecordAudioInfo>()
			val audioInfo = RecordAudioInfo()
			audioInfo.clear()
			audioInfo.path = activity.mCurMusicInfo!!.assetPath
			recordAudioInfoList.add(audioInfo)
			TimelineData.instance().recordAudioData = recordAudioInfoList
		}
		val extras = Bundle.EMPTY
		AppManager.getInstance().jumpActivityForResult(activity, VideoEditActivity::class.java, extras, 113)
		activity.mProgressBar!!.visibility = View.GONE
	}

	/**
	 * The progress bar is hidden on failure as well as on finish.
	 */
	override fun onCompileFailed(nvsTimeline: NvsTimeline) {
		activity.mProgressBar!!.visibility = View.GONE
	}
}
