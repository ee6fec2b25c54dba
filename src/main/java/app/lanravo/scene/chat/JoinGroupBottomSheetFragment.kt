/*
 * Shows a bottom sheet for the channel passed in the arguments, with three buttons that each log
 * the same click event and then hand control to callbacks the caller sets. The caller assigns
 * onPositiveAction, onNegativeAction and listener before any tap. A null callback is simply
 * skipped. The positive and negative buttons dismiss the sheet, while the optional button leaves
 * it open and hands the binding and dialog to listener.
 */
package app.lanravo.scene.chat

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.lanravo.R
import app.lanravo.scene.chat.groups.ChannelModel

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLabels
import obfuscated.AnalyticsLogger
import obfuscated.ClickTrigger
import obfuscated.GroupEventTracker
import obfuscated.JoinGroupBottomSheetBinding

@AndroidEntryPoint
class JoinGroupBottomSheetFragment : Hilt_JoinGroupBottomSheetFragment() {
    private lateinit var binding: JoinGroupBottomSheetBinding

    var onPositiveAction: (() -> Unit)? = null
    var onNegativeAction: (() -> Unit)? = null
    var listener: OnBindListener? = null

    /**
     * Read on first use. The !! throws if the arguments hold no ChannelModel under "channelModel",
     * so the fragment must be created with one.
     */
    private val channelModel by lazy {
        arguments?.getParcelable<ChannelModel>("channelModel")!!
    }

    @Inject
    lateinit var chatAnalytics: GroupEventTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so that the style applies to the dialog built
        // there.
        setStyle(STYLE_NORMAL, R.style.LoginBottomSheetStyle)
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JoinGroupBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.channelModel = channelModel
        // A missing flag reads as false, so the optional button stays visible unless
        // onMessageClick is true.
        arguments?.getBoolean("onMessageClick")?.let {
            if (it) {
                binding.optionalButton.visibility = View.GONE
            }
        }
        val handler = Handler(Looper.getMainLooper())
        // The positive button runs its callback before logging, and the negative button logs
        // first. Both dismiss last, so their callbacks run while the sheet is still showing.
        binding.positiveButton.setOnClickListener {
            onPositiveAction?.invoke()
            trackItemClick()
            dismiss()
        }
        binding.negativeButton.setOnClickListener {
            trackItemClick()
            onNegativeAction?.invoke()
            dismiss()
        }
        binding.optionalButton.setOnClickListener {
            trackItemClick()
            // No dismiss here, so closing the sheet is left to listener. The dialog it receives
            // may be null.
            listener?.onBind(binding, dialog)
        }
    }

    /**
     * Each tap logs one ITEM_CLICK event carrying the channel's name and id and the fixed page
     * name group_chat.
     */
    fun trackItemClick() {
        val groupName = channelModel.channelName
        val groupID = channelModel.channelId
        val bundle = Bundle()
        // item name and item type are passed as their unboxed enum values
        bundle.putString(AnalyticsKey.item_name.name, AnalyticsLabels.nameOf(1))
        bundle.putString(AnalyticsKey.item_type.name, AnalyticsLabels.nameOf(4))
        bundle.putString(AnalyticsKey.current_page_name.name, "group_chat")
        bundle.putString(AnalyticsKey.group_name.name, groupName)
        bundle.putString(AnalyticsKey.group_id.name, groupID)
        AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
    }

    interface OnBindListener {
        fun onBind(binding: JoinGroupBottomSheetBinding, dialog: Dialog?)
    }

    companion object

}
