package com.veltatix.sdkdemo.douvideo.capture

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.hardware.SensorEventListener
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.meicam.sdk.NvsCaptureVideoFx
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.base.BasePermissionActivity
import com.veltatix.sdkdemo.douvideo.MusicPlayer
import com.veltatix.sdkdemo.douvideo.bean.RecordClip
import com.veltatix.sdkdemo.douvideo.videotemplate.fragment.VideoTemplatesListFragment
import com.veltatix.sdkdemo.edit.data.BackupData
import com.veltatix.sdkdemo.edit.data.BitmapData
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordCallback
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import com.veltatix.sdkdemo.utils.Logger
import com.veltatix.sdkdemo.utils.dataInfo.TimelineData
import java.io.File
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.CenterCropTransform
import obfuscated.ClickTrigger
import obfuscated.GlideRequestListener
import obfuscated.RoundedCornersTransform
import obfuscated.TrimPathTypeHelper

class SelravoVideoCaptureActivity : BasePermissionActivity(), NvsStreamingContext.CaptureDeviceCallback,
    NvsStreamingContext.CaptureRecordingDurationCallback, NvsStreamingContext.CaptureRecordingStartedCallback,
    NvsStreamingContext.StreamingEngineCallback,
    FilterRecordCallback,
    GlideRequestListener<Drawable>, SensorEventListener {

    private var countDownAnimation: AlphaAnimation? = null
    var mCurMusicInfo: MusicInfo? = null
    private lateinit var templatesListFragment: Fragment
    private var mCurSpeed: Float = 0F
    private var selectedMusicId: String? = null
    private var isAddedMusic: Boolean = false
    private lateinit var musicSource: String
    private var mIsMusicOnFromFilterMusicMapping: Boolean = false
    private var arSceneFaceEffect: NvsCaptureVideoFx? = null
    private var autoPlayMusicPlayer: MusicPlayer? = null
    private var mMusicPlayer: MusicPlayer? = null

    /**
     * Requires both mCurMusicInfo and mMusicPlayer to be set, because both are dereferenced with
     * !!. trimIn and trimOut are read before the trim-in is rescaled below.
     */
    private fun addMusicWhichIsSelected() {
        mIsUsedMusic = true
        val musicInfo = mCurMusicInfo!!;
        val trimIn = musicInfo.trimIn
        val trimOut = musicInfo.trimOut
        Logger.e(
            "SelravoVideoCapture",
            "onActivityResult: music trimin: " + trimIn + " music trimout: " + trimOut + " music duration: " + musicInfo.duration
        )

        // Divides the stored trim-in by 1000 and tags it as milliseconds. For example, 5,000,000
        // becomes 5,000.
        mCurMusicInfo?.let { it.setTrimIn(it.trimIn / 1000, MusicInfoMeasurementUnit.MILLISECONDS) }

        mMusicPlayer!!.setCurrentMusic(mCurMusicInfo)

        // Preview playback starts only when the music came from a filter mapping or was added
        // explicitly. Otherwise the track is only loaded into mMusicPlayer.
        if (mIsMusicOnFromFilterMusicMapping || isAddedMusic){
            autoPlayMusicPlayer!!.setCurrentMusic(mCurMusicInfo)
            autoPlayMusicPlayer!!.seekPosition(0)
            // Music plays at the inverse of the recording speed. For example, recording at 2.0
            // plays the music at 0.5.
            autoPlayMusicPlayer!!.setSpeed(1/mCurSpeed)
            autoPlayMusicPlayer!!.startPlay()
        }
        // This reads trimIn after the rescale above, so it gets the divided value, not the logged
        // one.
        updateMusicPlayer(musicInfo.trimIn)
        // Both branches mark music as selected. Without a thumbnail, the campaign music icon is
        // loaded instead.
        if (musicInfo.imageThumb != null) {
            videoCaptureVM.updateIsMusicSelected(true)
            Logger.d("SelravoVideoCapture", "onActivityResult: Thumbnail:" + musicInfo.imageThumb)
            Glide.with(applicationContext)
                .load(musicInfo.imageThumb)
                .placeholder(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .error(resources.getDrawable(R.drawable.ic_default_music_rounded))

                .transform(
                    CenterCropTransform(),
                    RoundedCornersTransform(
                        resources.getDimensionPixelSize(
                            R.dimen.dp8
                        )
                    )
                )
                .listener(this)
                .into(videoCaptureBinding.ivMusicSelected)
        } else {
            Logger.d("SelravoVideoCapture", "onActivityResult: Thumbnail:" + musicInfo.imageThumb)
            videoCaptureVM.updateIsMusicSelected(true)
            Glide.with(applicationContext)
                .load(R.drawable.campaign_music_icon)
                .placeholder(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .error(resources.getDrawable(R.drawable.ic_default_music_rounded))
                .transform(
                    CenterCropTransform(),
                    RoundedCornersTransform(
                        resources.getDimensionPixelSize(
                            R.dimen.dp8
                        )
                    )
                )
                .listener(this)
                .into(videoCaptureBinding.ivMusicSelected)
        }
        if (musicInfo.title != null) {
            // The trailing spaces leave a gap before the scrolling title repeats. The view must be
            // selected for the marquee to run.
            videoCaptureBinding.scrollingTextviewTitle.text = musicInfo.title + "     "
            videoCaptureBinding.scrollingTextviewTitle.isSelected = true
            videoCaptureBinding.scrollingTextviewTitle.visibility = View.VISIBLE
        }
    }

    private fun addMusicWithoutFilter(audioAndFilter: AudioAndFilter) {
        var audio = audioAndFilter.audio

        // A null audio means the music was removed. All music state, the icon and the title are
        // reset, and nothing is loaded.
        if (audio == null) {
            pauseAndReleasePlayerUtil()
            mCurMusicInfo = null
            clearPreviousMusic()
            resetMusicIcon()
            mIsUsedMusic = false
            setBlackStrokeToMusic(false)
            videoCaptureBinding.scrollingTextviewTitle.text = ""
            stopMusicIconAnimation()
            return
        }

        var musicFile = File(audio.downloadFilePath)
        // The same scaled duration is passed twice. For example, a songDuration of 30 gives
        // 3,000,000 for both.
        mCurMusicInfo = MusicInfo(
            null,
            audio.songName,
            null,
            null,
            musicFile.absolutePath,
            null,
            null,
            audio.songDuration.toLong().times(100000),
            0L,
            0L,
            0L,
            audio.songDuration.toLong().times(100000),
            1,
            null,
            null,
            null,
            false,
            0f,
            0L,
            0L,
            0L,
            0L,
            0,
            0L,
            0L,
            null,
            audio.thumbImage,
            musicFile.absolutePath,
            null,
            null
        )

        // The player is created lazily and kept for later selections.
        if (mMusicPlayer == null) {
            mMusicPlayer = MusicPlayer(applicationContext)
        }

        musicSource = TrimPathTypeHelper.trackingName(34)
        selectedMusicId = audio.id.toString()
        addMusicWhichIsSelected()
    }

    private fun adjustConstraintsForBottomActions(b: Boolean) {
        (templatesListFragment as VideoTemplatesListFragment).adjustConstraintsForBottomActions(b)
        //adjusting the constraints if the thumbnail bottom show the space
        val constraintSet = ConstraintSet()
        constraintSet.clone(videoCaptureBinding.douyinCaptureLayout)
        // Both vertical anchors are cleared first, so only the anchor chosen below stays active.
        constraintSet.clear(
            R.id.cl_bottom_actions_set,
            ConstraintSet.BOTTOM
        )
        constraintSet.clear(
            R.id.cl_bottom_actions_set,
            ConstraintSet.TOP
        )
        // When there is room, the actions sit just under cardView2. Otherwise they are pinned to
        // the bottom of the parent, and the operation layout is raised by one menu-item height.
        if (b) {
            constraintSet.connect(
                R.id.cl_bottom_actions_set,
                ConstraintSet.TOP,
                R.id.cardView2,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.dp20)
            )
        } else {
            constraintSet.connect(
                R.id.cl_bottom_actions_set,
                ConstraintSet.BOTTOM,
                R.id.douyin_capture_layout,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.dp20)
            )
            constraintSet.clear(
                R.id.bottom_operation_layout,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.bottom_operation_layout,
                ConstraintSet.BOTTOM,
                R.id.douyin_capture_layout,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.bottom_menu_item_big_image_height)
            )
        }
        // None of the edits above take effect until this call.
        constraintSet.applyTo(videoCaptureBinding.douyinCaptureLayout)
    }

    private fun adjustRecordButtonBasedOnAspect() {
        // Screen height, compared with the space left below cardView2
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels
        val array = IntArray(2)
        // Position and height of cardView2 are only known after layout. The listener removes
        // itself, so the check runs once.
        videoCaptureBinding.cardView2.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                videoCaptureBinding.cardView2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                videoCaptureBinding.cardView2.getLocationOnScreen(array)
                val layoutParams = videoCaptureBinding.bottomOperationLayout.layoutParams
                val marginlayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // This compares the free space below cardView2 with what the action bar needs. For
                // example, 2000 - 300 - 1200 = 500 fits a 400 bar plus dp20.
                if ((screenHeight - array[1] - videoCaptureBinding.cardView2.height) >= (videoCaptureBinding.clBottomActionsSet.height + resources.getDimensionPixelSize(
                        R.dimen.dp20
                    ))
                ) {
                    marginlayoutParams.bottomMargin =
                        resources.getDimensionPixelSize(R.dimen.nothing)
                    adjustConstraintsForBottomActions(true)
                } else {
                    adjustConstraintsForBottomActions(false)
                }
                videoCaptureBinding.bottomOperationLayout.layoutParams = marginlayoutParams
            }
        })
    }

    private fun appendClip(
        videoTrack: NvsVideoTrack?,
        clipInfo: RecordClip,
        needRotate: Boolean
    ): NvsVideoClip? {
        // Returns null both when there is no track and when the append fails. Callers cannot tell
        // the two cases apart.
        if (videoTrack == null) {
            return null
        }
        val clip = videoTrack.appendClip(clipInfo.filePath)
        if (clip == null) {
            Logger.e("SelravoVideoCapture", "clip append failed! path: ${clipInfo.filePath}")
            return clip
        }
        val rotateAngle = clipInfo.rotateAngle
        // Only a positive angle is applied. A zero angle leaves the clip's own rotation untouched.
        if (rotateAngle > 0) {
            clip.extraVideoRotation = rotateAngle
        }
        clip.changeSpeed(clipInfo.speed.toDouble())
        // Keeps the recorded audio at full volume on both channels.
        clip.setVolumeGain(1f, 1f)
        return clip
    }


    private fun applyArScenes(sceneId: String) {
        // The effect is created once and reused, so later calls only swap the scene id.
        if (arSceneFaceEffect == null) {
            arSceneFaceEffect =
                mStreamingContext.appendBuiltinCaptureVideoFx("AR Scene")
        }
        // If the built-in effect could not be appended, the scene is not applied.
        if (arSceneFaceEffect == null) return
        arSceneFaceEffect?.setStringVal("Scene Id", sceneId)

    }

    private fun applyMakeup(compoundId: String) {
        initBeautyData()
        // These calls do nothing if applyArScenes has not created the effect yet.
        arSceneFaceEffect?.setBooleanVal("Beauty Effect", true);
        arSceneFaceEffect?.setFloatVal("Makeup Intensity", 1.0);
        arSceneFaceEffect?.setIntVal("Makeup Custom Enabled Flag", 0);
        arSceneFaceEffect?.setStringVal("Makeup Compound Package Id", compoundId);
    }

    private fun cameraHashtagEvents() {
        Bundle().apply {
            putString(AnalyticsKey.item_type.name, "cam_hashtag")
            putString(AnalyticsKey.item_name.name, "btn_hashtag")
            putString(AnalyticsKey.current_page_name.name, "vlog_recorder")
            AnalyticsLogger3
                .launchCreationEvent(AnalyticsEvent.ITEM_CLICK, this, ClickTrigger.manual)
        }
    }

    private fun cancelTimerAnimation() {
        videoCaptureBinding.timerTV.animation = null
        videoCaptureBinding.timerTV.clearAnimation()
        // Detaching the listener stops a cancelled countdown from running its callbacks.
        countDownAnimation?.setAnimationListener(null)
        videoCaptureBinding.timerTV.text = ""
    }

    private fun checkForAllPermissionsAndDownloadCampaignData(
        requestCode: Int,
        resultCode: Int
    ) {
        val cameraPermission = requestCode == 110
        if (cameraPermission && resultCode == 0) {
            videoCaptureVM.fetchFilterData()
            videoCaptureVM.fetchComcaptionDetails()
            videoCaptureVM.fetchFontData()
            videoCaptureVM.fetchCaptionAnimationData()
        }
    }

    private fun clearData() {
        TimelineData.instance().clear();
        BackupData.instance().clear();
        BitmapData.instance().clear();
    }

    private fun closeCaptureDialogView(alertDialog: AlertDialog?) {
        alertDialog!!.dismiss()
        val alphaAnimation =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,  Animation.RELATIVE_TO_SELF, 0f);
        alphaAnimation.duration = 300
        alphaAnimation.fillAfter = false

    }

    /**
     * compensate the rotate angle
     *
     * @param deviceOrientation value is Degree
     */
    private fun compensateOrientation(deviceOrientation: Int): Int {
        var resultOrientation = deviceOrientation
        val rotation = windowManager.defaultDisplay.rotation
        when (rotation) {
            // The result is not wrapped to 0–359. For example, a device orientation of 270 on
            // ROTATION_270 returns 540.
            Surface.ROTATION_90 -> resultOrientation += 90
            Surface.ROTATION_180 -> resultOrientation += 180
            Surface.ROTATION_270 -> resultOrientation += 270
            else -> {}
        }
        return resultOrientation
    }

    companion object{
        /**
         * Kept in the companion object, so the flag is shared by all instances and outlives any
         * single activity.
         */
        private var mIsUsedMusic = false
    }
}
