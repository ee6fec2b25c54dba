/*
 * Shows one of four streak layouts, each held in a ViewStub, for a UserStreakInfo that
 * Factory.create places in the arguments. onViewCreated reads that info and makes sure whichever
 * stub gets inflated is bound to it and to this fragment as listener. It then picks a stub from
 * streakStatus, videosToday and the streak lengths, logs a POPUP_VIEW event with the chosen
 * popupType, and inflates that stub. The inflated layout calls onActionClicked, which logs two
 * ITEM_CLICK events, hands rewardClaimed to closeListener and dismisses. Every dismissal reports
 * to dismissListener whether today's video target is met and whether the action was clicked.
 */
package app.lanravo.revamp.trellcash

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.lanravo.R
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BrokenStreakBinding
import obfuscated.ClickTrigger
import obfuscated.CompleteStreakBinding
import obfuscated.DeviceInfo4
import obfuscated.ProgressStreakBinding
import obfuscated.StartStreakBinding
import obfuscated.StreakDialogBinding
import obfuscated.StreakPopupActions
import obfuscated.StreakViewModel
import obfuscated.TrimPathTypeHelper

/**
 * The arguments key written by create and read back in onViewCreated.
 */
const val KEY_USER_STREAK_INFO = "userStreakInfo"

class StreakDialogPopup : DialogFragment(), StreakPopupActions {

    private val viewModel: StreakViewModel by viewModels()
    private lateinit var binding: StreakDialogBinding
    /**
     * Set only when the completed-streak view is shown. It selects the button tracking name and is
     * the value passed to closeListener.
     */
    private var rewardClaimed = false
    /**
     * Filled from arguments in onViewCreated, then read by the stub bindings, onDismiss and
     * onActionClicked.
     */
    private lateinit var streakInfo: UserStreakInfo

    /**
     * Called only from the action button, not on close or a tap outside; it receives
     * rewardClaimed.
     */
    var closeListener: ((Boolean) -> Unit)? = null
    /**
     * Receives whether the daily target is met and whether the action was clicked.
     */
    var dismissListener: ((Boolean, Boolean) -> Unit)? = null

