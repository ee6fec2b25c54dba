/*
 * Shows a titleless dialog asking the user to confirm deleting one message, whose id comes from
 * the arguments set by newInstance. The host activity must implement DeleteListener, which is held
 * in listener from onAttach until onDetach. Tapping the close icon dismisses the dialog, and
 * tapping the delete button goes to DeleteConfirmationConsumer, which receives the fragment
 * itself. Both click subscriptions and the binding are released in onDestroyView.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import obfuscated.ClickObservable
import obfuscated.DeleteConfirmationConsumer
import obfuscated.DeleteMessageConfirmationBinding
import obfuscated.ToastUtils
import obfuscated.WindowUtils

class DeleteMessageConfirmationFragment : DialogFragment() {

    interface DeleteListener {
        fun onDeleteConfirmed(messageId: String)
    }

    companion object Factory {
        /**
         * Create instances here: messageId reads "message_id" with !!, so an instance made with
         * the bare constructor fails the first time messageId is read.
         */
        fun newInstance(messageId: String): DeleteMessageConfirmationFragment {
            return DeleteMessageConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString("message_id", messageId)
                }
            }
        }
    }

    /**
     * Lazy, so the arguments are read on first use and then cached. requireArguments throws if no
     * arguments were set.
     */
    val messageId by lazy {
        requireArguments().getString("message_id")!!
    }

    private var binding: DeleteMessageConfirmationBinding? = null

    var listener: DeleteListener? = null

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // This checks the attaching context, normally the host activity, so a parent fragment that
        // implements DeleteListener does not pass.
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
        binding = null
        // clear rather than dispose keeps the composite usable, so a recreated view can add
        // subscriptions again.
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
        // Window features must be requested before the window gets its content, so this call has
        // to come before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return DeleteMessageConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        // Full display width minus ToastUtils.dpToPx(60f). For example, if that returns 180 on a
        // 1080 px display, the dialog is 900 px wide. Height follows the content.
        val width = Resources.getSystem().displayMetrics.widthPixels - ToastUtils.dpToPx(60f)
        // This comes after super.onStart so the size applies to the dialog window once
        // DialogFragment has shown it.
        dialog?.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // throttleFirst lets the first tap through and drops the rest for 400 ms. Taps at 0, 250
        // and 450 ms give two dismiss calls, at 0 and 450. binding!! holds because onCreateView
        // has just set it.
        disposables.add(
            ClickObservable(binding!!.ivClose)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dismiss() },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )

        // ON_ERROR_MISSING sends errors to RxJavaPlugins, and completion does nothing.
        disposables.add(
            ClickObservable(binding!!.btnDeleteMessage)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    DeleteConfirmationConsumer(this),
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )
    }
}
