package app.lanravo.scene.chat.messagelist.confirmation

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.lanravo.R
import obfuscated.DeleteConfirmationConsumer
import obfuscated.DeleteMessageConfirmationBinding
import obfuscated.DisplayUtils
import obfuscated.WindowUtils
import obfuscated.ci
import obfuscated.d11
import obfuscated.vt1
import obfuscated.w39
import obfuscated.xy2

/**
 * Dialog asking to confirm a message delete. Create it with newInstance so the message id argument
 * is present.
 */
class DeleteMessageConfirmationFragment : DialogFragment() {

    interface DeleteListener {
        fun onDeleteConfirmed(messageId: String)
    }

    companion object Factory {
        fun newInstance(messageId: String): DeleteMessageConfirmationFragment {
            return DeleteMessageConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString("message_id", messageId)
                }
            }
        }
    }

    /**
     * Read on first access only. It throws if the fragment was created without newInstance,
     * because the "message_id" argument is then missing and !! fails.
     */
    private val messageId by lazy {
        requireArguments().getString("message_id")!!
    }

    private var binding: DeleteMessageConfirmationBinding? = null

    private var listener: DeleteListener? = null

    private val disposables = d11()

    /**
     * The host context must implement DeleteListener, or attaching fails at once with
     * IllegalArgumentException. A parent fragment implementing it is not enough, since only the
     * context is checked.
     */
    override fun onAttach(context: Context) {
        if (context !is DeleteListener) {
            throw IllegalArgumentException("Calling context must implement ${DeleteListener::class.java}")
        }
        listener = context
        super.onAttach(context)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Cleared so the view tree is not held once the view is gone. The binding!! calls in
        // onViewCreated rely on onCreateView having set it.
        binding = null
        disposables.d()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.let { window ->
            WindowUtils.enableTransparentStatusBars(0, window)
        }
        // A window feature must be requested before the window's content is set, so this has to
        // run here, before the view is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return DeleteMessageConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Full display width minus DisplayUtils.dpToPx(60f). For example, if that returns 180 on a
        // 1080 px display, the dialog is 900 px wide. Height follows the content.
        val width = Resources.getSystem().displayMetrics.widthPixels - DisplayUtils.dpToPx(60f)
        dialog?.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vt1.d(
            disposables,
            w39(binding!!.ivClose)
                .n(400L)
                .g(ci.a())
                .k(
                    { dismiss() },
                    xy2.e,
                    xy2.c
                )
        )

        vt1.d(
            disposables,
            w39(binding!!.btnDeleteMessage)
                .n(400L)
                .g(ci.a())
                .k(
                    DeleteConfirmationConsumer(this),
                    xy2.e,
                    xy2.c
                )
        )
    }
}
