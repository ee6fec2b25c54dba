/*
 * Shows the transition picker as a bottom sheet fragment and relays the user's choices to the host
 * activity through TransitionActivityCallback. newInstance packs the transition list, the selected
 * index and the interval seek bar progress into arguments, and onCreateView reads them back to
 * build the list, buttons and seek bar. Adapter taps flow through TransitionRvCallbacks into the
 * activity callback. That callback is set in onAttach only when the context implements it, and it
 * is cleared in onDetach. Dismissal reports the apply-to-all checkbox state.
 */
package com.veltatix.sdkdemo.edit.transition

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.recyclerview.widget.SimpleItemAnimator

import app.selravo.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltatix.sdkdemo.databinding.TransitionBottomSheetDialogBinding
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.utils.OnSeekBarChangeListenerAbs

import java.util.ArrayList

class TransitionBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        val FRAGMENT_TAG = "TransitionBottomSheetDialog"
        private const val SELECTED_TRANSITION = "SELECTED_TRANSITION"
        private const val TRANSITION_LIST = "TRANSITION_LIST"
        private const val INTERVAL_SEEK_BAR_PROGRESS = "INTERVAL_SEEK_BAR_PROGRESS"

        fun newInstance(
            filterList: List<FilterItem>,
            selectedTransition: Int = -1,
            intervalSeekBarProgress: Int
        ): TransitionBottomSheetDialog {
            val args = Bundle()
            // The cast requires callers to pass an ArrayList. Any other List implementation throws
            // ClassCastException here.
            args.putSerializable(TRANSITION_LIST, filterList as ArrayList)
            // The default of -1 reaches the adapter as selectedPosition, where no row matches it,
            // so nothing starts selected.
            args.putInt(SELECTED_TRANSITION, selectedTransition)
            args.putInt(INTERVAL_SEEK_BAR_PROGRESS, intervalSeekBarProgress)
            val fragment = TransitionBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: TransitionBottomSheetDialogBinding
    private var filterList = listOf<FilterItem>()
    private var selectedTransition = -1
    private var mIntervalSettingLayout: RelativeLayout? = null
    private var mIntervalSettingSeekBar: SeekBar? = null

    private var transitionActivityCallback: TransitionActivityCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the callback, every event from this sheet is dropped.
        if (context is TransitionActivityCallback) {
            transitionActivityCallback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TransitionBottomSheetDialogBinding.inflate(inflater)
        // Arguments must be read before initializeTransitionRv, because it builds the adapter from
        // filterList and selectedTransition.
        selectedTransition = arguments?.getInt(SELECTED_TRANSITION, -1) ?: -1
        filterList = (arguments?.getSerializable(TRANSITION_LIST) as List<FilterItem>)

        initializeTransitionRv(binding)
        initializeUI(binding)
        initializeIntensitySeekBar()
        return binding.root
    }

    private fun initializeIntensitySeekBar() {
        val intervalProgress = arguments?.getInt(INTERVAL_SEEK_BAR_PROGRESS, -1)
            ?: -1
        binding.transitionSeekBar.progress = intervalProgress

        // Progress is in hundredths of a second on top of a 0.3s minimum, shown to one decimal
        val roundedDuration = (Math.round((intervalProgress + 30) / 100f * 10) / 10f)
        // For example, progress 120 gives 150 / 100 = 1.5, which times 10 rounds to 15 and divided
        // by 10 shows 1.5s. Progress 0 shows 0.3s.
        binding.tvTransitionSetTip.text = "${roundedDuration}s"

        // Each change updates the label with the same formula, and it forwards the raw progress
        // rather than seconds to the activity.
        binding.transitionSeekBar?.setOnSeekBarChangeListener(object : OnSeekBarChangeListenerAbs() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val roundedDuration = (Math.round((progress + 30) / 100f * 10) / 10f)
                binding.tvTransitionSetTip.text = "${roundedDuration}s"
                transitionActivityCallback?.onIntensitySeekBarProgressChanged(progress)
            }
        })
    }

    private fun initializeTransitionRv(binding: TransitionBottomSheetDialogBinding) {
        val transitionAdapter = TransitionBottomSheetAdapter(filterList, selectedTransition)
        // Adapter events are forwarded unchanged, except that a selection also passes the current
        // apply-to-all checkbox state.
        transitionAdapter.transitionRvListener = object : TransitionRvCallbacks {
            override fun transitionItemClicked(position: Int) {
                transitionActivityCallback?.onTransitionSelected(position, binding.applyToAllCheckBox.isChecked)
                // Position 0 is the none entry, so choosing it hides the duration controls and
                // choosing any other row shows them.
                showSeekBar(position != 0)
            }

            override fun onSameItemClick(position: Int) {
            }

            override fun onResetTransition(selectItem: FilterItem?) {
                transitionActivityCallback?.onResetTransition(selectItem)
            }
        }
        // Change animations are turned off so that notifyItemChanged rebinds the old and new rows
        // in place without a cross-fade.
        binding.transitionRecyclerView.adapter = transitionAdapter
        (binding.transitionRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * Shows or hides the duration title, the seek bar and the value label together.
     */
    private fun showSeekBar(show: Boolean) {
        binding.tvTransitionTime?.visibility = if (show) View.VISIBLE else View.GONE
        binding.transitionSeekBar?.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvTransitionSetTip?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun initializeUI(binding: TransitionBottomSheetDialogBinding) {
        // The activity is notified before the sheet closes, and dismiss then leads to onDismiss,
        // which also reports the checkbox state.
        binding.downloadMoreBtn.setOnClickListener {
            transitionActivityCallback?.onMoreButtonClicked()
            dismiss()
        }

        binding.applyToAllCheckBox.setOnCheckedChangeListener { _, _ ->
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once the reference is cleared, later events, including onDismiss, reach no activity.
        transitionActivityCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Apply-to-all is reported at dismissal, so the activity learns the final checkbox state
        // even if no transition was tapped.
        transitionActivityCallback?.onBottomSheetDismissed(
            binding.applyToAllCheckBox.isChecked
        )
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Clearing the dim flag leaves the content behind the sheet undimmed.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
