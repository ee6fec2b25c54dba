/*
 * Shows a selected track in an expanded bottom sheet where the user can play or pause it, trim it
 * with a two-handle cut view, delete it or use it. newInstance packs the track and its list
 * position into the fragment arguments, and onCreateView unpacks them, marks the item as playing
 * in the activity-scoped SelectMusicViewModel and inflates the binding. bind and initViews then
 * wire the callbacks, labels and cut view, and start playback through the shared AudioPlayer. Cut
 * view drags update the time labels live but commit the trim only on release, and any dismissal
 * stops the player and reports back to the view model.
 */
package com.veltatix.sdkdemo.edit.music.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltatix.sdkdemo.ExoPlayerUtil
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.LayoutSelectMusicBottomsheetBinding
import com.veltatix.sdkdemo.edit.music.AudioPlayer
import com.veltatix.sdkdemo.edit.music.CutMusicView
import com.veltatix.sdkdemo.edit.music.MusicInfo
import com.veltatix.sdkdemo.edit.music.MusicPlayingData
import com.veltatix.sdkdemo.edit.music.SelectMusicClickEvent
import com.veltatix.sdkdemo.edit.music.SelectMusicViewModel
import com.veltatix.sdkdemo.utils.TimeFormatUtil

import java.util.Locale

import obfuscated.AppUtils2

class SelectMusicPlayerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Replaced in onCreateView by the track from the arguments and may then be null, so reads of
     * its fields go through ?. or ?:.
     */
    private var musicInfo: MusicInfo? = MusicInfo()
    private var isLocal = false
    private var isFromDouyin = false
    /**
     * Both are -1 until onCreateView reads them, and both go into every MusicPlayingData sent to
     * the view model.
     */
    private var itemPosition = -1
    private var fragmentPosition = -1
    private var playerUtil: ExoPlayerUtil? = null
    /**
     * Kept in step with musicInfo.isPlay by the play/pause callback, and set true when initViews
     * starts the player.
     */
    private var isPlaying = false
    private lateinit var viewmodel: SelectMusicViewModel
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, because the
        // dialog takes its theme when it is constructed.
        setStyle(STYLE_NORMAL, app.selravo.R.style.LoginBottomSheetStyle)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Show the sheet expanded on a transparent background
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(
                app.selravo.R.id.design_bottom_sheet)!!
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With skipCollapsed, a downward drag goes straight to hidden instead of stopping at a
            // peek height. isFitToContents false lets the expanded state use the sheet's expanded
            // offset rather than its content height.
            behavior.skipCollapsed = true
            behavior.isFitToContents = false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // These keys are written by newInstance, and the !! on each read assumes the sheet was
        // created through it.
        musicInfo = arguments?.getSerializable(MUSIC_INFO_REVAMPED) as MusicInfo?
        isLocal = arguments?.getBoolean(IS_LOCAL)!!
        isFromDouyin = arguments?.getBoolean(IS_FROM_DOUYIN)!!
        itemPosition = arguments?.getInt(ITEM_POSITION)!!
        fragmentPosition = arguments?.getInt(FRAGMENT_POSITION)!!
        val parentActivity = requireActivity()
        // The view model is scoped to the activity, so the activity and any fragment using that
        // scope see the same state. The item is flagged as playing up front because initViews
        // starts playback unconditionally.
        viewmodel = ViewModelProvider(parentActivity)[SelectMusicViewModel::class.java]
        viewmodel.setBottomSheetItemPlayingState(MusicPlayingData(itemPosition, fragmentPosition, true))
        val binding = LayoutSelectMusicBottomsheetBinding.inflate(
            inflater, container, false)
        bind(binding)
        return binding.root
    }

    private fun bind(binding: LayoutSelectMusicBottomsheetBinding) {
        binding.playMusic = musicInfo
        binding.isFromDouyin = isFromDouyin
        binding.callback = object : SelectMusicBottomSheetCallbacks {
            // Dismissing runs onDismiss, which stops the player, so deletion needs no separate
            // stop here.
            override fun onDeleteClicked() {
                viewmodel.removeMusic()
                this@SelectMusicPlayerBottomSheet.dismiss()
            }

            // The toggle reads musicInfo.isPlay, not isPlaying, and changes the icon, both flags,
            // the view-model state and the player together. A null musicInfo reads as not playing
            // and takes the start branch.
            override fun onPauseBtnClicked() {
                if (musicInfo?.isPlay == true) {
                    binding.trimMusicPlayBtn.setImageResource(R.drawable.play_small_icon)
                    musicInfo?.isPlay = false
                    isPlaying = false
                    viewmodel.setBottomSheetItemPlayingState(MusicPlayingData(itemPosition, fragmentPosition, false))
                    AudioPlayer.getInstance(requireContext().applicationContext).stopPlay()
                } else {
                    binding.trimMusicPlayBtn.setImageResource(R.drawable.pause_icon)
                    musicInfo?.isPlay = true
                    isPlaying = true
                    viewmodel.setBottomSheetItemPlayingState(MusicPlayingData(itemPosition, fragmentPosition, true))
                    AudioPlayer.getInstance(requireContext().applicationContext).startPlay()
                }
            }

            override fun onUseBtnClicked() {
                // Passes the track, including any trim committed in onUpTouched, to the activity
                // through the view model.
                viewmodel.sendClickEventsToActivity(SelectMusicClickEvent.UseMusicEvent(musicInfo))
                this@SelectMusicPlayerBottomSheet.dismiss()
            }
        }
        binding.isPlaying = isPlaying
        initViews(binding)
    }

    private fun initViews(binding: LayoutSelectMusicBottomsheetBinding) {
        binding.selectMusicName.isSelected = true

        // The player reports its progress here to move the cut view's indicator, and this listener
        // holds the binding until onDestroyView replaces it.
        AudioPlayer.getInstance(requireContext().applicationContext).setPlayListener {
                i1: Int -> binding.selectMusicCutView.setIndicator(i1.toLong())
        }

        musicInfo?.let {
            // The labels come from the incoming trim: trimIn 2,000,000 and trimOut 10,000,000 show
            // a length of 8,000,000, formatted by formatUsToString2.
            binding.selectMusicInTime.text = String.format(Locale.US, "%s", TimeFormatUtil.formatUsToString2(it.trimIn))
            binding.selectMusicTime.text = TimeFormatUtil.formatUsToString2(it.trimOut)
            binding.selectMusicDuration.text = TimeFormatUtil.formatUsToString2(it.trimOut - it.trimIn)
        }

        if (isFromDouyin) {
            binding.selectMusicCutView.setMinDuration(mDouyinMinDuration.toLong())
        } else {
            // Only this branch shows the right handle.
            binding.selectMusicCutView.setMinDuration(1000000L)
            binding.selectMusicCutView.setRightHandleVisible(true)
        }

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // The cut view width is the screen width less 30 + 7 + 7 = 44 dp. On a 1080 px screen
        // where 44 dp is 132 px, that leaves 948 px.
        val realWidth = metrics.widthPixels - AppUtils2.dpToPx(30 +  7 + 7)

        binding.selectMusicCutView.setCutViewParams(
            realWidth,false,musicInfo?.duration?:0L, 0L)
        binding.selectMusicCutView.setOnSeekBarChangedListener(object :
            CutMusicView.OnSeekBarChanged {
            // This is a live update while dragging: only the in time is new, and the out time
            // still comes from the stored trim, which is unchanged until onUpTouched.
            override fun onLeftValueChange(inTime: Long) {
                musicInfo?.let {
                    binding.selectMusicInTime.text = TimeFormatUtil.formatUsToString2(inTime)
                    binding.selectMusicTime.text = TimeFormatUtil.formatUsToString2(it.trimOut)
                    binding.selectMusicDuration.text = TimeFormatUtil.formatUsToString2(it.trimOut - inTime)
                }
            }

            override fun onRightValueChange(outTime: Long) {
                musicInfo?.let {
                    binding.selectMusicInTime.text = TimeFormatUtil.formatUsToString2(it.trimIn)
                    binding.selectMusicTime.text = TimeFormatUtil.formatUsToString2(outTime)
                    binding.selectMusicDuration.text = TimeFormatUtil.formatUsToString2(outTime - it.trimIn)
                }
            }

            // On release, both handle values are stored as microseconds. Only a left-handle
            // release seeks the player and moves the indicator to the new start, so after a
            // right-handle release playback continues where it was.
            override fun onUpTouched(fromLeft: Boolean, inTime: Long, outTime: Long) {
                musicInfo?.let { musicInfo?.setTrimInTrimOut(inTime,
                    outTime,
                    MusicInfoMeasurementUnit.MICROSECONDS,
                    MusicInfoMeasurementUnit.MICROSECONDS) }
                if (fromLeft) {
                    musicInfo?.let {
                        AudioPlayer.getInstance(requireContext().applicationContext).seekPosition(inTime)
                    }
                    binding.selectMusicCutView.setIndicator(inTime)
                }
            }

            override fun onCenterTouched(inTime: Long, outTime: Long) {
            }
        })
        binding.selectMusicCutView.reLayout()
        // The trim is reset to the whole 0..duration range after the labels above were filled, and
        // before the track is handed to the player.
        musicInfo?.setParams(0L, musicInfo?.duration?:0L,
            true,
            true,
            MusicInfoMeasurementUnit.MICROSECONDS,
            MusicInfoMeasurementUnit.MICROSECONDS)
        isPlaying = true
        AudioPlayer.getInstance(requireContext().applicationContext).setCurrentMusic(musicInfo, true)
        AudioPlayer.getInstance(requireContext().applicationContext).startPlay()
        // The screen stays on while the sheet plays, and onDismiss clears the flag.
        AppUtils2.setKeepScreenOn(requireActivity().window, true)
    }

    override fun onDestroyView() {
        // The player comes from getInstance with the application context and keeps its listener,
        // so a no-op replaces the one that writes into this view's binding.
        AudioPlayer.getInstance(requireContext().applicationContext).setPlayListener { _: Int -> }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether by delete, use, back or an outside tap, so all of
        // the stop and cleanup work lives here.
        viewmodel.setIsMusicPlaying(false)
        viewmodel.onBottomSheetDismissed()
        AudioPlayer.getInstance(requireContext().applicationContext).stopPlay()
        AppUtils2.setKeepScreenOn(requireActivity().window, false)
    }

    companion object {

        const val FRAGMENT_TAG = "SelectMusicPlayerBottomSheet"

        /**
         * 15 * 1000 * 1000 = 15,000,000, fifteen times the 1,000,000 minimum used when
         * isFromDouyin is false.
         */
        private const val mDouyinMinDuration = 15 * 1000 * 1000
        private const val MUSIC_INFO_REVAMPED = "MUSIC_INFO_REVAMPED"
        private const val IS_LOCAL = "IS_LOCAL"
        private const val IS_FROM_DOUYIN = "IS_FROM_DOUYIN"
        private const val ITEM_POSITION = "ITEM_POSITION"
        private const val FRAGMENT_POSITION = "FRAGMENT_POSITION"


        /**
         * The values go into the arguments Bundle rather than fields, so the framework keeps them
         * when it recreates the fragment, and onCreateView reads them back by the keys above.
         */
        fun newInstance(musicInfo: MusicInfo, isLocal: Boolean, isFromDouyin: Boolean,
                        itemPosition: Int, fragmentPosition: Int) =
            SelectMusicPlayerBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(MUSIC_INFO_REVAMPED, musicInfo)
                    putBoolean(IS_LOCAL, isLocal)
                    putBoolean(IS_FROM_DOUYIN, isFromDouyin)
                    putInt(ITEM_POSITION, itemPosition)
                    putInt(FRAGMENT_POSITION, fragmentPosition)
                }
            }
    }
}
