/*
 * Bottom sheet that adjusts one of two volumes: the original sound of video clips, or the volume
 * of added music. One of two factory methods chooses the mode, and onCreateView shows only that
 * mode's layout. Dragging a seek bar reports the new percentage (0 to 100) to the host activity
 * through VolumeAdjustBottomSheetCallbacks and updates the visible label. In clip mode the
 * per-clip values are written into a list shared with the caller. A clip index of -1 means every
 * clip at once. Dismissing the sheet also notifies the host.
 */
package com.veltatix.sdkdemo.edit.music

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.edit.clipEdit.speed.ClipThumbAdapter

class VolumeAdjustBottomSheet : BottomSheetDialogFragment() {

    /**
     * Index of the clip being edited, or -1 while "apply to all" is checked.
     */
    private var selectedClip = 0
    /**
     * A value of -1 means no known volume, and the label and seek bar are then left at their
     * layout defaults.
     */
    private var videoVoiceVolume = -1
    private var addedMusicVolume = -1
    private var videotrack: NvsVideoTrack? = null
    private var musicInfo: VolumeMusicInfo? = null
    private var clipThumbList = ArrayList<String>()
    private var curContext: Context? = null
    private var clipThumbAdapter: ClipThumbAdapter? = null
    /**
     * The same ArrayList the caller passed in, so the percentage strings written here are visible
     * to the caller without a return value.
     */
    private var clipVolumeData = ArrayList<String?>()
    private var isClipVolumeLayout = false
    private var volumeAdjustCallbacks: VolumeAdjustBottomSheetCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        curContext = context
        // Callbacks come only from a host context that implements the interface; otherwise seek
        // bar changes update the labels but are never reported.
        if (context is VolumeAdjustBottomSheetCallbacks) {
            volumeAdjustCallbacks = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.volume_bottomsheet_layout, container, false)
        val videoVoiceSeekBar = view.findViewById<SeekBar>(R.id.videoVoiceSeekBar)
        val addedMusicSeekBar = view.findViewById<SeekBar>(R.id.addedMusicSeekBar)
        val videoVoiceSeekBarValue = view.findViewById<TextView>(R.id.videoVoiceSeekBarValue)
        val addedMusicSeekBarValue = view.findViewById<TextView>(R.id.addedMusicSeekBarValue)
        val clipVolumeLayout = view.findViewById<ConstraintLayout>(R.id.clipVolumeLayout)
        val musicVolumeLayout = view.findViewById<ConstraintLayout>(R.id.musicVolumeLayout)
        val clipThumbRecyclerView = view.findViewById<RecyclerView>(R.id.clipThumbRecyclerView)
        val applyToAllCheckBox = view.findViewById<CheckBox>(R.id.applyToAllCheckBox)
        val musicImage = view.findViewById<ImageView>(R.id.musicImage)
        val musicTitle = view.findViewById<TextView>(R.id.musicTitle)
        val musicAuthor = view.findViewById<TextView>(R.id.musicAuthor)
        val clipDoneBtn = view.findViewById<ImageView>(R.id.clipDoneBtn)
        val musicDoneBtn = view.findViewById<ImageView>(R.id.musicDoneBtn)

