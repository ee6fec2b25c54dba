/*
 * Shows a bottom sheet for choosing video quality with two radio buttons. The first button is
 * preselected when the "video_quality_id" argument equals "HD", and the second otherwise.
 * onViewCreated wires the close image, the radio group and each button to listeners built with
 * this dialog. onDestroy clears everything pending on the handler.
 */
package app.lanravo.revamp.tags

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.lanravo.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import obfuscated.BindingUtil
import obfuscated.DismissClickListener2
import obfuscated.MessageCallback
import obfuscated.QualityCheckedChangeListener
import obfuscated.QualityOptionClickListener
import obfuscated.RadioGroupDataBinding

class VideoQualityBottomSheetDialog : BottomSheetDialogFragment() {
    private var binding: RadioGroupDataBinding? = null
    /**
     * Runs on the main looper, hands messages to MessageCallback and is emptied in onDestroy so
     * nothing runs after destruction.
     */
    val handler = Handler(Looper.getMainLooper(), MessageCallback(this))
    val dismissAction = { dismiss() }
    val autoDismissDelay = 1000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = BindingUtil.inflate(
            inflater,
            R.layout.video_quality_bottom_sheet,
            container,
            false, null
        )
        return binding!!.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.imageView.setOnClickListener(DismissClickListener2(this))

        // The argument is read untyped, so only a value equal to the string "HD" matches; a
        // missing value selects the second button.
        var quality_id = arguments?.get("video_quality_id")
        binding!!.radioGroup.setOnCheckedChangeListener(QualityCheckedChangeListener(this))
        binding!!.firstRadioButton.setOnClickListener(QualityOptionClickListener(this, 0))
        binding!!.secondRadioButton.setOnClickListener(QualityOptionClickListener(this, 1))

        if (quality_id != null && quality_id == "HD") {
            binding!!.firstRadioButton.isChecked = true
        } else {
            binding!!.secondRadioButton.isChecked = true
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