    companion object Factory {
        /**
         * The info travels as a Parcelable argument, so it is restored with the fragment after
         * recreation.
         */
        fun create(userStreakInfo: UserStreakInfo): StreakDialogPopup {
            val streakDialogPopup = StreakDialogPopup()
            val bundle = Bundle()
            bundle.putParcelable(KEY_USER_STREAK_INFO, userStreakInfo)
            streakDialogPopup.arguments = bundle
            return streakDialogPopup
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StreakDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Becomes true only in onActionClicked, so a plain close reports false.
     */
    private var claimed = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.let {
            // For example, videosToday 3 with totalVids 3 reports true, and 2 of 3 reports false.
            it.invoke(streakInfo.videosToday >= streakInfo.totalVids,claimed)
        }
    }

    /**
     * Holds the AnalyticsKey name of the shown view, reused as item_type in onActionClicked. It
     * stays "" if streakStatus matches no branch.
     */
    private var popupType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        arguments?.let {
            // If the parcel is missing, return@let leaves streakInfo unassigned.
            streakInfo = it.getParcelable(KEY_USER_STREAK_INFO) ?: return@let
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }

        // A stub that is already inflated is bound right away. Otherwise an inflate listener binds
        // it later. These hooks must be in place before the when block below calls inflate(), or
        // the new layout would get no streak info or listener.
        if (binding.startStreakVs.isInflated){
            val binding = binding.startStreakVs.binding
            if (binding is StartStreakBinding) {
                binding.streakInfo = streakInfo
                binding.listener = this
            }
        }else{
            binding.startStreakVs.setOnInflateListener { _, inflated ->
                val inflatedBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                if (inflatedBinding is StartStreakBinding) {
                    inflatedBinding.streakInfo = streakInfo
                    inflatedBinding.listener = this
                }
            }
        }
        // Same binding hookup for the completed-streak stub.
        if (binding.completeStreakVs.isInflated){
            val binding = binding.completeStreakVs.binding
            if (binding is CompleteStreakBinding) {
                binding.streakInfo = streakInfo
                binding.listener = this
            }
        }else{
            binding.completeStreakVs.setOnInflateListener { _, inflated ->
                val inflatedBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                if (inflatedBinding is CompleteStreakBinding) {
                    inflatedBinding.streakInfo = streakInfo
                    inflatedBinding.listener = this
                }
            }
        }
        // Same binding hookup for the broken-streak stub.
        if (binding.brokenStreakVs.isInflated){
            val binding = binding.brokenStreakVs.binding
            if (binding is BrokenStreakBinding) {
                binding.streakInfo = streakInfo
                binding.listener = this
            }
        }else{
            binding.brokenStreakVs.setOnInflateListener { _, inflated ->
                val inflatedBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                if (inflatedBinding is BrokenStreakBinding) {
                    inflatedBinding.streakInfo = streakInfo
                    inflatedBinding.listener = this
                }
            }
        }
        // Same binding hookup for the in-progress stub.
        if (binding.progressStreakVs.isInflated){
            val binding = binding.progressStreakVs.binding
            if (binding is ProgressStreakBinding) {
                binding.streakInfo = streakInfo
                binding.listener = this
            }
        }else{
            binding.progressStreakVs.setOnInflateListener { _, inflated ->
                val inflatedBinding = DataBindingUtil.getBinding<ViewDataBinding>(inflated)
                if (inflatedBinding is ProgressStreakBinding) {
                    inflatedBinding.streakInfo = streakInfo
                    inflatedBinding.listener = this
                }
            }
        }
        binding.streakInfo = streakInfo
        // Status 0 with no videos today shows the start view. Status -1 with no videos shows the
        // broken view. Status 0 or -1 with videos, and status 1, show the completed view when
        // streakLength equals totalStreakLength and the progress view otherwise. For example,
        // status -1, videosToday 2, streakLength 4, totalStreakLength 7 shows progress. Any other
        // status shows no stub and logs nothing.
        when (streakInfo.streakStatus) {
            0 -> {
                if (streakInfo.videosToday == 0) {
                    popupType = AnalyticsKey.WATCH_VIDEO_START.name

                    // Every view event carries the popup type, a source from
                    // TrimPathTypeHelper.trackingName(107) and today's video count.
                    val osuPageName = TrimPathTypeHelper.trackingName(107)
                    val angle = popupType
                    val eventBundle = Bundle().apply {
                        putString(AnalyticsKey.popup_type.name, angle)
                        putString(AnalyticsKey.popup_src.name, osuPageName)
                        putInt(AnalyticsKey.WATCH_VIDEO_COUNT.name, streakInfo.videosToday)
                    }
                    AnalyticsLogger3
                        .launchEvent(AnalyticsEvent.POPUP_VIEW, eventBundle, ClickTrigger.auto)

                    // The data binding ViewStubProxy drops its stub after inflation, so the safe
                    // call turns a second inflate into a no-op.
                    binding.startStreakVs.viewStub?.inflate()
                } else if (streakInfo.streakLength == streakInfo.totalStreakLength) {
                    showRevampCongrats()
                } else {
                    showWatchStreak()
                }
            }

            1 -> {
                if (streakInfo.streakLength ==streakInfo.totalStreakLength){
                    showRevampCongrats()
                }else {
                    showWatchStreak()
                }
            }

            -1 -> {
                if (streakInfo.videosToday > 0) {
                    if (streakInfo.streakLength ==streakInfo.totalStreakLength){
                        showRevampCongrats()
                    }else {
                        showWatchStreak()
                    }
                } else {
                    popupType =  AnalyticsKey.WATCH_VIDEO_MISSED.name

                    val osuPageName = TrimPathTypeHelper.trackingName(107)
                    val angle = popupType
                    val eventBundle = Bundle().apply {
                        putString(AnalyticsKey.popup_type.name, angle)
                        putString(AnalyticsKey.popup_src.name, osuPageName)
                        putInt(AnalyticsKey.WATCH_VIDEO_COUNT.name, streakInfo.videosToday)
                    }
                    AnalyticsLogger3
                        .launchEvent(AnalyticsEvent.POPUP_VIEW, eventBundle, ClickTrigger.auto)

                    binding.brokenStreakVs.viewStub?.inflate()
                }
            }
        }
    }