        // Set only by the factory methods: true shows the clip thumbnails and clip volume, false
        // shows the music details and music volume.
        if (isClipVolumeLayout) {
            clipVolumeLayout.visibility = View.VISIBLE
            musicVolumeLayout.visibility = View.GONE
            // Non-null here because onAttach runs before onCreateView in the fragment lifecycle.
            clipThumbAdapter = ClipThumbAdapter(curContext!!, clipThumbList, clipVolumeData)
            val mLayoutManager = LinearLayoutManager(curContext, LinearLayoutManager.HORIZONTAL, false)
            clipThumbRecyclerView.layoutManager = mLayoutManager
            clipThumbRecyclerView.adapter = clipThumbAdapter
            clipThumbAdapter?.selectedClip = selectedClip
            videotrack?.let { videoTrack ->
                val clip = videoTrack.getClipByIndex(selectedClip)
                val volumeGain = clip?.volumeGain
                volumeGain?.let {
                    if (volumeGain.leftVolume != -1f) {
                        // Maps the clip's gain to a percentage: a left gain of 1.0 gives (1.0 / 2)
                        // * 100 = 50, and 2.0 gives 100. A gain of -1 leaves the earlier value.
                        videoVoiceVolume = ((volumeGain.leftVolume / 2) * 100).toInt()
                    }
                }
            }
            clipThumbAdapter?.setOnItemClickListener(object : ClipThumbAdapter.OnItemClickListener {
                override fun onThumbItemClick(view: View?, position: Int) {
                    // Taps on thumbnails are ignored while "apply to all" is checked, so
                    // selectedClip stays -1.
                    if (!applyToAllCheckBox.isChecked) {
                        selectedClip = position
                        videotrack?.let { videoTrack ->
                            val clip = videoTrack.getClipByIndex(position)
                            val volumeGain = clip?.volumeGain
                            volumeGain?.let {
                                if (volumeGain.leftVolume != -1f) {
                                    videoVoiceVolume = ((volumeGain.leftVolume / 2) * 100).toInt()
                                }
                                // Only the left channel is read, and the bar is refreshed only
                                // when a volume is known. A clip without a gain keeps showing the
                                // previous clip's value.
                                if (videoVoiceVolume != -1) {
                                    val format = getString(R.string.volume) + " " + videoVoiceVolume + "%"
                                    videoVoiceSeekBar.progress = videoVoiceVolume
                                    videoVoiceSeekBarValue.text = format
                                }
                            }
                        }
                    }
                }
            })
            applyToAllCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    selectedClip = -1
                    clipThumbAdapter?.selectedClip = selectedClip
                    clipThumbAdapter?.notifyDataSetChanged()
                    // Reports the current bar value with position -1 and copies it into every
                    // entry, so all clips take one volume.
                    volumeAdjustCallbacks?.onVideoVoiceVolumeChanged(videoVoiceSeekBar.progress, selectedClip)
                    for (c in clipVolumeData.indices) {
                        clipVolumeData[c] = videoVoiceSeekBar.progress.toString()
                    }
                    clipThumbAdapter?.notifyDataSetChanged()
                } else {
                    // Unchecking goes back to the first clip, but the bar keeps the shared value
                    // until a thumbnail is tapped.
                    selectedClip = 0
                    clipThumbAdapter?.selectedClip = selectedClip
                    clipThumbAdapter?.notifyDataSetChanged()
                }
            }
        } else {
            clipVolumeLayout.visibility = View.GONE
            musicVolumeLayout.visibility = View.VISIBLE
            musicInfo?.imageThumb?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    Glide.with(curContext!!).asBitmap().load(musicInfo?.imageThumb).into(musicImage)
                }
            }

            musicTitle.text = musicInfo?.musicName
            musicAuthor.text = musicInfo?.authorName
        }
        // A maximum of 100 lets progress be used directly as the percentage shown and reported.
        videoVoiceSeekBar.max = 100
        addedMusicSeekBar.max = 100

        if (videoVoiceVolume != -1) {
            val format = getString(R.string.volume) + " " + videoVoiceVolume + "%"
            videoVoiceSeekBar.progress = videoVoiceVolume
            videoVoiceSeekBarValue.text = format
        }
        if (addedMusicVolume != -1) {
            val format = getString(R.string.volume) + " " + addedMusicVolume + "%"
            addedMusicSeekBar.progress = addedMusicVolume
            addedMusicSeekBarValue.text = format
        }

        clipDoneBtn.setOnClickListener { dismiss() }
        musicDoneBtn.setOnClickListener { dismiss() }

        addedMusicSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are reported, so progress set from code in this method does not
                // send a callback.
                if (fromUser) {
                    val volText = getString(R.string.volume) + " " + progress + "%"
                    volumeAdjustCallbacks?.onMusicVolumeChanged(progress)
                    addedMusicSeekBarValue.text = volText
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        videoVoiceSeekBar.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val volText = getString(R.string.volume) + " " + progress + "%"
                    volumeAdjustCallbacks?.onVideoVoiceVolumeChanged(progress, selectedClip)
                    videoVoiceSeekBarValue.text = volText
                    // With -1 every clip's entry changes and the list is fully redrawn. Otherwise
                    // only the selected clip's entry and thumbnail change.
                    if (selectedClip == -1) {
                        for (c in clipVolumeData.indices) clipVolumeData[c] = progress.toString()
                        clipThumbAdapter?.notifyDataSetChanged()
                    } else {
                        // Requires selectedClip to be a valid index into clipVolumeData.
                        clipVolumeData[selectedClip] = progress.toString()
                        clipThumbAdapter?.notifyItemChanged(selectedClip)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference stops callbacks after the sheet leaves its activity.
        volumeAdjustCallbacks = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host is told before the base class finishes dismissing.
        volumeAdjustCallbacks?.onMusicVolumeBottomSheetDismissed()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Removing the dim flag keeps the content behind the sheet fully visible while volumes are
        // adjusted.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object {
        val FRAGMENT_TAG = "VolumeAdjustBottomSheet"
        /**
         * Music-mode instance: the seek bar starts at musicVolume, and the title, author and
         * thumbnail come from currentMusicInfo.
         */
        fun newMusicVolumeInstance(currentMusicInfo: VolumeMusicInfo, musicVolume: Int): VolumeAdjustBottomSheet {
            val fragment = VolumeAdjustBottomSheet()
            fragment.musicInfo = currentMusicInfo
            fragment.addedMusicVolume = musicVolume
            fragment.isClipVolumeLayout = false
            return fragment
        }

        /**
         * Clip-mode instance: the fields hold references to the caller's lists and track, and
         * currentSelectedClip picks the clip that starts highlighted.
         */
        fun newClipVolumeInstance(currentVideoTrack: NvsVideoTrack, clipList: ArrayList<String>, clipVolumeList: ArrayList<String?>, currentSelectedClip: Int): VolumeAdjustBottomSheet {
            val fragment = VolumeAdjustBottomSheet()
            fragment.clipVolumeData = clipVolumeList
            fragment.videotrack = currentVideoTrack
            fragment.clipThumbList = clipList
            fragment.isClipVolumeLayout = true
            fragment.selectedClip = currentSelectedClip
            return fragment
        }
    }
}
