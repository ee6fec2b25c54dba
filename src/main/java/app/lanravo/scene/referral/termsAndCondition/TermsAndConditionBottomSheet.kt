/*
 * Shows the refer-and-earn terms as a bottom sheet that displays the two milestone rewards and
 * logs a popup view and a popup dismiss event. The reward data comes from a static companion field
 * that callers must fill before showing the sheet, and they can check it with isStepsSet. Both
 * events carry the same source and type values, so a view and its dismiss can be paired.
 */
package app.lanravo.scene.referral.termsAndCondition

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.lanravo.R
import app.lanravo.scene.referral.data.model.MilestoneSteps
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.AnalyticsLogger3
import obfuscated.BottomSheetShowListener
import obfuscated.ReferAndEarnAnalytics
import obfuscated.TextPairBinding

@AndroidEntryPoint
class TermsAndConditionBottomSheet : Hilt_TermsAndConditionBottomSheet() {
    lateinit var binding: TextPairBinding

    @Inject
    lateinit var referAndEarnAnalytics: ReferAndEarnAnalytics

    companion object {
        /**
         * Read in onViewCreated without any check, so showing the sheet while this is unset
         * throws.
         */
        lateinit var milestoneSteps: MilestoneSteps

        fun isStepsSet() = ::milestoneSteps.isInitialized
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The style is set before the dialog is built so the bottom-sheet theme is applied to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LoginBottomSheetStyle)
        // The cast works only because the themed parent returns a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextPairBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_src.name,"refer_earn_page")
        bundle.putString(AnalyticsKey.popup_type.name,"refer_earn_tc")
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.POPUP_DISMISS,
            bundle,
            ClickTrigger.manual
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The secondary text shows task1's reward and the primary text shows task2's. For example,
        // a reward of 100 is passed as "100" into the amount_in_rupees format.
        binding.secondaryText.text =
            getString(
                R.string.amount_in_rupees,
                milestoneSteps.task1.reward.toString()
            )
        binding.primaryText.text =
            getString(
                R.string.amount_in_rupees,
                milestoneSteps.task2.reward.toString()
            )
        // This is logged each time the view is created, which pairs with the dismiss event in
        // onDismiss.
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.popup_src.name,"refer_earn_page")
        bundle.putString(AnalyticsKey.popup_type.name,"refer_earn_tc")
        AnalyticsLogger3.instance.launchEvent(
            AnalyticsEvent.POPUP_VIEW,
            bundle,
            ClickTrigger.manual
        )
    }

}