    /**
     * Marks the reward as claimed before logging, then shows the completed-streak view.
     */
    private fun showRevampCongrats() {
        rewardClaimed = true
        popupType = AnalyticsKey.WATCH_REVAMP_CONGRATS.name

        val osuPageName = TrimPathTypeHelper.trackingName(107)
        val angle = popupType
        val eventBundle = Bundle().apply {
            putString(AnalyticsKey.popup_type.name, angle)
            putString(AnalyticsKey.popup_src.name, osuPageName)
            putInt(AnalyticsKey.WATCH_VIDEO_COUNT.name, streakInfo.videosToday)
        }
        AnalyticsLogger3
            .launchEvent(AnalyticsEvent.POPUP_VIEW, eventBundle, ClickTrigger.auto)

        binding.completeStreakVs.viewStub?.inflate()
    }

    /**
     * Shows the in-progress view and leaves rewardClaimed as it was.
     */
    private fun showWatchStreak() {

        popupType = AnalyticsKey.WATCH_VIDEO_STREAK.name

        val osuPageName = TrimPathTypeHelper.trackingName(107)
        val angle = popupType
        val eventBundle = Bundle().apply {
            putString(AnalyticsKey.popup_type.name, angle)
            putString(AnalyticsKey.popup_src.name, osuPageName)
            putInt(AnalyticsKey.WATCH_VIDEO_COUNT.name, streakInfo.videosToday)
        }
        AnalyticsLogger3
            .launchEvent(AnalyticsEvent.POPUP_VIEW, eventBundle, ClickTrigger.auto)

        binding.progressStreakVs.viewStub?.inflate()
    }

    /**
     * Called by the inflated layouts through the listener set on their bindings.
     */
    override fun onActionClicked() {
        claimed = true

        val pageName = popupType
        // Guest or not, combined with rewardClaimed, picks one of four button names. For example,
        // a guest on the completed view logs "btn_login_&_claim".
        val osuTrackingName = if (DeviceInfo4.getUserId() == "guest") {
            if (rewardClaimed) "btn_login_&_claim" else "btn_login_&_earn"
        } else {
            if (rewardClaimed) "btn_check_balance" else "btn_know_more"
        }
        val pageCategoryName = TrimPathTypeHelper.trackingName(107)
        val angle = pageName
        val eventBundle = Bundle().apply {
            putString(AnalyticsKey.item_type.name, angle)
            putString(AnalyticsKey.item_name.name, osuTrackingName)
            putString(AnalyticsKey.current_page_name.name, pageCategoryName)
        }
        AnalyticsLogger3
            .launchEvent(AnalyticsEvent.ITEM_CLICK, eventBundle, ClickTrigger.manual)

        // A second click event records the current streak day under a fixed page name.
        val dayCompleted = streakInfo.streakCurrentDay
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.item_name.name, AnalyticsKey.BTN_SELRAVO_CASH_JOURNEY.name)
        bundle.putInt(AnalyticsKey.days_completed.name, dayCompleted)
        bundle.putString(AnalyticsKey.current_page_name.name,"STREAK_POPUP_ON_L2")
        AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)

        // closeListener is invoked before dismiss() starts the dismissal that ends in onDismiss
        // and dismissListener.
        closeListener?.invoke(rewardClaimed)
        dismiss()
    }

}
