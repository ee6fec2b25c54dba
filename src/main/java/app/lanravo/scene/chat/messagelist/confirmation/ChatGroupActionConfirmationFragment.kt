/*
 * Dialog that asks the user to confirm a group action, Leave or Delete, on one channel.
 * newInstance writes the action name and channel id into the arguments, and lazy properties read
 * them back. The enum supplies the title, warning and button texts. The host context must
 * implement Listener and receives the confirmed action. The dialog closes on the close button or
 * whenever the view model's actionResult emits.
 */
package app.lanravo.scene.chat.messagelist.confirmation

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.lanravo.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import obfuscated.ChatGroupActionViewModel
import obfuscated.ChatGroupActionViewModelFactory
import obfuscated.ClickObservable
import obfuscated.FragmentActionChatGroupConfirmationBinding
import obfuscated.ToastUtils
import obfuscated.WindowUtils

class ChatGroupActionConfirmationFragment : DialogFragment() {

    /**
     * Throws if the fragment lacks arguments or this key, so it must be created through
     * newInstance.
     */
    private val channelId: String by lazy {
        requireArguments().getString(Key.CHANNEL_ID)!!
    }

    private val action: GroupAction by lazy {
        // valueOf throws for any string that is not a constant name; newInstance stores
        // action.name, which always matches.
        GroupAction.valueOf(requireArguments().getString(Key.ACTION)!!)
    }

    private var binding: FragmentActionChatGroupConfirmationBinding? = null
    /**
     * The factory reads channelId, so the view model's first access also depends on the arguments.
     */
    private val viewModel: ChatGroupActionViewModel by viewModels(
        factoryProducer = { ChatGroupActionViewModelFactory(channelId, null) }
    )
    private var listener: Listener? = null
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Attaching to a host that does not implement Listener fails at once with
        // IllegalArgumentException.
        require(context is Listener) {
            "Calling context must implement ${Listener::class.java}"
        }
        listener = context
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.let { WindowUtils.setWindowFlags(0, it) }

        // A window feature must be requested before the dialog's content is set, so it is done
        // here, before the view is returned.
        dialog?.window?.run { requestFeature(Window.FEATURE_NO_TITLE) }

        return FragmentActionChatGroupConfirmationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Binding and click subscriptions are dropped together. clear(), unlike dispose(), lets a
     * recreated view add new subscriptions.
     */
    override fun onDestroyView() {
        binding = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Width is the system screen width minus this value; if it is 180 px on a 1080 px screen,
        // the dialog is 900 px wide.
        val widthAdjustFromDesign = ToastUtils.dpToPx(60.0f)
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        dialog?.window?.setLayout(screenWidth - widthAdjustFromDesign, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView assigns binding before onViewCreated runs, so the non-null assertion holds
        // here.
        val binding = this.binding!!

        binding.titleText.setText(action.title)
        binding.subtitleText.setText(action.warningMessage)
        binding.btnActionGroup.setText(action.actionButtonText)

        // Bound to the view lifecycle; any emission closes the dialog, whatever the result.
        viewModel.actionResult.observe(viewLifecycleOwner) { dismiss() }

        // throttleFirst passes the first tap and drops taps within the next 400 ms; taps at 0, 150
        // and 450 ms fire at 0 and 450.
        disposables.add(
            ClickObservable(binding.ivClose)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        dismiss()
                    },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )

        disposables.add(
            ClickObservable(binding.btnActionGroup)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Confirming does not dismiss; the dialog stays until actionResult emits
                        // or the close button is tapped. After onDetach the listener is null and
                        // the tap does nothing.
                        listener?.onActionConfirmed(action, channelId)
                    },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION
                )
        )
    }

    /**
     * Each action names three string resources; the button text reuses the title string.
     */
    enum class GroupAction(
        @StringRes val title: Int,
        @StringRes val warningMessage: Int,
        @StringRes val actionButtonText: Int,
    ) {
        Leave(
            R.string.title_leave_group,
            R.string.msg_are_you_sure_you_want_to_leave_this_group,
            R.string.title_leave_group
        ),
        Delete(
            R.string.title_delete_group,
            R.string.msg_are_you_want_to_delete_this_group_permanently,
            R.string.title_delete_group
        )
    }

    private object Key {
        const val ACTION = "action"
        const val CHANNEL_ID = "channel_id"
    }

    companion object {
        fun newInstance(
            action: GroupAction,
            channelId: String,
        ): ChatGroupActionConfirmationFragment {
            return ChatGroupActionConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(Key.ACTION, action.name)
                    putString(Key.CHANNEL_ID, channelId)
                }
            }
        }
    }
    /**
     * Implemented by the host context and checked in onAttach.
     */
    interface Listener {
        fun onActionConfirmed(action: GroupAction, channelId: String)
    }
}
