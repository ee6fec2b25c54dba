/*
 * Shows a bottom sheet for setting the volume of recorded video clips and of the added voice
 * track. newInstance hands in the video track, the clip thumbnails, the per-clip volume strings
 * and the added-voice volume. onCreateView reads the selected clip's gain to preset the video seek
 * bar, then wires the thumbnail taps, the apply-to-all checkbox and both seek bars. Every user
 * change goes to the host through VolumeAdjustBottomSheetCallbacks and is mirrored into
 * clipVolumeData, which the thumbnail adapter also reads. A selectedClip of -1 means all clips at
 * once.
 */
package com.veltatix.sdkdemo.edit.record

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meicam.sdk.NvsVideoTrack
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.edit.clipEdit.speed.ClipThumbAdapter
import com.veltatix.sdkdemo.edit.music.VolumeAdjustBottomSheetCallbacks

class RecordVolumeAdjustBottomSheet : BottomSheetDialogFragment() {
    /**
     * -1 means no volume is known yet, so the video seek bar and its label keep their layout
     * defaults.
     */
    var videoVoiceVolume = -1
    private var addedVoiceVolume = -1
    private var isClipVolumeLayout = false
    private var volumeAdjustCallbacks: VolumeAdjustBottomSheetCallbacks? = null
    private var clipThumbAdapter: ClipThumbAdapter? = null
    /**
     * Holds the list object passed to newInstance, not a copy, so writes made here are visible to
     * the caller and to ClipThumbAdapter.
     */
    private var clipVolumeData: ArrayList<String> = ArrayList()
    private var clipThumbList: ArrayList<String> = ArrayList()
    var videotrack: NvsVideoTrack? = null
    /**
     * Index into videotrack and clipVolumeData, or -1 while apply-to-all is checked.
     */
    var selectedClip = 0

    private var curContext: Context? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        curContext = context
        // Volume changes are reported only when the hosting context implements the callback
        // interface; otherwise the sheet only updates its own views.
        if (context is VolumeAdjustBottomSheetCallbacks) {
            volumeAdjustCallbacks = context
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.record_volume_bottomsheet_layout, container, false)
        val videoVoiceSeekBar = view.findViewById<SeekBar>(R.id.videoVoiceSeekBar)
        val addedVoiceSeekBar = view.findViewById<SeekBar>(R.id.addedVoiceSeekBar)
        val videoVoiceSeekBarValue = view.findViewById<TextView>(R.id.videoVoiceSeekBarValue)
        val addedVoiceSeekBarValue = view.findViewById<TextView>(R.id.addedVoiceSeekBarValue)
        val clipThumbRecyclerView = view.findViewById<RecyclerView>(R.id.clipThumbRecyclerView)
        val clipDoneBtn = view.findViewById<ImageView>(R.id.clipDoneBtn)
        val applyToAllCheckBox = view.findViewById<CheckBox>(R.id.applyToAllCheckBox)
        // Relies on onAttach having stored the context, which the fragment lifecycle runs before
        // onCreateView.
        clipThumbAdapter = ClipThumbAdapter(curContext!!, clipThumbList, clipVolumeData)
        val layoutManager = LinearLayoutManager(curContext, LinearLayoutManager.HORIZONTAL, false)
        clipThumbRecyclerView.layoutManager = layoutManager
        clipThumbRecyclerView.adapter = clipThumbAdapter
        clipThumbAdapter?.selectedClip = selectedClip

        // Convert the clip's volume gain to a seek bar percentage
        videotrack?.getClipByIndex(selectedClip)?.volumeGain?.let { gain ->
            if (gain.leftVolume != -1f) {
                // Maps gain 0..2 onto 0..100 using only the left channel, e.g. leftVolume 1.0
                // gives 1.0 / 2 * 100 = 50.
                videoVoiceVolume = (gain.leftVolume / 2 * 100).toInt()
            }
        }


