/*
 * Dialog with a language-change action and a report action that is shown only to logged-in users.
 * newInstance puts the login flag in the arguments but keeps the listener in a plain field. A
 * recreated dialog therefore keeps the flag but has no listener, which is why each click first
 * checks that the listener is initialized. Every click notifies the listener and then dismisses
 * the dialog.
 */
package app.lanravo.scene.trelltvpage.reportandlanguagechange

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import obfuscated.DialogReportAndLanguageChangeBinding
import obfuscated.ReportAndLanguageChangeClickHolder

class ReportAndLanguageChangeDialog : DialogFragment() {

    companion object Factory {
        fun newInstance(
            isUserLoggedIn: Boolean, listener: ReportAndLanguageChangeClickHolder,
        ) = ReportAndLanguageChangeDialog().apply {
            this.listener = listener
            arguments = bundleOf("IS_USER_LOGGED_IN" to isUserLoggedIn)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses rely on being inside that
     * window.
     */
    var binding: DialogReportAndLanguageChangeBinding? = null

    lateinit var listener: ReportAndLanguageChangeClickHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogReportAndLanguageChangeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or flag counts as logged out, so the report action is hidden.
        binding!!.tvReport.visibility =
            if (!(arguments?.getBoolean("IS_USER_LOGGED_IN") ?: false)) View.GONE else View.VISIBLE

        // The listener is called before dismiss, so it runs while the dialog is still attached.
        binding!!.tvLanguageChange.setOnClickListener {
            if (::listener.isInitialized) listener.onLanguageChangeClicked()
            dismiss()
        }

        binding!!.tvReport.setOnClickListener {
            if (::listener.isInitialized) listener.onReportClicked()
            dismiss()
        }
    }
}
