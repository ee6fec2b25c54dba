/*
 * Shows a bottom sheet asking the user to confirm reporting either a group or a message, with the
 * warning text chosen by ReportType. newInstance packs the type name, the item id and an optional
 * message type into arguments, and the lazy properties unpack them. The host activity must
 * implement Listener, which is held in listener from onAttach until onDetach. The positive button
 * feeds a throttled click stream into ReportConfirmationConsumer and the negative button feeds one
 * into ReportConfirmationAcceptor; both are given the fragment itself. These subscriptions and the
 * binding are dropped in onDestroyView.
 */
package app.lanravo.scene.chat.messagelist.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import app.lanravo.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import obfuscated.ClickObservable
import obfuscated.DualButtonBinding
import obfuscated.ReportConfirmationAcceptor
import obfuscated.ReportConfirmationConsumer
import obfuscated.WindowUtils

class ReportConfirmationFragment : BottomSheetDialogFragment() {

    /**
     * Each constant carries the string resource that onViewCreated puts into messageText. For
     * example, Group shows report_group_warning.
     */
    enum class ReportType(@StringRes val warningMessage: Int) {
        Group(R.string.report_group_warning),
        Message(R.string.msg_are_you_sure_you_want_to_report_this_content)
    }

    interface Listener {
        /**
         * Both callbacks take the same three values that newInstance stored, and messageType may
         * be null.
         */
        fun onReportConfirmed(reportType: ReportType, id: String, messageType: String?)
        fun onReportCancelled(reportType: ReportType, id: String, messageType: String?)
    }

    companion object Factory {
        fun newInstance(reportType: ReportType, id: String, messageType: String?): ReportConfirmationFragment {
            return ReportConfirmationFragment().apply {
                arguments = Bundle().apply {
                    // The enum is stored by name and rebuilt with valueOf in reportType, so these
                    // two must stay in step.
                    putString("report_type", reportType.name)
                    putString("id", id)
                    // A null messageType is stored as is and comes back as null from the
                    // messageType property.
                    putString("message_type", messageType)
                }
            }
        }
    }

    val reportType by lazy {
        // valueOf throws IllegalArgumentException if no constant matches the name, and !! throws
        // if the argument is missing.
        ReportType.valueOf(requireArguments().getString("report_type")!!)
    }

    val itemId by lazy {
        requireArguments().getString("id")!!
    }

    val messageType by lazy {
        requireArguments().getString("message_type")
    }

    private var binding: DualButtonBinding? = null

    var listener: Listener? = null

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Checks the attaching context, normally the host activity; if it does not implement
        // Listener, attaching fails.
        if (context !is Listener) {
            throw IllegalArgumentException("Calling context must implement ${Listener::class.java}")
        }
        listener = context
        super.onAttach(context)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        binding = null
        // Cleared rather than disposed, so a recreated view can subscribe again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let { window ->
            WindowUtils.setWindowFlags(0, window)
        }
        // Window features must be requested before the window gets its content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return DualButtonBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading reportType here means that malformed arguments fail by this point at the latest.
        binding!!.messageText.setText(reportType.warningMessage)
        // Taps are throttled to one per 400 ms and delivered on the main thread.
        disposables.add(
            ClickObservable(binding!!.positiveButton)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ReportConfirmationConsumer(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )

        // The negative button uses the same pipeline, with ReportConfirmationAcceptor as its
        // handler.
        disposables.add(
            ClickObservable(binding!!.negativeButton)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ReportConfirmationAcceptor(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )
    }
}