        clipThumbAdapter?.setOnItemClickListener(object :ClipThumbAdapter.OnItemClickListener{
            override fun onThumbItemClick(view: View?, pos: Int) {
                // While apply-to-all is checked, taps are ignored, so selectedClip stays -1 and
                // the seek bar keeps controlling every clip.
                if (!applyToAllCheckBox.isChecked) {
                    selectedClip = pos
                    videotrack?.getClipByIndex(pos)?.volumeGain?.let { gain ->
                        if (gain.leftVolume != -1f) {
                            videoVoiceVolume = (gain.leftVolume / 2 * 100).toInt()
                        }
                        // If the tapped clip reports a gain of -1, the previous clip's value is
                        // still in videoVoiceVolume and is shown again.
                        if (videoVoiceVolume != -1) {
                            val format = getString(R.string.volume) + " " + videoVoiceVolume + "%"
                            videoVoiceSeekBar.progress = videoVoiceVolume
                            videoVoiceSeekBarValue.text = format
                        }
                    }
                }
            }
        })
        applyToAllCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Passing -1 tells the host to apply the current progress to all clips, and every
                // thumbnail label is set to that same value.
                selectedClip = -1
                clipThumbAdapter?.selectedClip = selectedClip
                clipThumbAdapter?.notifyDataSetChanged()
                volumeAdjustCallbacks?.onVideoVoiceVolumeChanged(videoVoiceSeekBar.progress, selectedClip)
                for (i in clipVolumeData.indices) {
                    clipVolumeData[i] = videoVoiceSeekBar.progress.toString()
                }
                clipThumbAdapter?.notifyDataSetChanged()
            } else {
                // Unchecking always selects the first clip, and the seek bar is not reloaded from
                // that clip's gain.
                selectedClip = 0
                clipThumbAdapter?.selectedClip = selectedClip
                clipThumbAdapter?.notifyDataSetChanged()
            }
        }
        // A progress of 100 matches a gain of 2.0 under the mapping used above.
        videoVoiceSeekBar.max = 100
        addedVoiceSeekBar.max = 100
        if (videoVoiceVolume != -1) {
            val format = getString(R.string.volume) + " " + videoVoiceVolume + "%"
            videoVoiceSeekBar.progress = videoVoiceVolume
            videoVoiceSeekBarValue.text = format
        }
        if (addedVoiceVolume != -1) {
            val format = getString(R.string.volume) + " " + addedVoiceVolume + "%"
            addedVoiceSeekBar.progress = addedVoiceVolume
            addedVoiceSeekBarValue.text = format
        }
        clipDoneBtn.setOnClickListener { dismiss() }
        addedVoiceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check keeps the programmatic progress assignments above from
                // reporting volume changes back to the host.
                if (fromUser) {
                    val format = getString(R.string.volume) + " " + progress + "%"
                    volumeAdjustCallbacks?.onMusicVolumeChanged(progress)
                    addedVoiceSeekBarValue.text = format
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        videoVoiceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val format = getString(R.string.volume) + " " + progress + "%"
                    volumeAdjustCallbacks?.onVideoVoiceVolumeChanged(progress, selectedClip)
                    videoVoiceSeekBarValue.text = format
                    // With -1 the whole list is rewritten and the full list is redrawn; otherwise
                    // only the selected thumbnail changes.
                    if (selectedClip == -1) {
                        for (i in clipVolumeData.indices) {
                            clipVolumeData[i] = progress.toString()
                        }
                        clipThumbAdapter?.notifyDataSetChanged()
                    } else if (selectedClip in clipVolumeData.indices) {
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
        volumeAdjustCallbacks = null
    }

    /**
     * The host is told before super.onDismiss runs, while the callback reference is still set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (volumeAdjustCallbacks != null) {
            volumeAdjustCallbacks!!.onMusicVolumeBottomSheetDismissed()
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Without the dimming, the screen behind stays visible while volumes are changed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    companion object {
        val FRAGMENT_TAG = "RecordVolumeAdjustBottomSheet"



        /**
         * Values are stored straight into fields rather than into an arguments Bundle, so this
         * factory must be the way the sheet is created.
         */
        fun newInstance(
            currentVideoTrack: NvsVideoTrack,
            clipList: ArrayList<String>,
            clipVolumeList: ArrayList<String>,
            voiceVolume: Int
        ): RecordVolumeAdjustBottomSheet {
            val fragment = RecordVolumeAdjustBottomSheet()
            fragment.clipVolumeData = clipVolumeList
            fragment.videotrack = currentVideoTrack
            fragment.clipThumbList = clipList
            fragment.isClipVolumeLayout = true
            fragment.addedVoiceVolume = voiceVolume
            return fragment
        }
    }
}
